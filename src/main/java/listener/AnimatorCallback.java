package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import app.topmessage.TopMessageAnimator;

/** Ends of the animations; kind 1: a top message has slid out, so its view leaves the container. */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            TopMessageAnimator animator = (TopMessageAnimator) target;
            if (animator.messageView.getParent() instanceof ViewGroup) {
                ((ViewGroup) animator.messageView.getParent()).removeView(animator.messageView);
            }
        }
    }
}
