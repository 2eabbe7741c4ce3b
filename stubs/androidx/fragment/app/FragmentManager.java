// Stand-in for the fragment manager as MultiCallback reads it: the pending permission requests and the active fragments.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;

import app.fragments.ScreenFragment;

public class FragmentManager {
    public final ArrayDeque mLaunchedFragments = new ArrayDeque();
    public final FragmentStore mFragmentStore = new FragmentStore();

    public static class FragmentStore {
        public final HashMap<String, ScreenFragment> active = new HashMap<>();

        /** The active fragment with this id, or null. */
        public ScreenFragment findFragmentByWho(String who) {
            // Looks only in this map, whereas AndroidX also searches the child fragments of each
            // active fragment.
            return active.get(who);
        }
    }

    /** A launched request: mWho is the requesting fragment's id, mRequestCode its request code. */
    public static class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;

        public LaunchedFragmentInfo(String who, int requestCode) {
            mWho = who;
            mRequestCode = requestCode;
        }
    }
}
