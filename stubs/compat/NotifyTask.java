// Stand-in for the AndroidX side-channel task that carries one notification to listener services; none exists here, so it keeps nothing.
package compat;

import android.app.Notification;

public final class NotifyTask {
    public NotifyTask(String packageName, Notification notification) {
    }
}
