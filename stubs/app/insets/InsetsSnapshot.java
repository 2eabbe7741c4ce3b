// Stand-in for AndroidX WindowInsetsCompat under the name the insets listener uses; see viewcompat.InsetsCompat.
package app.insets;

import android.view.WindowInsets;

import viewcompat.InsetsCompat;

public class InsetsSnapshot extends InsetsCompat {
    public InsetsSnapshot(WindowInsets insets) {
        super(insets);
    }
}
