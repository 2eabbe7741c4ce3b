// Stand-in for the Kotlin Unit object under its obfuscated name.
package u4;

import kotlin.Unit;

public final class h_2 {
    public static final Unit a = Unit.INSTANCE;
}
