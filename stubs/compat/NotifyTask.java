// Stand-in for the AndroidX side-channel task that carries one notification to listener services.
package compat;

import android.app.Notification;

public final class NotifyTask {
    public final String packageName;
    public final Notification notification;

    public NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
