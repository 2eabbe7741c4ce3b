package app.preferences

import app.functions.UpdateFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The store's transform wrapped by flagSetting; the continuation comes with each call.
class FlagSettingCoroutine(private val transform: UpdateFunction, continuation: Continuation<*>?) : UpdateFunction {
    override fun invoke(preferences: MutablePreferences, completion: Continuation<MutablePreferences>): Any? =
        suspend { preferences.flagSetting { prefs -> suspendCoroutineUninterceptedOrReturn { transform(prefs, it) } } }
            .startCoroutineUninterceptedOrReturn(completion)
}

// Applies the mutation and marks the resulting preferences.
private suspend fun MutablePreferences.flagSetting(
    mutatePreferences: suspend (MutablePreferences) -> MutablePreferences
): MutablePreferences {
    // The flag is set on the mutation's result, not on the receiver.
    return mutatePreferences(this).also { it.frozen.set(true) }
}
