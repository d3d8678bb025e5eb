/*
 * Enables the registration screen's continue button as soon as any radio item is checked; nothing
 * here disables it again, so the button stays enabled when the choice later changes.
 */
package androidx.core.view.inputmethod;

import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.CalbeTecFlowActivity;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

import radio.TpmwRadioItem;

/** Kind 1: once an auth method is checked on the registration screen, continue is enabled. */
public final class AuthMethodCheckedListener implements TpmwRadioGroupView.OnCheckChangedListener {
    public final CalbeTecFlowActivity activity;
    public final int kind;

    public AuthMethodCheckedListener(CalbeTecFlowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The checked item is not read: whichever item is checked, the effect is the same.
     */
    @Override
    public void onCheckChanged(TpmwRadioItem item) {
        ((TpmwProgressButton) activity.binding.continueButton).setEnabled(true);
    }
}
