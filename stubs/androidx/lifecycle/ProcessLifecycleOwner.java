// Stand-in for AndroidX ProcessLifecycleOwner: the app's lifecycle as a whole, fed by the screens'
// base activity. ON_START and ON_RESUME go out when the first screen starts, ON_PAUSE and ON_STOP when
// the last started one stops; moving between screens sends nothing, since the next starts first.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private final LifecycleRegistry mRegistry = new LifecycleRegistry();
    private int startedScreens;

    private ProcessLifecycleOwner() {
        mRegistry.handle(Lifecycle.Event.ON_CREATE);
    }

    public static ProcessLifecycleOwner get() {
        return sInstance;
    }

    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    public void activityStarted() {
        if (++startedScreens == 1) {
            mRegistry.handle(Lifecycle.Event.ON_START);
            mRegistry.handle(Lifecycle.Event.ON_RESUME);
        }
    }

    /**
     * Pause and stop go out at once here, whereas AndroidX delays them after the last activity
     * pauses.
     */
    public void activityStopped() {
        if (--startedScreens == 0) {
            mRegistry.handle(Lifecycle.Event.ON_PAUSE);
            mRegistry.handle(Lifecycle.Event.ON_STOP);
        }
    }
}
