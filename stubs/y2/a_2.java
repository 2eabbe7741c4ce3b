// Stand-in for a Play services service proxy (obfuscated name), a binder proxy like G2.a_2.
package y2;

import android.os.IBinder;

public class a_2 extends G2.a_2 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
