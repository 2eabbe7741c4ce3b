// Stand-in for the Play services task cancellation listener.
package tasks;

public interface CancelListener {
    void onFinished();
}
