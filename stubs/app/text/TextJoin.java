// Stand-in for the Kotlin string-concatenation helpers under a second name; text.Concat serves.
package app.text;

import text.Concat;

public final class TextJoin {
    public static String joinPair(String first, String second) {
        return Concat.join(new StringBuilder(), first, second);
    }

    public static String joinTriple(String first, String second, String third) {
        return Concat.join(new StringBuilder(first), second, third);
    }
}
