// Stand-in for the sessions library's settings provider (obfuscated name): enabled, sampling rate, restart timeout, update.
package p4;

public interface o_2 {
    Boolean b();

    Double c();

    O4.a_2 h();

    Object g(x4.d_2 continuation);
}
