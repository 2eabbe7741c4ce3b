// Stand-in for the fragment manager (obfuscated name) as MultiCallback reads it: the pending permission requests and the active fragments.
package l0;

import java.util.ArrayDeque;
import java.util.HashMap;

import app.fragments.ScreenFragment;

public class C_2 {
    public final ArrayDeque C = new ArrayDeque();
    public final Store c = new Store();

    public static class Store {
        public final HashMap<String, ScreenFragment> active = new HashMap<>();

        /** The active fragment with this id, or null. */
        public ScreenFragment o(String who) {
            return active.get(who);
        }
    }
}
