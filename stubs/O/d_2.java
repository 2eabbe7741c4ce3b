// Stand-in for a task interface (obfuscated name): f() runs it, a_6() gives its pending result.
package O;

public interface d_2 {
    void f();

    u3.b_2 a_6();
}
