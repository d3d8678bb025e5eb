/*
 * Reacts to an action by setting the enabled state of the progress button in the flow's binding to
 * the boolean that the flow's field list returns from h().
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import androidx.core.app.LaunchFieldList;

import app.cache3.ResourceCache;
import app.login.crypto.Ed448Signer;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

/** Enables the login button depending on the state of the input fields. */
public final class ButtonEnabledUpdater implements LaunchAccessMarker, ActionListener {

    /**
     * The flow's target is read as the view binding and its params as the field list; the flow is
     * fixed at construction.
     */
    public final Ed448Signer flow;

    public ButtonEnabledUpdater(final Ed448Signer flow) {
        this.flow = flow;
    }

    @Override
    public void onAction() {
        Ed448Signer flow = this.flow;
        ((TpmwProgressButton) ((ResourceCache) flow.target).source).setEnabled(((LaunchFieldList) flow.params).h());
    }
}
