// Stand-in for the data store's update function, a Kotlin suspend (MutablePreferences) -> MutablePreferences as compiled.
package app.functions;

import app.preferences.MutablePreferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface UpdateFunction extends Function2<MutablePreferences, Continuation<? super MutablePreferences>, Object> {
}
