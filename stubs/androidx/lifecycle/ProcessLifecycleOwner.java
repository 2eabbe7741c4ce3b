// Stand-in for AndroidX ProcessLifecycleOwner: the app's lifecycle as a whole, fed by the screens'
// base activity. ON_START and ON_RESUME go out when the first screen starts, ON_PAUSE and ON_STOP when
// the last started one stops; moving between screens sends nothing, since the next starts first.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner D = new ProcessLifecycleOwner();

    public final LifecycleRegistry A = new LifecycleRegistry();
    private int startedScreens;

    private ProcessLifecycleOwner() {
        A.handle(Lifecycle.Event.ON_CREATE);
    }

    public void activityStarted() {
        if (++startedScreens == 1) {
            A.handle(Lifecycle.Event.ON_START);
            A.handle(Lifecycle.Event.ON_RESUME);
        }
    }

    public void activityStopped() {
        if (--startedScreens == 0) {
            A.handle(Lifecycle.Event.ON_PAUSE);
            A.handle(Lifecycle.Event.ON_STOP);
        }
    }
}
