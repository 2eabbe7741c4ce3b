// Stand-in for AndroidX WindowInsetsCompat: platform WindowInsets with their system window edges.
package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wraps platform insets and reads their system window edges; unlike AndroidX, hashCode is not
 * overridden.
 */
public class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    public int getLeftInset() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsCompat && Objects.equals(impl.insets, ((InsetsCompat) o).impl.insets);
    }
}
