// Stand-in for the crash reporter's settings transform for a known settings version; nothing here reads the settings.
package app.handlers;

import app.settings.CrashSettings;
import app.settings.SettingsTransform;
import app.time.TimeSource;

import org.json.JSONObject;

public class VersionedTransform implements SettingsTransform {
    public VersionedTransform(int kind) {
    }

    @Override
    public CrashSettings buildFromJson(TimeSource clock, JSONObject json) {
        return new CrashSettings();
    }
}
