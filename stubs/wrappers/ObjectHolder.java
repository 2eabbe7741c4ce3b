// Stand-in for the support libraries' small wrapper object: holds one target (a message port, a content info, ...).
package wrappers;

public final class ObjectHolder {
    public final int kind;
    public Object target;

    public ObjectHolder(int kind, boolean empty) {
        this.kind = kind;
    }

    public ObjectHolder(Object target) {
        this.kind = 0;
        this.target = target;
    }
}
