/*
 * Routes a focus change to one of several handlers chosen by kind, each casting the target to the
 * type it needs. Kinds 1 and 2 act only when focus is lost. Kind 3 hides the soft keyboard once no
 * field in a group keeps focus. Kind 0 and kinds 4 and above refresh end icon state, either on a
 * text input layout or on a material end icon delegate.
 */
package app.input;

import app.enteremail.flow.SubmitRequested;

import sxb.enterphonenumber.jobs.FocusLostPhoneNumber;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.albedor.sxb.userregistration.presentation.enteremail.SxbEnterEmailFragment;
import com.albedor.sxb.userregistration.presentation.enterphonenumber.SxbEnterPhoneNumberFragment;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.google.android.material.textfield.EndIconDelegateAccess;

/**
 * Focus listener that runs the handling selected by {@code kind} on {@code target}.
 */
public final class DispatchingFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final @NonNull Object target;

    public DispatchingFocusListener(@NonNull Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        Object target = this.target;
        switch (kind) {
            case 0:
            {
                int defaultValue = TpmwTextInputLayout.defaultValue;
                TpmwTextInputLayout layout = (TpmwTextInputLayout) target;

                // The layout's end icon and tints are refreshed before its own focus listener
                // runs, so that listener sees the updated icon.
                layout.updateEndIcon();
                layout.updateIconTints();

                View.OnFocusChangeListener focusChangeListener = layout.focusChangeListener;
                // The layout's own listener is optional; when it is null, nothing else is told of
                // the change.
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(view, b);
                }
            }
            break;
            case 1:
                // Gaining focus does nothing; only losing it submits the email.
                if (b) break;
                ((SxbEnterEmailFragment) target).getState().handleIntent(SubmitRequested.INSTANCE);
                break;
            case 2:
                // Likewise, only focus loss reports the phone number event.
                if (b) break;
                ((SxbEnterPhoneNumberFragment) target).getState().handleEvent(FocusLostPhoneNumber.INSTANCE);
                break;
            case 3:
            {
                // The target is the group of fields that share this listener; the array must not
                // be null.
                EditText[] tokens = (EditText[]) target;
                for (EditText currentView : tokens) {
                    // Focus may already have moved to another field in the group, in which case
                    // the keyboard stays open.
                    if (currentView.hasFocus())
                    {
                        // Some of the editTexts of the view have the focus, so we
                        // don't need to hide the keyboard
                        return;
                    }
                }

                Context context = view.getContext();

                InputMethodManager inputManager = context.getSystemService(InputMethodManager.class);

                // getSystemService can return null, and then the keyboard is left as it is.
                if (inputManager == null) {
                    return;
                }

                // Uses the window token of the view whose focus changed; flag 0 adds no extra hide
                // conditions.
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            break;
            case 4:
            {
                Object delegate = target;
                // Animates the end icon toward the visibility the delegate computes for its
                // current state.
                EndIconDelegateAccess.animateIcon(delegate, EndIconDelegateAccess.shouldBeVisible(delegate));
            }
            break;
            default:
            {
                Object delegate = target;
                // The delegate records the new focus before its icon state is refreshed, so the
                // refresh sees it.
                EndIconDelegateAccess.setEditTextHasFocus(delegate, b);
                EndIconDelegateAccess.refreshIconState(delegate);
                // Only on focus loss: the end icon is unchecked and the popup's dirty flag cleared,
                // after the icon state has already seen the new focus.
                if (!b) {
                    EndIconDelegateAccess.setEndIconChecked(delegate, false);
                    EndIconDelegateAccess.setDropdownPopupDirty(delegate, false);
                }
            }
            break;
        }
    }
}
