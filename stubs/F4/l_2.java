// Stand-in for the Kotlin one-argument function type under its obfuscated name; invoke hands on to i.
package F4;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
