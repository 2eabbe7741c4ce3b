/*
 * Builds the app's notification channel: create makes it under one id, configure clears its sound,
 * and complete turns off vibration, each acting on the same channel object the caller passes
 * along.
 */
package dialog;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The channel of the settings screen's ongoing notification (API 26 and up): low importance, with
 * no sound and no vibration, as the notification itself is silent.
 */
public final class NotificationChannels {
    public static final String ID = "BluetoothFinderNotification";

    private NotificationChannels() {
    }

    public static NotificationChannel create() {
        // ID serves both as the channel id and as the channel name that the system settings show
        // to the user.
        return new NotificationChannel(ID, ID, NotificationManager.IMPORTANCE_LOW);
    }

    public static void configure(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void complete(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
