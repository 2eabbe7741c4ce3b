// Stand-in for the concurrent-futures resolver: attaches a completer and returns a tag for it.
package futures;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
