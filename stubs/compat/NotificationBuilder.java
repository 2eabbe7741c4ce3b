// Stand-in for the AndroidX NotificationCompat.Builder as the settings screen fills it: a template
// notification, its custom view, priority and silence; build() hands on to the real NotificationCompat.Builder.
package compat;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public RemoteViews contentView;
    public int priority;
    public boolean silent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
    }

    /** Sets or clears a Notification.FLAG_* bit. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    /**
     * Only FLAG_ONGOING_EVENT and FLAG_AUTO_CANCEL reach the built notification, so other bits set
     * through setFlag are dropped in this stub, unlike NotificationCompat.Builder, which keeps
     * every flag on its notification.
     */
    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContent(contentView)
                .setPriority(priority)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setSound(silent ? null : notification.sound)
                .setOnlyAlertOnce(silent);
        Notification built = builder.build();
        built.audioStreamType = notification.audioStreamType;
        built.audioAttributes = notification.audioAttributes;
        return built;
    }
}
