// Stand-in for the support libraries' small wrapper object: holds one target (a message port, a content info, ...).
package wrappers;

public final class ObjectHolder {
    public Object target;

    public ObjectHolder(int kind, boolean empty) {
    }

    public ObjectHolder(Object target) {
        this.target = target;
    }
}
