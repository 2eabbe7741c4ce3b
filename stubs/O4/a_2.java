// Stand-in for the Kotlin Duration value under its obfuscated name, held in nanoseconds.
package O4;

public final class a_2 {
    public final long nanos;

    public a_2(long nanos) {
        this.nanos = nanos;
    }
}
