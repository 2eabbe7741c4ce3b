/*
 * Maps animation time to an exponentially damped cosine offset from 1; both fields must be set
 * before use.
 */
package anim;

import android.view.animation.Interpolator;

/**
 * A spring that overshoots and settles: a cosine at frequency, damped with time constant
 * amplitude, so the value reaches 1 and rings around it while the swings die away.
 */
public final class SpringInterpolator implements Interpolator {
    public double amplitude;
    public double frequency;

    @Override
    public final float getInterpolation(float time) {
        // At time 0 this gives -1·cos 0 + 1 = 0; amplitude must be nonzero.
        return (float) (-Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1.0d);
    }
}
