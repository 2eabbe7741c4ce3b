// Stand-in for the activity library's activity-result callback.
package app.result;

public interface ResultCallback {
    void deliverActivityResult(Object result);
}
