// Stand-in for the ads SDK's object that holds a latency reporter.
package app.latency;

public class LatencyHost {
    public LatencyReporter reporter;
}
