// Stand-in for the Kotlin synchronized lazy value under its obfuscated name; hands on to kotlin.LazyKt.
package u4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class f_2 {
    private final Lazy lazy;

    public f_2(Function0 initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    /** The value, made by the initializer on the first call. */
    public Object a() {
        return lazy.getValue();
    }
}
