// Stand-in for the WebView support library's boundary reflection helper under a second name; boundary.ProxyFactory serves.
package app.boundary;

import boundary.ProxyFactory;

import java.lang.reflect.InvocationHandler;

public final class BoundaryProxies {
    public static Object castTo(Class type, InvocationHandler handler) {
        return ProxyFactory.create(type, handler);
    }
}
