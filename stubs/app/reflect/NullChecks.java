// Stand-in for the Kotlin runtime's null checks under a second name; checks.NullChecks serves.
package app.reflect;

public class NullChecks extends checks.NullChecks {
}
