// Stand-in for a Play services call's options (obfuscated name), written into the call's parcel.
package w2;

import android.os.Parcelable;

public interface m_2 extends Parcelable {
}
