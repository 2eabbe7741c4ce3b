// Stand-in for the crash reporter's settings, kept as the JSON they were built from.
package app.settings;

import org.json.JSONObject;

public final class CrashSettings {
    public final JSONObject values;

    public CrashSettings(JSONObject values) {
        this.values = values;
    }
}
