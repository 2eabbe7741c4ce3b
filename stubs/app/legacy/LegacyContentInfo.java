// Stand-in for the support library's input-content info below API 25; nothing here reads its values.
package app.legacy;

import android.content.ClipDescription;
import android.net.Uri;

public final class LegacyContentInfo {
    public LegacyContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
