// Stand-in for the AndroidX WindowInsetsControllerCompat implementation over the platform controller (API 30+).
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

import app.bridge.DelegatingHandler;

public final class InsetsControllerImpl extends DelegatingHandler {
    public WindowInsetsController controller;
    public View view;

    public InsetsControllerImpl(View view, int type) {
        super(view, type);
        this.view = view;
    }
}
