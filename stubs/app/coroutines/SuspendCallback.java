// Stand-in for the Kotlin coroutine continuation that a suspending call is handed.
package app.coroutines;

import kotlin.coroutines.Continuation;

public interface SuspendCallback extends Continuation {
}
