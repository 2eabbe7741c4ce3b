// Stand-in for Play services' API exception, carrying the call's status.
package app.api;

public class ApiError extends Exception {
    public final Status status;

    public ApiError(Status status) {
        // Only the code, without Play services' status message.
        super(status.statusCode + "");
        this.status = status;
    }

    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
