// Stand-in for the AndroidX activity base (ComponentActivity/FragmentActivity) that every screen extends:
// a plain framework Activity with its fragment host, a back dispatcher, and the process lifecycle fed.
package activity;

import android.app.Activity;
import android.window.OnBackInvokedCallback;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;

import app.callbacks.BackPressHandler;
import fragment.FragmentHost;
import host.FragmentHostController;

public class HostActivity extends Activity {
    public final FragmentHostController fragments = new FragmentHostController();
    private final BackDispatcher backDispatcher = new BackDispatcher(() -> super.onBackPressed());

    public HostActivity() {
        ((FragmentHost) fragments.host).manager.dispatcher = backDispatcher;
    }

    public BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    /** A back press goes to the last enabled callback; with none, the activity's default (finish). */
    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    protected void onStart() {
        // Fragments get no start here, though onStop sends them a stop, unlike FragmentActivity,
        // which dispatches both.
        super.onStart();
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatchStop();
        ProcessLifecycleOwner.get().activityStopped();
    }

    /** The activity's back callbacks, newest first: BackPressHandlers while enabled, and platform callbacks. */
    public static final class BackDispatcher {
        private final ArrayList<Object> callbacks = new ArrayList<>();
        private final Runnable fallback;

        BackDispatcher(Runnable fallback) {
            this.fallback = fallback;
        }

        /**
         * The owner is ignored and the callback is never removed, unlike AndroidX's
         * OnBackPressedDispatcher, which lets it run only while the owner is started and drops it
         * when the owner is destroyed.
         */
        public void addCallback(Activity owner, BackPressHandler callback) {
            callbacks.add(callback);
        }

        public void addCallback(OnBackInvokedCallback callback) {
            callbacks.add(callback);
        }

        public void onBackPressed() {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                Object callback = callbacks.get(i);
                if (callback instanceof OnBackInvokedCallback) {
                    ((OnBackInvokedCallback) callback).onBackInvoked();
                    return;
                }
                if (((BackPressHandler) callback).enabled) {
                    ((BackPressHandler) callback).handleBackPress();
                    return;
                }
            }
            fallback.run();
        }
    }
}
