package com.google.firebase.messaging;

import app.login.config.ReplacementConfig;
import app.mvp.ValueCallback;

import ui.contract.ReplacementContract;

/** A view action of ReplacementPresenter: shows the checked setting with its switch state. */
public final class ShowSettingAction implements ValueCallback {
    public final ReplacementConfig setting;
    public final boolean enabled;

    public ShowSettingAction(ReplacementConfig setting, boolean enabled) {
        this.setting = setting;
        this.enabled = enabled;
    }

    @Override
    public void call(Object value) {
        ((ReplacementContract.ReplacementView) value).showSetting(setting, enabled);
    }
}
