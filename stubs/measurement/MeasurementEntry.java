// Stand-in for the measurement SDK's entry object that a holder keeps.
package measurement;

public final class MeasurementEntry {
}
