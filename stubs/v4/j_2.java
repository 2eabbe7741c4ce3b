// Stand-in for the Kotlin listOf(vararg) helper under its obfuscated name; hands on to kotlin.collections.CollectionsKt.
package v4;

import kotlin.collections.CollectionsKt;

import java.util.List;

public class j_2 {
    public static List P(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
