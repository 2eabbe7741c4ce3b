/*
 * A Function0 that the lazy holder calls to produce the binding; each call to invoke inflates the
 * language layout again from the target activity's inflater, so keeping a single instance is up to
 * the holder.
 */
package factories;

import android.app.Activity;

import databinding.ActivitySelectLanguageBinding;

import kotlin.jvm.functions.Function0;

/**
 * Builds a screen's view binding on first use, for the lazy holder that keeps it. Kind 5 is the
 * language screen's binding, the only one the app builds this way.
 */
public final class BindingFactory implements Function0<Object> {
    public final Object target;
    public final int kind;

    public BindingFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // target must be an Activity for this cast; the binding is returned as Object, so a caller
        // must cast it back.
        return ActivitySelectLanguageBinding.inflate(((Activity) target).getLayoutInflater());
    }
}
