// Stand-in for the Google Mobile Ads SDK's ad request (obfuscated name).
package a2;

public final class y0_2 {
    public y0_2(x0_2 builder) {
    }
}
