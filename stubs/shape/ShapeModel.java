// Stand-in for Material's ShapeAppearanceModel: a shape given to shaped drawables.
package shape;

public class ShapeModel {
}
