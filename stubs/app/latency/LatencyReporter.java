// Stand-in for the ads SDK's latency reporter.
package app.latency;

public interface LatencyReporter {
    void reportSuccess(int event, long latencyMillis);

    void reportFailure(int event, long latencyMillis, Integer errorCode, String errorDomain, String message);
}
