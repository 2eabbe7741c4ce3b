// Stand-in for the Kotlin toDuration helper under its obfuscated name: a count of units as nanoseconds (O4.a_2's value).
package a;

import O4.c_2;

public final class a_2 {
    public static long R(int value, c_2 unit) {
        return unit.unit.toNanos(value);
    }
}
