/*
 * Keeps a map from PreferenceKey to value that can be read at any time but changed only while the
 * frozen flag is clear. Writes check the flag first and throw IllegalStateException once it is
 * set. A null value removes the key, and a Set value is copied into an unmodifiable set, so later
 * edits to the caller's set are not seen here. Equality and hash depend only on the map, never on
 * the flag.
 */
package app.preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MutablePreferences {
    // once set, every change is refused
    public final AtomicBoolean frozen;
    /**
     * Insertion-ordered when built by the one-argument constructor, which also fixes the order of
     * toString output.
     */
    public final Map values;

    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }

    /**
     * The given map is stored as is, not copied, so the caller and this object share it.
     */
    public MutablePreferences(Map preferencesMap, boolean frozen) {
        Intrinsics.checkNotNullParameter(preferencesMap, "preferencesMap");
        this.values = preferencesMap;
        this.frozen = new AtomicBoolean(frozen);
    }

    public final void ensureMutable() {
        if (this.frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.".toString());
        }
    }

    public final Object getPreference(PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.values.get(key);
    }

    public final void setPreference(PreferenceKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        ensureMutable();
        if (value == null) {
            ensureMutable();
            this.values.remove(key);
            return;
        }
        Map map = this.values;
        if (value instanceof Set) {
            value = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) value));
            Intrinsics.checkNotNullExpressionValue(value, "unmodifiableSet(value.toSet())");
        }
        map.put(key, value);
    }

    public boolean equals(Object other) {
        if (!(other instanceof MutablePreferences)) {
            return false;
        }
        return Intrinsics.areEqual(this.values, ((MutablePreferences) other).values);
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return CollectionsKt.joinToString(this.values.entrySet(), ",\n", "{\n", "\n}", -1, "...", PreferenceEntryFormatter.INSTANCE);
    }
}
