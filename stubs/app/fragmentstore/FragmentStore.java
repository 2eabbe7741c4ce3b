// Stand-in for the AndroidX FragmentStore: a fragment manager's fragments by unique name.
package app.fragmentstore;

import java.util.HashMap;

import app.fragments.ScreenFragment;

public final class FragmentStore {
    public final HashMap<String, ScreenFragment> active = new HashMap<>();

    public ScreenFragment findFragmentByWho(String who) {
        // Child fragments are not searched, unlike AndroidX.
        return active.get(who);
    }
}
