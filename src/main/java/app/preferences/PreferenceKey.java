/*
 * Identifies a preference by name alone: keys with equal names are equal and hash alike, so either
 * one finds the other's map entry. hashCode needs a non-null name.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name2) {
        this.name = name2;
    }

    public boolean equals(Object other) {
        boolean z = false;
        if ((other instanceof PreferenceKey) && Intrinsics.areEqual(this.name, ((PreferenceKey) other).name)) {
            z = true;
        }
        return z;
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public String toString() {
        return this.name;
    }
}
