// Stand-in for the Google Mobile Ads SDK's media box leaf (obfuscated name); l1 is the container.
package com.google.android.gms.internal.ads;

import persistence.BoxNode;

public class m1_2 extends BoxNode {
    public m1_2(int type) {
        super(type, 1);
    }
}
