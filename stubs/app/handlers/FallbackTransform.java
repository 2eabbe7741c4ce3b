// Stand-in for the crash reporter's default settings transform; nothing here reads the settings.
package app.handlers;

public class FallbackTransform extends VersionedTransform {
    public FallbackTransform(int kind) {
        super(kind);
    }
}
