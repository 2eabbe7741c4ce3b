/*
 * Formats one map entry as two spaces, the key's name, " = " and the value, for use by
 * MutablePreferences.toString. The single shared INSTANCE is built with arity 1 to match
 * Function1.
 */
package app.preferences;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class PreferenceEntryFormatter extends Lambda implements Function1 {
    public static final PreferenceEntryFormatter INSTANCE = new PreferenceEntryFormatter(1);

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
    }

    public PreferenceEntryFormatter(int i) {
        super(i);
    }
}
