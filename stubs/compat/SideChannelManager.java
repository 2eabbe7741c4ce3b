// Stand-in for the AndroidX notification side channel: the way to listener services before API 19,
// when notifications ask for it. No such service exists here, so its handler only queues the tasks
// it receives (message 0).
package compat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public final class SideChannelManager {
    public final ArrayDeque<NotifyTask> queue = new ArrayDeque<>();
    /**
     * Main looper here; AndroidX gives it its own handler thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        queue.add((NotifyTask) message.obj);
        return true;
    });

    public SideChannelManager(Context context) {
    }
}
