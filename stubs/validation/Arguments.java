// Stand-in for the support library's argument check (Preconditions.checkNotNull with a message).
package validation;

import java.util.Objects;

public final class Arguments {
    public static <T> T checkNotNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
