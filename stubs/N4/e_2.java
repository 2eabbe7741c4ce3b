// Stand-in for the Kotlin regex match result.
package N4;

import java.util.List;

import kotlin.text.MatchResult;

public final class e_2 {
    private final MatchResult match;

    public e_2(MatchResult match) {
        this.match = match;
    }

    /** The whole match, then each group. */
    public List<String> a() {
        return match.getGroupValues();
    }
}
