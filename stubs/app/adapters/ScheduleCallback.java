// Stand-in for the transport library's schedule callback.
package app.adapters;

public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }
}
