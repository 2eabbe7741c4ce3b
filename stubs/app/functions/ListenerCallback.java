// Stand-in for the activity library's callback that a back-press handler holds.
package app.functions;

public interface ListenerCallback {
}
