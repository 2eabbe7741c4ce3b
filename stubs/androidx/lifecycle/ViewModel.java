// Stand-in for AndroidX ViewModel: the base of the objects that a ViewModelStore keeps.
package androidx.lifecycle;

public abstract class ViewModel {
}
