// Stand-in for the transport library's schedule callback.
package app.adapters;

public final class ScheduleCallback {
    public ScheduleCallback(int kind) {
    }
}
