// Stand-in for the crash reporter's settings JSON transform.
package app.settings;

import app.time.TimeSource;

import org.json.JSONObject;

public interface SettingsTransform {
    CrashSettings buildFromJson(TimeSource clock, JSONObject json);
}
