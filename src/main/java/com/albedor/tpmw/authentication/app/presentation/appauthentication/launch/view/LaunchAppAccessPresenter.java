/*
 * Drives the launch screen for app access. Each view callback rebuilds or updates the shared flow
 * object against one view binding. showContent picks a label and an access observable from the
 * flow type, and showRegularLogin wires them to the primary button and can start the request at
 * once. The observable field holds the running request until dismissDialog releases it. Errors
 * pass through a dispatcher built in the constructor with an extra handler for code 105003.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import kotlin.Lazy;

import ui.base.ViewCallbacks;

import app.launch.AppAccessListener;
import app.markers6.WindowInsetsUtil;
import app.auth3.AuthenticationLauncher;
import app.biometric.BiometricAuthPresenter;
import androidx.appcompat.app.AlertDialog;
import app.cache3.ResourceCache;
import app.compat.TpmwAuthHolder;
import app.config2.MultiplexedHandler;
import app.core.model.SharedUtils;
import app.core3.AppHelpers;
import app.di3.HashTreeSigner;
import app.error.ApiException;
import app.error.handling.ErrorDispatcher;
import credentials.IdentifierMap;
import app.identity.delete.DialogButtonListener;
import app.localization2.TpmwBaseLocalization;
import app.login.config.LoginConfig;
import app.login.crypto.Ed448Signer;
import app.observer.AbstractObservable;
import app.replacement.ReplacementType;
import app.topmessage.DialogManager;
import crypto.support.CryptoUtils;
import dravavel.DravaVelPresenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.LaunchFieldList;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.askforreplacement.view.AskForReplacementActivity;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import java.util.ArrayList;

import org.slf4j.Logger;

/**
 * Presenter for the launch app-access flow.
 */
