// Stand-in for a state-change listener (obfuscated name): status, result code, and position with offset.
package p;

public interface a0_2 {
    void j(int status);

    void d(int resultCode);

    void k(int position, float offset);
}
