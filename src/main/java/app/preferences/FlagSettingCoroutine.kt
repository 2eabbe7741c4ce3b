package app.preferences

// Applies the mutation and marks the resulting preferences.
private suspend fun MutablePreferences.flagSetting(
    mutatePreferences: suspend (MutablePreferences) -> MutablePreferences
): MutablePreferences {
    // The flag is set on the mutation's result, not on the receiver.
    return mutatePreferences(this).also { it.b.set(true) }
}
