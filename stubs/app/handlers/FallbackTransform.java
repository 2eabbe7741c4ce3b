// Stand-in for the crash reporter's default settings transform: the defaults, which here are no values.
package app.handlers;

import app.settings.CrashSettings;
import app.time.TimeSource;

import org.json.JSONObject;

public class FallbackTransform extends VersionedTransform {
    public FallbackTransform(int kind) {
        super(kind);
    }

    @Override
    public CrashSettings buildFromJson(TimeSource clock, JSONObject json) {
        return new CrashSettings(new JSONObject());
    }
}
