// Stand-in for the AndroidX NotificationManagerCompat as the settings screen reaches it: the
// platform NotificationManager, and the side channel shared by the app.
package compat;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public static final Object lock = new Object();
    /**
     * Never set here; AndroidX creates it lazily, under the lock.
     */
    public static SideChannelManager sideChannel;

    public final Context context;
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
