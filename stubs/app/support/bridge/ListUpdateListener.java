// Stand-in for RecyclerView's ListUpdateCallback, whose served form also asks for onMoved and a payload
// form of onChanged that ValueHolder lacks: receives the ranges of a list that changed.
package app.support.bridge;

public interface ListUpdateListener {
    void onChanged(int position, int count);

    void onInserted(int position, int count);

    void onRemoved(int position, int count);
}
