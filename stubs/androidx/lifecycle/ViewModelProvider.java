// Stand-in for AndroidX ViewModelProvider, of which only the view model factory type is used (the
// provider itself is the app's DelegatingHandler); nothing here calls the factory.
package androidx.lifecycle;

public final class ViewModelProvider {
    public interface Factory {
    }
}
