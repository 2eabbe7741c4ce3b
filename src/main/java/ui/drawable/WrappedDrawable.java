/*
 * Forwards drawing, bounds, state, alpha, colour filter, tint and shape to a ShapedDrawable held
 * in a WrappedDrawableState, and draws it only while the state's visible flag is on. onStateChange
 * sets that flag from DrawableStates.isActive, so view state shows or hides the delegate.
 * Drawables built on the same state object share the delegate and the flag until mutate gives one
 * its own copy.
 */
package ui.drawable;

import tint.TintableDrawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import shape.ShapeAware;
import shape.ShapeModel;
import shape.ShapedDrawable;

public final class WrappedDrawable extends Drawable implements ShapeAware, TintableDrawable {
    /**
     * Not final because mutate replaces it; every forwarding method reads it afresh, so they
     * follow the new copy.
     */
    public WrappedDrawableState wrappedState;


    public WrappedDrawable(WrappedDrawableState wrappedDrawableState) {
        this.wrappedState = wrappedDrawableState;
    }

    @Override
    public void draw(Canvas canvas) {
        WrappedDrawableState wrappedDrawableState = this.wrappedState;
        // While hidden nothing is drawn, but bounds and state are still forwarded, so the delegate
        // is current when shown again.
        if (wrappedDrawableState.visible) {
            wrappedDrawableState.delegate.draw(canvas);
        }
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        WrappedDrawableState wrappedDrawableState = this.wrappedState;
        return wrappedDrawableState;
    }

    @Override
    public int getOpacity() {
        ShapedDrawable drawable = this.wrappedState.delegate;
        drawable.getClass();
        // -3 is PixelFormat.TRANSLUCENT, reported whatever the delegate contains.
        int opacity = -3;
        return opacity;
    }

    @Override
    public boolean isStateful() {
        // Reporting stateful makes the view pass every state change, which onStateChange needs to
        // toggle visibility.
        return true;
    }

    @Override
    public Drawable mutate() {
        // Swaps in a private copy so later changes no longer reach drawables sharing the old
        // state. The copy's new delegate takes this drawable's bounds and state.
        WrappedDrawableState wrappedDrawableState = new WrappedDrawableState(this.wrappedState);
        this.wrappedState = wrappedDrawableState;
        wrappedDrawableState.delegate.setBounds(getBounds());
        wrappedDrawableState.delegate.setState(getState());
        return this;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.wrappedState.delegate.setBounds(rect);
    }

    @Override
    public boolean onStateChange(int[] states) {
        boolean onStateChange = super.onStateChange(states);
        boolean state = this.wrappedState.delegate.setState(states);
        boolean result = true;
        if (state) {
            onStateChange = true;
        }
        // The return tells the framework whether to redraw. If visible flips, it returns true even
        // when the delegate ignored the states; with no flip, it returns whether super or the
        // delegate changed.
        boolean b = DrawableStates.isActive(states);
        WrappedDrawableState wrappedDrawableState = this.wrappedState;
        if (wrappedDrawableState.visible != b) {
            wrappedDrawableState.visible = b;
        } else {
            result = onStateChange;
        }
        return result;
    }

    @Override
    public void setAlpha(int i) {
        this.wrappedState.delegate.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedState.delegate.setColorFilter(colorFilter);
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel model) {
        this.wrappedState.delegate.setShapeAppearanceModel(model);
    }

    @Override
    public void setTint(int i) {
        this.wrappedState.delegate.setTint(i);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        this.wrappedState.delegate.setTintList(colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        this.wrappedState.delegate.setTintMode(mode);
    }
}
