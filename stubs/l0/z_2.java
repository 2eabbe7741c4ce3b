// Stand-in for the fragment manager's launched-request record (obfuscated name): v is the requesting fragment's id, w its request code.
package l0;

public class z_2 {
    public final String v;
    public final int w;

    public z_2(String who, int requestCode) {
        v = who;
        w = requestCode;
    }
}
