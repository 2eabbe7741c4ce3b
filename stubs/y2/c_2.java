// Stand-in for a Play services client (obfuscated name); t() gives its connected service.
package y2;

import android.os.IInterface;

public interface c_2 {
    IInterface t();
}
