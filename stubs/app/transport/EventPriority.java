// Stand-in for the transport library's event priorities.
package app.transport;

public enum EventPriority {
    DEFAULT
}
