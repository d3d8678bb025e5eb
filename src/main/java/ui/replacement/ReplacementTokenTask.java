/*
 * Checks whether a configured replacement is enabled and shows the outcome. The same class serves
 * as both supplier and success callback: execute asks the presenter's controller for the state,
 * and onSuccess takes that Boolean and sends a show-setting action with the config to the view.
 */
package ui.replacement;

import app.login.config.ReplacementConfig;

import app.replacement.Replacement;

import app.task.SuccessCallback;
import app.task.ThrowingSupplier;

import com.google.firebase.messaging.ShowSettingAction;

public final class ReplacementTokenTask implements ThrowingSupplier, SuccessCallback {
    public final ReplacementPresenter presenter;
    public final ReplacementConfig token;

    public ReplacementTokenTask(ReplacementPresenter replacementPresenter, ReplacementConfig replacementConfig) {
        this.presenter = replacementPresenter;
        this.token = replacementConfig;
    }

    @Override
    public void onSuccess(Object obj) {
        // The value comes from execute's isEnabled result; unboxing a null would throw here.
        Boolean result = (Boolean) obj;
        this.presenter.getClass();
        boolean booleanValue = result;
        this.presenter.logger.getClass();
        // The action carries both the config and its enabled flag, so the view can draw the
        // setting without another query.
        this.presenter.dispatchToView(new ShowSettingAction(this.token, booleanValue));
    }

    @Override
    public Object execute() {
        ReplacementPresenter replacementPresenter = this.presenter;
        replacementPresenter.getClass();
        Replacement replacement = this.token.replacement;
        // Only the Replacement inside the config is passed to the controller; the rest of the
        // config stays here for onSuccess.
        return replacementPresenter.matcher.isEnabled(replacement);
    }
}
