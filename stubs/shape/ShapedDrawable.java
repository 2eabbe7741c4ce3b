// Stand-in for Material's MaterialShapeDrawable: a drawable with a shape model and its constant state.
package shape;

import android.graphics.drawable.Drawable;

public abstract class ShapedDrawable extends Drawable implements ShapeAware {
    public Drawable.ConstantState drawableState;
    public ShapeModel shapeModel;

    @Override
    public void setShapeAppearanceModel(ShapeModel model) {
        shapeModel = model;
        invalidateSelf();
    }
}
