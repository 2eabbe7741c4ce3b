// Stand-in for the activity-result callback (obfuscated name): e receives the result.
package g;

public interface b_2 {
    void e(Object result);
}
