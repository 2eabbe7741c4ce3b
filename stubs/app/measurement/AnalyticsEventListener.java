// Stand-in for the measurement SDK's app event listener; it receives events as the SDK's own
// listener does.
package app.measurement;

import measurement.MeasurementEventListener;

public interface AnalyticsEventListener extends MeasurementEventListener {
}
