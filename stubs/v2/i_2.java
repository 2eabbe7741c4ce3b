// Stand-in for a future's callback (obfuscated name): i on success, C on failure, l runs a remote call that completes a task.
package v2;

public interface i_2 {
    void i(Object result);

    void C(Throwable error);

    void l(Object client, Object task);
}
