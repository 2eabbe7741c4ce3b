// Stand-in for a fragment manager task (obfuscated name); a() runs it.
package l0;

public interface M_2 {
    void a();
}
