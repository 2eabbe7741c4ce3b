// Stand-in for the crash reporter's settings; nothing here reads them, so they hold no values.
package app.settings;

public final class CrashSettings {
}
