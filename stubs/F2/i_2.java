// Stand-in for the Mobile Ads SDK's native ad image (obfuscated name); w holds its drawable.
package F2;

public class i_2 {
    public final Object w;

    public i_2(Object drawable) {
        w = drawable;
    }
}
