// Stand-in for the transport library's event, made from a payload and its priority.
package app.transport;

public final class TransportEvent {
    public TransportEvent(Object payload, EventPriority priority) {
    }
}
