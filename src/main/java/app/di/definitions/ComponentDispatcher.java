package app.di.definitions;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.event.EventAction;
import app.mvp.ValueCallback;

import launch.Listener;
import otp.events.OtpSheetEvents;

/**
 * Small lambdas that R8 merged into one class; kind picks the body. Kind 0 has none: it stands
 * for the currency formatter's configuration, which the formatter only holds. Kind 4 tells the
 * tutorial step's view that the step is ready, kind 6 the merchant whitelist's view that the list
 * is empty, kind 7 the lock-screen step's view that it is done loading. Kind 28 pads a view's bottom by the keyboard (before API 30, where
 * SharedUtils.observeImeInsets takes the compat insets).
 */
public final class ComponentDispatcher implements ValueCallback, OnApplyWindowInsetsListener, EventAction,
        TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    /** Kind 21: the tutorial's page indicator tabs are plain dots, so a tab gets nothing. */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    @Override
    public final void call(Object value) {
        switch (kind) {
            case 6:
                // The merchant whitelist came back empty: the screen shows that none is trusted.
                ((app.callbacks.Callbacks.Listener) value).onCancel();
                return;
            case 7:
                // The lock-screen step went through: its view hides the spinner before it gets the result.
                ((base.contract.ViewContract.Listener) value).onCancel();
                return;
            default:
                ((Listener.Callback) value).onComplete();
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int keyboardBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), keyboardBottom);
        return insets;
    }

    /**
     * The authentication presenter's notifications (AuthenticationCallback): kind 20 closes the
     * observer's sheet, kind 19 asks it to resend.
     */
    @Override
    public final void dispatch(Object observer) {
        switch (kind) {
            case 20:
                ((OtpSheetEvents.Listener) observer).onClose();
                return;
            default:
                ((OtpSheetEvents.Listener) observer).onResend();
        }
    }
}
