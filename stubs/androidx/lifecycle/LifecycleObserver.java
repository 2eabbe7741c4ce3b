// Stand-in for AndroidX LifecycleObserver: marks a class whose @OnLifecycleEvent methods receive events.
package androidx.lifecycle;

public interface LifecycleObserver {
}
