package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.compat.ActionModeWrapper;

/**
 * Animator listeners that R8 merged into one class (the app's code, in this package by R8's
 * choice); kind picks the body. Kind 2: when the action mode view has faded out (ActionModeWrapper
 * kind 5's onDestroyActionMode), it is hidden, its popup dismissed (or its parent's insets asked
 * for again), its mode killed, and the delegate's fade animation dropped.
 */
public final class E_2 extends ViewPropertyAnimatorListenerAdapter {
    public final ActionModeWrapper wrapper;
    public final int kind;

    public E_2(ActionModeWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        AppCompatDelegate delegate = (AppCompatDelegate) wrapper.secondary;
        View actionModeView = AppCompatDelegateImplAccess.actionModeView(delegate);
        actionModeView.setVisibility(View.GONE);
        if (AppCompatDelegateImplAccess.actionModePopup(delegate) != null) {
            AppCompatDelegateImplAccess.actionModePopup(delegate).dismiss();
        } else if (actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) actionModeView.getParent());
        }
        AppCompatDelegateImplAccess.actionModeView(delegate).killMode();
        AppCompatDelegateImplAccess.fadeAnim(delegate).setListener(null);
        AppCompatDelegateImplAccess.setFadeAnim(delegate, null);
        ViewCompat.requestApplyInsets(AppCompatDelegateImplAccess.subDecor(delegate));
    }
}
