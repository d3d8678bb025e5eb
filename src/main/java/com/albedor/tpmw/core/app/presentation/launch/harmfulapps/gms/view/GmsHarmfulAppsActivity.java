/*
 * Screen on which GmsHarmfulAppsPresenter checks for harmful apps through HarmfulAppsInteractor.
 * onCreate requires the "verify_apps_config" extra, then builds the presenter, attaches this view
 * and starts it; the presenter answers by calling one of the show methods or finishWithSuccess.
 * Every dialog offers close-app as its primary action, and two of them add a second action. All
 * actions go to GmsHarmfulAppsDialogListener, told apart by the number passed with this activity.
 * Back presses are ignored, so the back key cannot dismiss the screen.
 */
package com.albedor.tpmw.core.app.presentation.launch.harmfulapps.gms.view;

import android.os.Bundle;

import base.BaseDialogActivity;

import com.google.common.base.Optional;
import com.albedor.tpmw.core.app.presentation.R;

import dialogactions.GmsHarmfulAppsDialogListener;

import dialogs.DialogAction;
import dialogs.DialogConfigBuilder;
import dialogs.DialogConfigs;

import errors.HarmfulAppsError;

import gms.HarmfulAppsInteractor;

import harmfulapps.HarmfulAppsContract;

import injection.Injector;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import presenters.GmsHarmfulAppsPresenter;

import app.core3.AppHelpers;

import com.google.common.base.Preconditions;

/**
 * Activity that handles the check whether any known harmful apps are installed on the device.
 */
public class GmsHarmfulAppsActivity extends BaseDialogActivity implements HarmfulAppsContract.View {
    public static final int INITIAL_STATE = 0;

    public final Logger logger = LoggerFactory.getLogger(getClass());

    public GmsHarmfulAppsPresenter presenter;

    public GmsHarmfulAppsActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing config fail at once with NullPointerException, before any
        // presenter exists; the config is only checked for presence here.
        Objects.requireNonNull(extras);
        Preconditions.checkNotNull(extras.get("verify_apps_config"));

        // The interactor comes from the injector's gms module. attachView runs before start, so
        // the presenter holds this view before it begins its work.
        HarmfulAppsInteractor harmfulAppsInteractor = Injector.get().gmsModule().harmfulAppsInteractor;
        presenter = new GmsHarmfulAppsPresenter(harmfulAppsInteractor);
        presenter.attachView(this);
        presenter.start();
    }

    @Override
    public final void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public final void onDestroy() {
        // The null check covers a destroy that happens after onCreate threw at the extras checks,
        // when no presenter was built. Detaching happens before super.onDestroy.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        super.onDestroy();
    }

    /**
     * Asks the user to turn on app verification: close-app is the primary action and a secondary
     * action uses listener code 0. The strings are looked up again on each call.
     */
    @Override
    public final void showEnableVerifyApps() {
        String title = AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsEnableVerifyAppsTitle);
        String message = AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsEnableVerifyAppsMessage);
        String enableVerifyAppsButtonTitle =
                AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsEnableVerifyAppsAction);

        DialogConfigBuilder configBuilder = DialogConfigs.builder();
        configBuilder.setTitle(title);
        configBuilder.setMessage(message);
        configBuilder.primaryAction = buildCloseAppAction();
        // DialogAction gets this string as its label, so a null lookup stops here with
        // NullPointerException instead of building a button with no text.
        if (enableVerifyAppsButtonTitle == null) {
            throw new NullPointerException("Null title");
        }
        GmsHarmfulAppsDialogListener enableVerifyAppsListener = new GmsHarmfulAppsDialogListener(this, 0);
        configBuilder.secondaryAction = Optional.of(new DialogAction(
                enableVerifyAppsButtonTitle,
                enableVerifyAppsListener));

        showDialog(configBuilder.build());
    }

    @Override
    public final void showHarmfulAppsDetected() {
        String title = AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsDetectedTitle);
        String message = AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsDetectedMessage);
        String actionButtonTitle = AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsDetectedAction);

        DialogConfigBuilder configBuilder = DialogConfigs.builder();
        configBuilder.setTitle(title);
        configBuilder.setMessage(message);
        configBuilder.primaryAction = buildCloseAppAction();
        if (actionButtonTitle == null) {
            throw new NullPointerException("Null title");
        }
        GmsHarmfulAppsDialogListener actionListener = new GmsHarmfulAppsDialogListener(this, 1);
        configBuilder.secondaryAction = Optional.of(new DialogAction(
                actionButtonTitle,
                actionListener
        ));

        showDialog(configBuilder.build());
    }

    /**
     * Failure dialog for enabling verification; it offers only the close-app action, so there is
     * no retry from this dialog.
     */
    public final void showEnableVerifyAppsError() {
        String title = AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsEnableVerifyAppsFailedTitle);
        String message = AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsEnableVerifyAppsFailedMessage);

        DialogConfigBuilder configBuilder = DialogConfigs.builder();
        configBuilder.setTitle(title);
        configBuilder.setMessage(message);
        configBuilder.primaryAction = buildCloseAppAction();

        showDialog(configBuilder.build());
    }

    @Override
    public final void showHarmfulAppError(HarmfulAppsError harmfulAppsError) {
        String title = AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsVerifyAppsFailedTitle);
        String message = AppHelpers.getLocalizedString(R.string.core_launch_gmsHarmfulAppsVerifyAppsFailedMessage);

        DialogConfigBuilder configBuilder = DialogConfigs.builder();
        configBuilder.setTitle(title);
        configBuilder.setMessage(message);
        configBuilder.primaryAction = buildCloseAppAction();

        // The error's identifier is attached to the dialog config, so the shown dialog carries
        // which failure occurred.
        configBuilder.identifier = Optional.of(harmfulAppsError.getIdentifier());

        showDialog(configBuilder.build());
    }

    @Override
    public final void finishWithSuccess() {
        // RESULT_OK reports that the check passed, and this is the only place in this activity
        // that sets a result.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds a new action for each dialog, and listener code 2 marks the close-app click. It
     * throws NullPointerException when the string lookup returns null.
     */
    public final DialogAction buildCloseAppAction() {
        String closeAppButtonTitle = AppHelpers.getLocalizedString(R.string.general_action_closeApp);
        if (closeAppButtonTitle == null) {
            throw new NullPointerException("Null title");
        }

        GmsHarmfulAppsDialogListener closeAppClick = new GmsHarmfulAppsDialogListener(this, 2);

        return new DialogAction(closeAppButtonTitle, closeAppClick);
    }

}
