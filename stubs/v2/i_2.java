// Stand-in for a Play services remote call (obfuscated name): l runs the call on a client and completes the task.
package v2;

public interface i_2 {
    void l(Object client, Object task);
}
