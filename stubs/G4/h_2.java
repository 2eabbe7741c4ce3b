// Stand-in for the Kotlin runtime's intrinsics (null and equality checks) under their obfuscated names; checks.NullChecks serves.
package G4;

import kotlin.jvm.internal.Intrinsics;

public class h_2 extends checks.NullChecks {
    /** Checks a parameter. */
    public static void e(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    /** Checks an expression's value. */
    public static void d(Object value, String expression) {
        checkValueNotNull(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
