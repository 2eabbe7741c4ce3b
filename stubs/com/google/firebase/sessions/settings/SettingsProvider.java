// Stand-in for the sessions library's settings provider: enabled, sampling rate, restart timeout, update.
package com.google.firebase.sessions.settings;

import kotlin.coroutines.Continuation;

public interface SettingsProvider {
    Boolean getSessionEnabled();

    Double getSamplingRate();

    Long getSessionRestartTimeout();

    Object updateSettings(Continuation continuation);
}
