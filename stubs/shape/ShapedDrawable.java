// Stand-in for Material's MaterialShapeDrawable: a drawable that takes a shape model, and its constant state.
package shape;

import android.graphics.drawable.Drawable;

public abstract class ShapedDrawable extends Drawable implements ShapeAware {
    public Drawable.ConstantState drawableState;

    @Override
    public void setShapeAppearanceModel(ShapeModel model) {
        // Ignores the model and only invalidates, where Material keeps it and draws that shape.
        invalidateSelf();
    }
}
