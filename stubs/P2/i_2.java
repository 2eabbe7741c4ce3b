// Stand-in for the Play services task completion source: a(result) completes its task.
package P2;

import tasks.TaskImpl;

public final class i_2 {
    public final TaskImpl task = new TaskImpl();

    public void a(Object result) {
        task.setResult(result);
    }
}
