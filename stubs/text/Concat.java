// Stand-in for the Kotlin string-concatenation helper that the compiled code calls.
package text;

public final class Concat {
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
