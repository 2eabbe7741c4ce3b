// Stand-in for the Firebase app instance: holds the process's components by class. The real one is
// started by its init provider; this one takes the running Application when first asked for.
package core;

import android.app.ActivityThread;
import android.app.Application;

import java.util.HashMap;

import remoteconfig.RemoteConfigComponent;

public final class AppInstance {
    private static AppInstance instance;
    private final Application application;
    private final HashMap<Class, Object> components = new HashMap<>();

    private AppInstance(Application application) {
        this.application = application;
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(application));
    }

    public static synchronized AppInstance getInstance() {
        Application current = ActivityThread.currentApplication();
        // Rebuilt whenever the running Application changes; FirebaseApp instead throws when the
        // default app was never initialized.
        if (instance == null || instance.application != current) {
            instance = new AppInstance(current);
        }
        return instance;
    }

    public Object get(Class type) {
        return components.get(type);
    }
}