public final class LaunchAppAccessPresenter
        implements ViewCallbacks.ViewEventListener, AppAccessListener {

    public final LaunchAppAccessActivity activity;
    public final LoginConfig config;
    public final ResourceCache viewBinding;
    /**
     * Replaced by showContent, navigate, onBack and ReplaceDialogClickListener. setLoading,
     * hideContent, showError and cancelFlow act on the current instance, so one of those must have
     * run first.
     */
    public Ed448Signer flow;
    public final DialogManager viewHost;
    public final ErrorDispatcher errorHandler;
    /**
     * Set to true in hideContent and when an app access prompt fails. Every other callback resets
     * it to false.
     */
    public boolean busy;
    /**
     * The access request started by showRegularLogin; it is non-null only from its onRequest call
     * until dismissDialog.
     */
    public AbstractObservable observable;

    public LaunchAppAccessPresenter(LaunchAppAccessActivity activity,
                                    LoginConfig config,
                                    ResourceCache viewBinding,
                                    DialogManager viewHost) {
        this.activity = activity;
        this.busy = false;
        this.config = config;
        this.viewBinding = viewBinding;
        this.viewHost = viewHost;

        HashTreeSigner defaultBuilder = ErrorDispatcher.sharedHelper;
        HashTreeSigner builder = CryptoUtils.copyClientBuilder();
        // Code 105003 goes to ErrorForwardingListener, which marks the fields and then defers to
        // the config's invalid-credentials action; the dispatcher is then built for this activity.
        builder.putCallback(105003, new ErrorForwardingListener(this));
        this.errorHandler = builder.createDispatcher(activity);

        // Pads the binding's ImageButton by the top window inset and makes the root
        // ConstraintLayout respond to keyboard insets.
        WindowInsetsUtil.installTopInsetPadding((ImageButton) viewBinding.entries);
        SharedUtils.observeImeInsets((ConstraintLayout) viewBinding.logger, false);
    }

    @Override
    public final void showContent(IdentifierMap session,
                                  ReplacementType flowType,
                                  boolean showCancelButton) {
        busy = false;
        // A recurrent flow for the session is built before the type check, so even the early
        // returns leave a fresh flow in place.
        flow = Ed448Signer.inflateRecurrent(viewBinding, activity.presenter1, config, session);
        int ordinal = flowType.ordinal();
        Logger logger = activity.logger;
        AbstractObservable launchedFlow;
        String buttonText;

        // Switches on the ordinal, so the case numbers follow ReplacementType's declaration order;
        // reordering the enum changes which branch runs.
        switch (ordinal) {
            // Ordinal 0 keeps the plain recurrent login with no access label or action.
            case 0:
                return;
            // Ordinal 1 ends the screen at once with RESULT_OK.
            case 1:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            // Ordinals 2 and 4 share the biometric title and 3 and 5 share the DravaVel title.
            // They differ only in the observable: an AuthenticationLauncher of kind 0 or 1, or a
            // dedicated presenter.
            case 2:
                buttonText = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_biometricAuthTitle);
                launchedFlow = new AuthenticationLauncher(0);
                break;
            case 3:
                buttonText = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_dravaVelTitle);
                launchedFlow = new AuthenticationLauncher(1);
                break;
            case 4:
                buttonText = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_biometricAuthTitle);
                launchedFlow = new BiometricAuthPresenter();
                break;
            case 5:
                buttonText = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_dravaVelTitle);
                launchedFlow = new DravaVelPresenter();
                break;
            default:
                logger.warn("Unknown app access: " + flowType + ". Ignore it and show recurrent login.");
                return;
        }
        // showCancelButton arrives as the flag that makes showRegularLogin start the access
        // request immediately.
        showRegularLogin(buttonText, launchedFlow, showCancelButton);
    }

    @Override
    public final void setLoading(boolean keepKeyguard) {
        busy = false;
        // Only fields whose config reports isSecret are wiped, so non-secret entries such as the
        // user name keep their text.
        for (LaunchInputField field : (ArrayList<LaunchInputField>) ((LaunchFieldList) flow.params).c) {
            if (field.config.isSecret()) {
                field.clearText();
            }
        }

        flow.showBusy();
        if (keepKeyguard) {
            TpmwAuthHolder.getConfig();
            // Request code 10400 marks this launch in the activity's result callback; without
            // keepKeyguard the screen finishes directly with RESULT_OK.
            activity.startActivityForResult(
                    new Intent(activity, AskForReplacementActivity.class),
                    10400
            );
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final void hideContent() {
        busy = true;
        viewHost.hide();
        SharedUtils.hideKeyboard(activity);
        flow.showError();
    }

    @Override
    public final void showError(ApiException error) {
        busy = false;
        // The flow goes idle first, and then the dispatcher picks a handler by error code; for
        // 105003 that handler is ErrorForwardingListener.
        flow.showIdle();
        errorHandler.dispatch(error);
    }

    @Override
    public final void dismiss() {
        busy = false;
        // Asks the user to confirm before switching user. OK runs ReplaceDialogClickListener,
        // which rebuilds a plain login flow. Cancel uses DialogButtonListener kind 3.
        int theme = R.style.Tpmw_AlertDialogTheme;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);
        String localizedTitle = AppHelpers.getLocalizedString(R.string.auth_login_userChangingWarningTitle);
        AlertDialog.Builder params = builder;
        params.setTitle(localizedTitle);
        String localizedMessage = AppHelpers.getLocalizedString(R.string.auth_login_userChangingWarningMessage);
        params.setMessage(localizedMessage);
        builder.setPositiveButton(
                ((TpmwBaseLocalization) ((Lazy) activity.viewModel).getValue()).generalActionOk.getText(),
                new ReplaceDialogClickListener(this)
        );
        builder.setNegativeButton(
                ((TpmwBaseLocalization) ((Lazy) activity.viewModel).getValue()).generalActionCancel.getText(),
                new DialogButtonListener(3)
        );
        // Back press can close the dialog, but a touch outside cannot, because
        // setCanceledOnTouchOutside(false) is applied to the shown dialog.
        params.setCancelable(true);
        builder.show().setCanceledOnTouchOutside(false);
    }

    @Override
    public final void navigate(IdentifierMap session) {
        busy = false;
        // Rebuilds the recurrent flow for the session and shows why the replacement can no longer
        // be used; unlike showContent, it wires no access button.
        flow = Ed448Signer.inflateRecurrent(viewBinding, activity.presenter1, config, session);
        int titleRes = R.string.auth_login_replacementCannotBeUsedAnymoreTitle;
        int messageRes = R.string.auth_login_replacementCannotBeUsedAnymoreMessage;
        viewHost.showDialog(
                AppHelpers.getLocalizedString(titleRes),
                AppHelpers.getLocalizedString(messageRes)
        );
    }

    @Override
    public final void onBack() {
        busy = false;
        // Builds the plain login flow, which takes no session, instead of the recurrent one.
        flow = Ed448Signer.inflateLogin(viewBinding, activity.presenter1, config);
    }

    /**
     * Wires the access action to the primary button. finishSuccessRunner, a MultiplexedHandler of
     * kind 15 holding this presenter and the observable, runs on click. A ButtonStateUpdater
     * attached to each field switches the button between login and access as the user types.
     */
    private void showRegularLogin(
            String buttonText,
            AbstractObservable session,
            boolean showDialogOnSuccess
    ) {
        Ed448Signer currentFlow = this.flow;
        MultiplexedHandler finishSuccessRunner = new MultiplexedHandler(15, this, session);
        currentFlow.forSigning = true;
        ButtonStateUpdater buttonManager = new ButtonStateUpdater(currentFlow, buttonText, finishSuccessRunner);

        // Every text change in any field reruns the shared ButtonStateUpdater.
        for (LaunchInputField field : (ArrayList<LaunchInputField>) ((LaunchFieldList) currentFlow.params).c) {
            field.addTextWatcher(buttonManager);
        }

        // The button is reset, shown, enabled, labelled and given the access action, so it starts
        // in the access state before any typing.
        ResourceCache binding = (ResourceCache) currentFlow.target;
        ((TpmwProgressButton) binding.source).resetState();
        ((TpmwProgressButton) binding.source).setVisibility(View.VISIBLE);
        ((TpmwProgressButton) binding.source).setEnabled(true);
        ((TpmwProgressButton) binding.source).setText(buttonText);
        ((TpmwProgressButton) binding.source).setOnClickListener(new RunActionClickListener(finishSuccessRunner, 0));

        // When the flag is set, the form shows busy, the button is hidden, and the observable is
        // stored before onRequest so that dismissDialog can release it later.
        if (showDialogOnSuccess) {
            Ed448Signer busyFlow = this.flow;
            busyFlow.showBusy();
            ResourceCache buttonBinding = (ResourceCache) busyFlow.target;
            ((TpmwProgressButton) buttonBinding.source).setVisibility(View.GONE);

            observable = session;
            session.onRequest(this, activity);
        }
    }

    // Releases the active authentication observable, if any.

    public final void dismissDialog() {
        AbstractObservable obs = observable;
        if (obs != null) {
            // onStart is called before the field is cleared; a second call finds null and does
            // nothing.
            obs.onStart();
            observable = null;
        }
    }

    /**
     * Returns the form to idle, clears busy and releases any pending access request.
     */
    public final void cancelFlow() {
        busy = false;
        flow.showIdle();
        dismissDialog();
    }

    // Finishes the activity with a successful result.

    public final void finishWithSuccess() {
        // The form stays busy while the activity finishes, and the access request is released
        // before RESULT_OK is set.
        busy = false;
        flow.showBusy();
        dismissDialog();

        Activity finishingActivity = activity;
        finishingActivity.setResult(Activity.RESULT_OK);
        finishingActivity.finish();
    }
}
