// Stand-in for the media container parser's box base in the ads SDK: a box's four-character type.
package persistence;

public abstract class BoxNode {
    public final int type;

    public BoxNode(int type, int kind) {
        this.type = type;
    }

    public static String typeName(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }
}
