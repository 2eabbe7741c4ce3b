// Stand-in for the Kotlin addAll(collection, array) helper; hands on to kotlin.collections.CollectionsKt.
package v4;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

public final class CollectionUtils {
    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
