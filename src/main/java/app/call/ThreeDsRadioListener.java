/*
 * Reacts to a selection change in a radio group by enabling the progress button on the owning card
 * registration activity. The activity is held for the listener's lifetime.
 */
package app.call;

import radio.TpmwRadioItem;

import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

public final class ThreeDsRadioListener implements TpmwRadioGroupView.OnCheckChangedListener {
    public final ThreeDsCardRegistrationActivity activity;

    public ThreeDsRadioListener(ThreeDsCardRegistrationActivity threeDsCardRegistrationActivity) {
        this.activity = threeDsCardRegistrationActivity;
    }

    @Override // com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView.OnCheckChangedListener
    public final void onCheckChanged(TpmwRadioItem tpmwRadioItem) {
        int noFlag = ThreeDsCardRegistrationActivity.NO_FLAG;
        // The checked item is ignored, so any change enables the button. The button is never
        // disabled here.
        this.activity.getBinding().content.progressButton.setEnabled(true);
    }
}
