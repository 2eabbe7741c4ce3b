// Stand-in for the RecyclerView adapter under its shrunk name: a() counts the entries, f(parent, type)
// creates a row holder and e(holder, position) binds it.
package A0;

import android.view.ViewGroup;

import app.support.bridge.ItemAdapter;

public abstract class S_2 extends ItemAdapter {
    /** The observers, as the screens reach them: a.f(position, count) reports removed entries. */
    public final Observable a = observable;

    public abstract int a();

    public abstract void e(q0_2 holder, int position);

    public abstract q0_2 f(ViewGroup parent, int viewType);

    /** notifyDataSetChanged: the lists rebuild every row. */
    public final void d() {
        observable.notifyItemRangeChanged(0, a());
    }

    /** The same notice under the name that the screens use. */
    public final void refresh() {
        d();
    }
}
