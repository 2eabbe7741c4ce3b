// Stand-in for AndroidX ProcessLifecycleOwner: the app's lifecycle as a whole, fed by the screens'
// base activity. ON_START and ON_RESUME go out when the first activity starts or resumes; ON_PAUSE
// and ON_STOP 700 ms after the last one pauses or stops, so moving between screens sends nothing.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner D = new ProcessLifecycleOwner();
    static final long TIMEOUT_MS = 700;

    public final LifecycleRegistry A = new LifecycleRegistry();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedPauseRunnable = this::dispatchPauseAndStop;
    private int startedCounter;
    private int resumedCounter;
    private boolean pauseSent = true;
    private boolean stopSent = true;

    private ProcessLifecycleOwner() {
        A.handle(Lifecycle.Event.ON_CREATE);
    }

    public void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            A.handle(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    public void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                A.handle(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    public void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        startedCounter--;
        dispatchStopIfNeeded();
    }

    private void dispatchPauseAndStop() {
        if (resumedCounter == 0) {
            pauseSent = true;
            A.handle(Lifecycle.Event.ON_PAUSE);
        }
        dispatchStopIfNeeded();
    }

    private void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            A.handle(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }
}
