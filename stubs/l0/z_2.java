// Stand-in for the fragment manager's launched-request record (obfuscated name): v is the requesting fragment's id.
package l0;

public class z_2 {
    public final String v;

    public z_2(String who) {
        v = who;
    }
}
