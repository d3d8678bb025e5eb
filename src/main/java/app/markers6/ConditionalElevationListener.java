/*
 * Sets a view's elevation after each global layout pass: zero when the supplied function returns
 * true, otherwise the stored elevation.
 */
package app.markers6;

import android.view.View;
import android.view.ViewTreeObserver;

import app.di9.NullaryFunction;

public final class ConditionalElevationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NullaryFunction condition;
    public final float elevation;
    public final View target;

    public ConditionalElevationListener(NullaryFunction nullaryFunction, View view, float f) {
        this.condition = nullaryFunction;
        this.target = view;
        this.elevation = f;
    }

    @Override
    public final void onGlobalLayout() {
        // The function must return a Boolean: the cast fails on any other type, and unboxing fails
        // on null.
        if (((Boolean) this.condition.invoke()).booleanValue()) {
            this.target.setElevation(0.0f);
        } else {
            this.target.setElevation(this.elevation);
        }
    }
}
