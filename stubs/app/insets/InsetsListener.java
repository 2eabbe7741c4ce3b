// Stand-in for AndroidX OnApplyWindowInsetsListener under the name DelegatingHandler implements.
package app.insets;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
