package app.preferences

import java.util.Collections
import java.util.LinkedHashMap

// Applies the update to a fresh copy of the preferences and returns that copy.
private suspend inline fun MutablePreferences.copyPreferences(
    updatePreferences: suspend MutablePreferences.() -> Unit
): MutablePreferences {
    // Copying into a new map means the update never alters this instance's map.
    val prefs: MutablePreferences =
        MutablePreferences(LinkedHashMap(Collections.unmodifiableMap(this.values)), false)
    updatePreferences(prefs)
    return prefs
}
