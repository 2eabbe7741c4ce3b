// Stand-in for the transport library's factory: its transports keep the events scheduled on them
// in memory; nothing goes to a network.
package app.transportimpl;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapters.CallbackAdapter;
import app.adapters.ScheduleCallback;
import app.transport.EventTransportFactory;
import app.transport.PayloadEncoding;
import app.transport.TransportEvent;

public final class DefaultTransportFactory implements EventTransportFactory {
    public final HashMap<String, Transport> transports = new HashMap<>();

    public synchronized Transport getTransport(String name, PayloadEncoding encoding, CallbackAdapter transformer) {
        return transports.computeIfAbsent(name, key -> new Transport());
    }

    public static final class Transport {
        public final ArrayList<TransportEvent> scheduled = new ArrayList<>();

        public synchronized void schedule(TransportEvent event, ScheduleCallback callback) {
            // The callback is never called, whereas the transport library reports each scheduled
            // event's outcome to it.
            scheduled.add(event);
        }
    }
}
