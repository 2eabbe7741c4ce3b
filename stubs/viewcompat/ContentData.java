// Stand-in for AndroidX ContentInfoCompat: the content that was built, which nothing here reads.
package viewcompat;

import wrappers.ObjectHolder;

public final class ContentData {
    public ContentData(ObjectHolder holder) {
    }
}
