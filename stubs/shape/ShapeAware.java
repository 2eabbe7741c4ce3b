// Stand-in for Material's Shapeable: takes a shape model.
package shape;

public interface ShapeAware {
    void setShapeAppearanceModel(ShapeModel model);
}
