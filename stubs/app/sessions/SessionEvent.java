// Stand-in for the sessions library's session event.
package app.sessions;

public final class SessionEvent {
}
