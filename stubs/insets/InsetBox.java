// Stand-in for AndroidX Insets: four edge sizes; EMPTY has none.
package insets;

/**
 * Edges are compared in equals; unlike AndroidX Insets, hashCode is not overridden.
 */
public final class InsetBox {
    public static final InsetBox EMPTY = new InsetBox(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetBox(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InsetBox)) {
            return false;
        }
        InsetBox other = (InsetBox) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }
}
