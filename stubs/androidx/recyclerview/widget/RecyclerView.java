// Stand-in for AndroidX RecyclerView: a LinearLayout that shows one row per adapter entry. On
// setAdapter and on every change the adapter reports, it drops its rows and creates and binds one
// holder per position (no recycling, no scrolling of its own).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import A0.S_2;
import A0.q0_2;
import app.support.bridge.ItemLayoutParams;

public class RecyclerView extends LinearLayout {
    private S_2 adapter;
    private LinearLayoutManager layoutManager;
    private final Runnable observer = this::bindRows;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(S_2 adapter) {
        if (this.adapter != null) {
            this.adapter.observable.lists.remove(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.lists.add(observer);
        }
        bindRows();
    }

    private void bindRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0, count = adapter.a(); position < count; position++) {
            q0_2 holder = adapter.f(this, 0);
            holder.position = position;
            adapter.e(holder, position);
            addView(holder.itemView);
            ((ItemLayoutParams) holder.itemView.getLayoutParams()).holder = holder;
        }
    }

    public static q0_2 getChildViewHolderInt(View child) {
        return ((ItemLayoutParams) child.getLayoutParams()).holder;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (layoutManager != null) {
            layoutManager.width = w;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ItemLayoutParams;
    }

    @Override
    protected ItemLayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public ItemLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemLayoutParams(getContext(), attrs);
    }

    @Override
    protected ItemLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new ItemLayoutParams((MarginLayoutParams) p) : new ItemLayoutParams(p);
    }
}
