// Stand-in for the RecyclerView view holder under its shrunk name: one row's view.
package A0;

import android.view.View;

public abstract class q0_2 {
    public final View itemView;
    /** The entry this row shows, set by the list as it binds the row. */
    public int position = -1;

    public q0_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    public final int getAdapterPosition() {
        return position;
    }

    /** setIsRecyclable; the list stand-in builds fresh rows on each change and reuses none. */
    public final void o(boolean recyclable) {
    }
}
