// Stand-in for the Play services task continuation: returns the next task, or a plain result.
package tasks;

public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
