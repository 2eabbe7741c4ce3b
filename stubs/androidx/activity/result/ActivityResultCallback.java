// Stand-in for the activity-result callback: onActivityResult receives the result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
