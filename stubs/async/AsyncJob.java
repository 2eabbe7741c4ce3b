// Stand-in for a job that completes a future through the completer it is attached to.
package async;

import futures.FutureCompleter;

public interface AsyncJob {
    Object attach(FutureCompleter completer);
}
