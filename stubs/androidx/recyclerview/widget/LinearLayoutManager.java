// Stand-in for AndroidX LinearLayoutManager: lays a list's rows out in one direction (1 vertical, 0 horizontal).
package androidx.recyclerview.widget;

import android.content.Context;

import app.support.bridge.ItemLayoutManager;

public class LinearLayoutManager extends ItemLayoutManager {
    public final int orientation;

    public LinearLayoutManager(Context context) {
        this(1);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
