/*
 * Constant state behind WrappedDrawable, holding a ShapedDrawable delegate and a visible flag.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

import shape.ShapedDrawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public ShapedDrawable delegate;
    public boolean visible;

    /**
     * The copy gets its own delegate from the source delegate's drawableState.newDrawable() and
     * takes over the flag.
     */
    public WrappedDrawableState(WrappedDrawableState wrappedDrawableState) {
        Drawable.ConstantState constantState = wrappedDrawableState.delegate.drawableState;
        Drawable mutableDrawable = constantState.newDrawable();
        this.delegate = (ShapedDrawable) mutableDrawable;
        this.visible = wrappedDrawableState.visible;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        // Each call copies this state first, so drawables made from one constant state each get
        // their own delegate.
        return new WrappedDrawable(new WrappedDrawableState(this));
    }

    public WrappedDrawableState() {
    }
}
