// Stand-in for the Kotlin Duration value under its obfuscated name (in nanoseconds); nothing here reads it.
package O4;

public final class a_2 {
    public a_2(long nanos) {
    }
}
