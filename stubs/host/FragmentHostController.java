// Stand-in for the AndroidX fragment controller of an activity: the activity hands its stop to it.
package host;

import fragment.FragmentHost;

public final class FragmentHostController {
    public final Object host = new FragmentHost();

    public void dispatchStop() {
        ((FragmentHost) host).manager.dispatchStop();
    }
}
