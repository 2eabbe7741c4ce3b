// Stand-in for the crash reporter's clock, handed to the settings transforms.
package app.time;

public interface TimeSource {
}
