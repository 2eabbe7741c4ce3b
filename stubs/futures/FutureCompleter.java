// Stand-in for the concurrent-futures completer that a resolver is handed.
package futures;

public abstract class FutureCompleter {
}
