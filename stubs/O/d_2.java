// Stand-in for a task interface (obfuscated name): f() runs it.
package O;

public interface d_2 {
    void f();
}
