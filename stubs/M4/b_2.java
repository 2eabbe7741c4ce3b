// Stand-in for the Kotlin sequence iterator over regex matches; each element is an N4.e_2.
package M4;

import java.util.Iterator;

import N4.e_2;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;

public final class b_2 implements Iterator<Object> {
    private final Iterator<MatchResult> matches;

    public b_2(Sequence<MatchResult> matches) {
        this.matches = matches.iterator();
    }

    @Override
    public boolean hasNext() {
        return matches.hasNext();
    }

    @Override
    public Object next() {
        return new e_2(matches.next());
    }
}
