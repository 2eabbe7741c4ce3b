// Stand-in for the Google Mobile Ads SDK's interstitial load callback (obfuscated name): d on load, b on
// failure.
package V1;

public abstract class a_2 {
    public void d(Object ad) {
    }

    public void b(T1.j_2 error) {
    }
}
