// Stand-in for the Google Mobile Ads SDK's ad request builder (obfuscated name); d lists test devices.
package a2;

import java.util.ArrayList;

public final class x0_2 {
    public final ArrayList d = new ArrayList();
}
