// Stand-in for the Play services argument check (Preconditions.checkNotNull) that the measurement code calls.
package common;

import java.util.Objects;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
