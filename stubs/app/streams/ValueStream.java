// Stand-in for the coroutines library's stream of values that a data store gives.
package app.streams;

public interface ValueStream {
}
