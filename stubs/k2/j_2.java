// Stand-in for the Mobile Ads SDK's signal response (obfuscated name); Y is its pending result.
package k2;

public class j_2 {
    public u3.b_2 Y;
}
