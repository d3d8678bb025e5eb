package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import android.view.KeyEvent;
import android.widget.TextView;

import app.login.config.UsernameCredentialConfig;

public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final LaunchInputField owner;

    public ImeActionListener(LaunchInputField launchInputField, ButtonEnabledUpdater buttonEnabledUpdater) {
        this.owner = launchInputField;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        LaunchInputField launchInputField = this.owner;
        // Action 5 is EditorInfo.IME_ACTION_NEXT.
        if (actionId == 5) {
            ((UsernameCredentialConfig) launchInputField.config).getClass();
        } else {
            launchInputField.getClass();
        }
        // Always false, so the event is not consumed and the default IME handling still runs.
        return false;
    }
}
