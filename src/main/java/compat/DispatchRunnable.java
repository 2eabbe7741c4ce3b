/*
 * Resets one flag on the screen it holds, so a back press after it runs starts the double-press
 * count over.
 */
package compat;

import com.Altenex.bluetoothMicspeaker.UI.SelectionScreen;

/**
 * Posted by the home screen's first back press (mode 10): once it runs, the next press counts as a
 * first press again.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public DispatchRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        ((SelectionScreen) target).backPressedOnce = false;
    }
}
