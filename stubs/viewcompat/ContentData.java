// Stand-in for AndroidX ContentInfoCompat: holds the content that was built.
package viewcompat;

import wrappers.ObjectHolder;

public final class ContentData {
    public final ObjectHolder holder;

    public ContentData(ObjectHolder holder) {
        this.holder = holder;
    }
}
