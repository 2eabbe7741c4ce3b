// Stand-in for the transport library's factory interface.
package app.transport;

public interface EventTransportFactory {
}
