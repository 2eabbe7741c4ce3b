// Stand-in for Play services' base binder proxy (obfuscated name): the remote binder and its interface token.
package G2;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder w;
    public final String x;

    public a_2(IBinder remote, String descriptor) {
        w = remote;
        x = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return w;
    }
}
