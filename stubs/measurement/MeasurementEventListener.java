// Stand-in for the measurement SDK's event listener.
package measurement;

import android.os.Bundle;

public interface MeasurementEventListener {
    void onEvent(String origin, String name, Bundle params);
}
