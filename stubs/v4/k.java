// Stand-in for the Kotlin collectionSizeOrDefault helper under its obfuscated name; hands on to kotlin.collections.CollectionsKt.
package v4;

import kotlin.collections.CollectionsKt;

public class k {
    /** The size of a collection, or 10 for any other iterable. */
    public static int Q(Iterable values) {
        return CollectionsKt.collectionSizeOrDefault(values, 10);
    }
}
