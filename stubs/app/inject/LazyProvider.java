// Stand-in for the Firebase components' provider interface: get() gives the component.
package app.inject;

public interface LazyProvider {
    Object get();
}
