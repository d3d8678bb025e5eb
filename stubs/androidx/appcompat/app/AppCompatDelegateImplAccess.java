package androidx.appcompat.app;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Accessor in appcompat's own package (not a stand-in): the app's copy of the delegate's action
 * mode callback wrapper (app.compat.ActionModeWrapper kind 5, and its fade-out listener
 * androidx.appcompat.app.E_2 kind 2) reads and clears the delegate's action mode state, which
 * AppCompatDelegateImpl keeps package-private. It forwards to those members and does nothing else.
 */
public final class AppCompatDelegateImplAccess {
    private AppCompatDelegateImplAccess() {
    }

    public static PopupWindow actionModePopup(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mActionModePopup;
    }

    public static Window window(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mWindow;
    }

    public static Runnable showActionModePopup(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mShowActionModePopup;
    }

    public static ActionBarContextView actionModeView(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mActionModeView;
    }

    public static ViewPropertyAnimatorCompat fadeAnim(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mFadeAnim;
    }

    public static void setFadeAnim(AppCompatDelegate delegate, ViewPropertyAnimatorCompat fadeAnim) {
        ((AppCompatDelegateImpl) delegate).mFadeAnim = fadeAnim;
    }

    public static AppCompatCallback appCompatCallback(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mAppCompatCallback;
    }

    public static ActionMode actionMode(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mActionMode;
    }

    public static void setActionMode(AppCompatDelegate delegate, ActionMode actionMode) {
        ((AppCompatDelegateImpl) delegate).mActionMode = actionMode;
    }

    public static ViewGroup subDecor(AppCompatDelegate delegate) {
        return ((AppCompatDelegateImpl) delegate).mSubDecor;
    }

    public static void updateBackInvokedCallbackState(AppCompatDelegate delegate) {
        ((AppCompatDelegateImpl) delegate).updateBackInvokedCallbackState();
    }
}
