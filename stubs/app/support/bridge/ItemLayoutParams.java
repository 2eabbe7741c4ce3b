// Stand-in for RecyclerView.LayoutParams: a row's layout parameters, with its holder and decoration insets.
package app.support.bridge;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import A0.q0_2;

public class ItemLayoutParams extends LinearLayout.LayoutParams {
    public final Rect decorInsets = new Rect();
    public q0_2 holder;

    public ItemLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
