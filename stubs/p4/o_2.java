// Stand-in for the sessions library's settings provider (obfuscated name): enabled, sampling rate, restart timeout, update.
package p4;

import kotlin.coroutines.Continuation;

public interface o_2 {
    Boolean b();

    Double c();

    Long h();

    Object g(Continuation continuation);
}
