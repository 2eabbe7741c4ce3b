// Stand-in for the RecyclerView adapter base: its observers are the lists that show it, and each
// change reported to them makes those lists rebuild their rows.
package app.support.bridge;

import java.util.ArrayList;

public abstract class ItemAdapter {
    public final Observable observable = new Observable();

    public static final class Observable {
        public final ArrayList<Runnable> lists = new ArrayList<>();

        public void notifyItemRangeChanged(int position, int count) {
            for (Runnable list : new ArrayList<>(lists)) {
                list.run();
            }
        }

        public void notifyItemRangeInserted(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        public void notifyItemRangeRemoved(int position, int count) {
            notifyItemRangeChanged(position, count);
        }

        /** notifyItemRangeRemoved under its shrunk name. */
        public void f(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    }
}
