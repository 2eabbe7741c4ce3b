// Stand-in for the ads SDK's JSON writer defaults object.
package encoding;

public final class JsonDefaults {
    public static final JsonDefaults INSTANCE = new JsonDefaults();
}
