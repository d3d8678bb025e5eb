/*
 * On each action, enables the primary progress button and then, based on the field list's h()
 * result, points it either at credential submission with the localized login label or at the
 * supplied action with the supplied label. showRegularLogin attaches an instance as a text
 * watcher's listener to every input field, so the button follows each edit.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import kotlin.Lazy;

import androidx.core.app.LaunchFieldList;

import app.cache3.ResourceCache;
import app.config2.MultiplexedHandler;
import app.localization2.TpmwBaseLocalization;
import app.login.crypto.Ed448Signer;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

/** Switches the primary button between the login action and the app access action. */
public final class ButtonStateUpdater implements ActionListener {

    public final Ed448Signer flow;
    public final String label;
    public final MultiplexedHandler action;

    public ButtonStateUpdater(final Ed448Signer flow, final String label, final MultiplexedHandler action) {
        this.flow = flow;
        this.label = label;
        this.action = action;
    }

    @Override
    public final void onAction() {
        Ed448Signer flow = this.flow;
        ResourceCache binding = (ResourceCache) flow.target;
        ((TpmwProgressButton) binding.source).setEnabled(true);
        boolean loginEnabled = ((LaunchFieldList) flow.params).h();
        TpmwProgressButton button = (TpmwProgressButton) binding.source;
        if (loginEnabled) {
            // The login label comes from the localization object held lazily in the flow's
            // auxiliary field, which getValue creates on first use.
            button.setText(((TpmwBaseLocalization) ((Lazy) flow.auxiliary).getValue()).generalActionLogin.getText());
            // ClickActionListener kind 1 calls submitCredentials on this same flow.
            button.setOnClickListener(new ClickActionListener(flow, 1));
        } else {
            // Otherwise the button gets back the access label the presenter chose in showContent,
            // such as the biometric title, and the access action.
            button.setText(label);
            button.setOnClickListener(new RunActionClickListener(action, 1));
        }
    }
}
