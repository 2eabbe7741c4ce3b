// Stand-in for the measurement SDK's session component; its parts come from the hub.
package measurement;

public final class MeasurementComponent {
    public final MeasurementHub hub;

    public MeasurementComponent(MeasurementHub hub) {
        this.hub = hub;
    }

    /** Work runs where the hub schedules it; there is no separate worker thread to check. */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        MeasurementHub.checkInitialized(hub.logger);
    }

    public MeasurementPreferences getPreferences() {
        return hub.preferences;
    }

    public MeasurementLogger getLogger() {
        return hub.logger;
    }

    public MeasurementClient getEventLogger() {
        return hub.client;
    }
}
