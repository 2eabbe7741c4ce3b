package app.preferences;

import F4.l_2;

import G4.i_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEntryFormatter extends i_2 implements l_2 {
    public static final PreferenceEntryFormatter INSTANCE = new PreferenceEntryFormatter(1);

    @Override
    public final Object i(Object obj) {
        // Entry key must be a PreferenceKey. Key "volume" with value 5 gives "  volume = 5".
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
    }

    public PreferenceEntryFormatter(int i) {
        super(i);
    }
}
