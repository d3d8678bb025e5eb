package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Settles the final state of two crossfaded views: forward runs apply it at the end, and reversed
 * runs restore the starting state at the start.
 */
public final class VisibilityCrossfadeListener extends AnimatorListenerAdapter {
    public final boolean reversed;
    public final View fromView;
    public final View toView;

    public VisibilityCrossfadeListener(boolean reversed, View fromView, View toView) {
        this.reversed = reversed;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        if (!this.reversed) {
            // INVISIBLE: fromView keeps its layout space. toView gets alpha 1 before
            // it is made visible, so it does not keep a faded alpha.
            this.fromView.setVisibility(View.INVISIBLE);
            this.toView.setAlpha(1.0f);
            this.toView.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        if (this.reversed) {
            this.fromView.setVisibility(View.VISIBLE);
            this.toView.setAlpha(0.0f);
            this.toView.setVisibility(View.INVISIBLE);
        }
    }
}
