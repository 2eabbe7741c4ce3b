// Stand-in for a library callback adapter bound to one target (a Context, or the handler whose events it encodes).
package app.adapters;

public final class CallbackAdapter {
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
    }
}
