// Stand-in for the Firebase components' provider of a component; one thing with app.inject.LazyProvider.
package components;

import app.inject.LazyProvider;

public interface ComponentProvider extends LazyProvider {
}
