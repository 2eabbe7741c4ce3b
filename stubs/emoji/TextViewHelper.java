// Stand-in for the emoji library's text view helper; no emoji processing is done here.
package emoji;

import android.widget.TextView;

public final class TextViewHelper {

    public TextViewHelper(TextView textView) {
    }
}
