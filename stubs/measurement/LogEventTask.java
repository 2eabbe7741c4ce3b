// Stand-in for the measurement SDK's scheduled event log: hands the event to the holder's client.
package measurement;

import android.os.Bundle;

import app.support.bridge.ValueHolder;

public final class LogEventTask implements Runnable {
    private final ValueHolder holder;
    private final String origin;
    private final String name;
    private final Bundle params;

    public LogEventTask(ValueHolder holder, String origin, String name, Bundle params) {
        this.holder = holder;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((MeasurementClient) holder.value).logEvent(System.currentTimeMillis(), params, origin, name);
    }
}
