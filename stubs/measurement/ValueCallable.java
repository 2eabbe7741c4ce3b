// Stand-in for the WebView support library's factory of a reply proxy's peer (kind 2).
package measurement;

import java.util.concurrent.Callable;

import webcompat.ReplyProxy;

public final class ValueCallable implements Callable<Object> {
    public ValueCallable(Object target, int kind) {
    }

    @Override
    public Object call() {
        return new ReplyProxy() {
        };
    }
}
