/*
 * Adds a kind tag to android.util.Pair; the values stay in the pair's final first and second
 * fields.
 */
package app.bridge;

import android.util.Pair;

/**
 * A pair of values, as the custom-tab launch uses it: first the intent, second the start options
 * bundle.
 */
public final class IntentBundlePair extends Pair<Object, Object> {
    public final int kind;

    public IntentBundlePair(Object first, int kind, Object second) {
        super(first, second);
        this.kind = kind;
    }
}
