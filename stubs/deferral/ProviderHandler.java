// Stand-in for the Firebase components' deferred-provider handler: told when the provider becomes available.
package deferral;

import components.ComponentProvider;

public interface ProviderHandler {
    void handle(ComponentProvider provider);
}
