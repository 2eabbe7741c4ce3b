// Stand-in for the crash reporter's settings transform for a known settings version: keeps the JSON as given.
package app.handlers;

import app.settings.CrashSettings;
import app.settings.SettingsTransform;
import app.time.TimeSource;

import org.json.JSONObject;

public class VersionedTransform implements SettingsTransform {
    public final int kind;

    public VersionedTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public CrashSettings buildFromJson(TimeSource clock, JSONObject json) {
        return new CrashSettings(json);
    }
}
