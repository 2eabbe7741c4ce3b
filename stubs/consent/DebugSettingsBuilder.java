// Stand-in for the consent SDK's debug settings builder (test geography and test devices).
package consent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DebugSettingsBuilder {
    public int geography;
    public final List testDeviceIds = new ArrayList();

    public DebugSettingsBuilder(Context context) {
    }

    /**
     * Returns itself; the SDK builds a ConsentDebugSettings.
     */
    public DebugSettingsBuilder build() {
        return this;
    }
}
