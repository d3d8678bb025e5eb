/*
 * Editor action listener for a LaunchInputField that always returns false, so the editor's default
 * action handling still runs after it. For the Next action it casts the owner's config to
 * UsernameCredentialConfig, which throws ClassCastException for any other config type.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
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
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            ((UsernameCredentialConfig) launchInputField.config).getClass();
        } else {
            launchInputField.getClass();
        }
        return false;
    }
}
