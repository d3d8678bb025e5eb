package interpolator;

import android.animation.TimeInterpolator;

/** The slide curves of the animations; kind 1 starts fast and slows into place. */
public final class CurveInterpolator implements TimeInterpolator {
    public final int kind;

    public CurveInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float input) {
        if (kind == 1) {
            float rest = 1f - input;
            return 1f - rest * rest * rest;
        }
        return input;
    }
}
