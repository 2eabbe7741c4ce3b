// Stand-in for the support library's input-content info on API 25 and up; nothing here reads its values.
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfoApi25 {
    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
