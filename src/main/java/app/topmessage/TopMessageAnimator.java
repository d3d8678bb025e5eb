/*
 * Slides a TopMessageViewContainer down into view and back up out of view. At construction it
 * locates the hosting layout by walking up the view tree. show and hide toggle isShowing and
 * animate translationY between minus the view's height and zero; hide also registers an
 * AnimatorCallback listener.
 */
package app.topmessage;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.localization2.TpmwBaseLocalization;
import org.koin.java.KoinJavaComponent;

import com.albedor.tpmw.core.app.presentation.topmessage.TopMessageViewContainer;

import interpolator.CurveInterpolator;
import listener.AnimatorCallback;

/**
 * Responsible for animating a top-message view and handling the collapse/reveal of the top message.
 */
public final class TopMessageAnimator {
    /**
     * Koin's inject returns a lazy holder, so the TpmwBaseLocalization instance is resolved on
     * first access.
     */
    public static final Object logger = KoinJavaComponent.inject(TpmwBaseLocalization.class);
    public final int offset;
    public boolean isShowing = false;
    public final TopMessageViewContainer messageView;

    public final ViewGroup container;
    public final boolean animateEnabled;

    public TopMessageAnimator(View view, TopMessageViewContainer messageView, int offset, boolean animateEnabled) {
        this.container = TopMessageAnimator.findContainer(view);
        this.messageView = messageView;
        this.offset = offset;
        this.animateEnabled = animateEnabled;
    }

    /**
     * Returns the first CoordinatorLayout, or the FrameLayout with the content id, met on the way
     * up. A null view, or a chain with neither and no FrameLayout at all, yields null.
     */
    public static ViewGroup findContainer(View view) {
        ViewGroup sub = null;

        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup)view; //quick win
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                } else {
                    sub = (ViewGroup)view;
                }
            }

            // The walk stops at the root, whose parent is a ViewParent but not a View.
            if (view != null) {
                ViewParent parent = view.getParent();
                view = ((parent instanceof View) ? (View)parent : null);
            }
        } while (view != null);

        //the content view was not found, fall back to the last FrameLayout seen while walking up
        return sub;
    }

    public final void show() {
        isShowing = true;
        TopMessageViewContainer messageView = this.messageView;
        // The view starts one full height above its resting place; if its height is still 0, there
        // is no visible slide.
        messageView.setTranslationY((float)(-messageView.getHeight()));
        ObjectAnimator animationUp = ObjectAnimator.ofFloat(messageView, "translationY", 0f);
        animationUp.setDuration(250);
        animationUp.setInterpolator(new CurveInterpolator(1));
        animationUp.start();
    }

    public final void hide() {
        isShowing = false;
        TopMessageViewContainer messageView = this.messageView;
        // Hiding runs faster than showing: 180 ms against 250 ms.
        ObjectAnimator animationDown = ObjectAnimator.ofFloat(messageView, "translationY", (float)(-messageView.getHeight()));
        animationDown.setDuration(180);
        animationDown.setInterpolator(new CurveInterpolator(1));
        animationDown.addListener(new AnimatorCallback(this, 1));
        animationDown.start();
    }
}
