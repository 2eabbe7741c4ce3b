// Stand-in for the consent SDK's per-process component: the consent information and the executor that
// runs its tasks (here the main thread, where the SDK answers).
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentComponent {
    private static ConsentComponent instance;
    public final Object executor;
    public final Object informationProvider;

    private ConsentComponent() {
        executor = (Executor) task -> new Handler(Looper.getMainLooper()).post(task);
        informationProvider = new LazyProvider(new ConsentState(this));
    }

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}
