// Stand-in for the AndroidX WindowInsetsCompat implementation over platform WindowInsets.
package viewcompat;

import android.view.WindowInsets;

import insets.InsetBox;

/**
 * Reads and consumes only the system window part of the platform insets.
 */
public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    /** The system window insets. */
    public InsetBox getWindowInsets() {
        return new InsetBox(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public InsetsCompat consumeWindowInsets() {
        return new InsetsCompat(insets.consumeSystemWindowInsets());
    }
}
