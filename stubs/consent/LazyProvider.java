// Stand-in for the consent SDK's provider of its consent information.
package consent;

public final class LazyProvider {
    public final Object value;

    public LazyProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
