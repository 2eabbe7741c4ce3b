// Stand-in for the WebView support library's boundary reflection helper: wraps a provider's invocation handler in a proxy of the given interface.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyFactory {
    /** A proxy of type that hands each call to handler, or null for a null handler. */
    public static Object create(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }
}
