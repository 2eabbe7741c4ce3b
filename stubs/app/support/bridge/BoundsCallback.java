// Stand-in for RecyclerView's ViewBoundsCheck.Callback, which the library keeps package-private: the
// parent's and a child's edges.
package app.support.bridge;

import android.view.View;

public interface BoundsCallback {
    int getParentStart();

    int getParentEnd();

    int getChildStart(View child);

    int getChildEnd(View child);

    View getChildAt(int index);
}
