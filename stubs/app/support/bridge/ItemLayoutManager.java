// Stand-in for RecyclerView.LayoutManager: reads the bounds and rows of the list it is set on.
package app.support.bridge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayoutManager {
    public RecyclerView recyclerView;
    public int width;

    public int getPaddingLeft() {
        return recyclerView != null ? recyclerView.getPaddingLeft() : 0;
    }

    public int getPaddingRight() {
        return recyclerView != null ? recyclerView.getPaddingRight() : 0;
    }

    public View getChildAt(int index) {
        return recyclerView != null ? recyclerView.getChildAt(index) : null;
    }
}
