// Stand-in for AndroidX ContentInfoCompat.BuilderCompat.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builder setters, then build.
 */
public interface ContentBuilder {
    void setFlags(int flags);

    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);

    ContentData build();
}
