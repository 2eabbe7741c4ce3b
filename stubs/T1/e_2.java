// Stand-in for the Google Mobile Ads SDK's ad request (obfuscated name); a holds its builder.
package T1;

public final class e_2 {
    public final Object a;

    public e_2(Object a) {
        this.a = a;
    }
}
