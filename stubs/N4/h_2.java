// Stand-in for the Kotlin regex holder: the pattern of "KEY = 12" pairs (group 1 the key, group 2
// the number); kotlin.text.Regex does the matching.
package N4;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class h_2 {
    public final Regex regex = new Regex("(\\w+)\\s*=\\s*(\\d+)");

    /** Every match of the pattern in the input, in order. */
    public static Sequence<MatchResult> a(h_2 holder, CharSequence input) {
        return holder.regex.findAll(input, 0);
    }
}
