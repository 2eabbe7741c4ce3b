// Stand-in for the Kotlin coroutine continuation under its obfuscated name.
package x4;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation {
}
