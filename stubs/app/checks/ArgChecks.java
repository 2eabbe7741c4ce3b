// Stand-in for the support library's argument check under a second name; validation.Arguments serves.
package app.checks;

public final class ArgChecks {
    public static <T> T requireNonNull(T value, String message) {
        return validation.Arguments.checkNotNull(value, message);
    }
}
