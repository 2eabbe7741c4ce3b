// Stand-in for AndroidX LifecycleRegistry: holds the state reached and calls the observers'
// @OnLifecycleEvent methods (and ON_ANY ones) for each event; a new observer catches up to the state.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class LifecycleRegistry extends Lifecycle {
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    /** Events up to the state reached, in order: ON_CREATE, then ON_START, then ON_RESUME. */
    private int state;

    @Override
    public void addObserver(LifecycleObserver observer) {
        // A repeated add makes each event arrive twice; AndroidX ignores the second add.
        observers.add(observer);
        for (int i = 0; i < state; i++) {
            deliver(observer, Event.values()[i]);
        }
    }

    void handle(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = 1;
                break;
            case ON_START:
            case ON_PAUSE:
                state = 2;
                break;
            case ON_RESUME:
                state = 3;
                break;
            default:
                state = 0;
        }
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            deliver(observer, event);
        }
    }

    private static void deliver(LifecycleObserver observer, Event event) {
        // Only public no-argument methods work; AndroidX also calls non-public ones and passes the
        // owner where taken.
        for (Method method : observer.getClass().getMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation != null && (annotation.value() == event || annotation.value() == Event.ON_ANY)) {
                try {
                    method.invoke(observer);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
}
