// Stand-in for the analytics connector interface.
package app.analytics;

public interface AnalyticsBridge {
}
