// Stand-in for the AndroidX view model factory under its shrunk name; nothing here calls it.
package androidx.lifecycle;

public interface M_2 {
}
