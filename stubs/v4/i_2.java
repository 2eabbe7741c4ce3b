// Stand-in for the Kotlin collection helpers toSet and joinToString under their obfuscated names; hands on to kotlin.collections.CollectionsKt.
package v4;

import F4.l_2;
import kotlin.collections.CollectionsKt;

import java.util.Set;

public class i_2 {
    public static Set X(Iterable values) {
        return CollectionsKt.toSet(values);
    }

    public static String U(Iterable values, String separator, String prefix, String postfix, l_2 transform) {
        return CollectionsKt.joinToString(values, separator, prefix, postfix, -1, "...", transform);
    }
}
