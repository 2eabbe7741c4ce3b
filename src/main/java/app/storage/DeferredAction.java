/*
 * Runnable for a Handler: when it fires, it builds a ScreenLauncher from itself and a zero-based
 * kind and launches it.
 */
package app.storage;

import app.callbacks.ScreenLauncher;

/**
 * Posted by a SelectionItemClickListener item click to run its checks after the click animation: kind
 * 1 for the device finding screen, kind 2 for the history screen.
 */
public final class DeferredAction implements Runnable {
    /**
     * Kept as Object; run hands ScreenLauncher this action, not owner.
     */
    public final Object owner;
    public final int kind;

    public DeferredAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // ScreenLauncher counts from 0: 0 is the finding screen, any other kind the history screen.
        new ScreenLauncher(this, kind - 1).launch();
    }
}
