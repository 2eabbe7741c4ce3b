/*
 * Abstract AdListener that subclasses extend with a handle step over a StepDatabase.
 */
package app.steps;

import com.google.android.gms.ads.AdListener;

/**
 * The ad listener that the screens give their native ad loaders.
 */
public abstract class StepHandler extends AdListener {
    public abstract void handle(StepDatabase db);
}
