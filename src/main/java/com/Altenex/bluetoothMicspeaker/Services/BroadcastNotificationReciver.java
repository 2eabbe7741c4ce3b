/*
 * Turns the notification's string extra into one media key code and dispatches it through
 * AudioManager, which routes it to the active media session like a hardware media button.
 */
package com.Altenex.bluetoothMicspeaker.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

/**
 * Takes the taps on the settings notification's buttons, told apart by the "value" extra, and
 * sends each to the playing media app as a media key: "one" (music) plays, "two" and "five"
 * (prev) go back a track, "three" (pause) pauses, and "four" (emergency) stops playback at once.
 */
public class BroadcastNotificationReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String value = intent.getStringExtra("value");
        // Broadcasts without the extra are ignored.
        if (value == null) {
            return;
        }
        int keyCode;
        switch (value) {
            case "one":
                keyCode = KeyEvent.KEYCODE_MEDIA_PLAY;
                break;
            case "two":
            case "five":
                keyCode = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
                break;
            case "three":
                keyCode = KeyEvent.KEYCODE_MEDIA_PAUSE;
                break;
            case "four":
                keyCode = KeyEvent.KEYCODE_MEDIA_STOP;
                break;
            // Unknown values are ignored too, and no key is sent.
            default:
                return;
        }
        // Example: "five" yields KEYCODE_MEDIA_PREVIOUS, sent as a down then an up event.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A key press is a down event followed by an up event.
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
