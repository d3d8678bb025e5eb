/*
 * Lockscreen step of an authentication flow, shown in a bottom sheet. The presenter must be built
 * in initStep before onCreateView, which inflates the sheet, expands it and attaches this fragment
 * to the presenter. The presenter then drives the step through the listener callbacks. Those
 * callbacks show and hide the spinner, and onRefresh raises a biometric prompt whose success asks
 * the presenter to authenticate. onItemSelected finishes the activity with a result, and
 * onStateChanged hands a failure to a waiting thread and closes the activity.
 */
package app.lockscreen;

import app.support.MultiTypeHolder;

import base.contract.ViewContract;

import biometric.Builder;
import biometric.AuthenticationCallbackAdapter;
import biometric.PromptInfos;

import app.auth.AuthPresenter;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStepResult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.biometric.BiometricPrompt;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.lockscreen.config.DravaVelConfig;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity;
import com.albedor.tpmw.authentication.app.presentation.navigation.Navigation;
import com.albedor.tpmw.authentication.app.presentation.navigation.NavigationRegistry;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Reflection;

import app.error.ApiException;

import app.core3.AppHelpers;

import app.mvp.BasePresenter;

import app.compat.TpmwAuthHolder;

import keystore.KeyStoreImpl;

import org.koin.core.Koin;

import app.callbacks.OnErrorListener;
import app.callbacks.ErrorHandler;

import app.inject.SharedUtils;

import auth.wait.ConditionWaiter;


public class DravaVelFragment extends AuthFragment<DravaVelConfig> implements ViewContract.Listener,
        biometric.SucceededCallback, biometric.ErrorCallback {
    /**
     * Holds the inflated bottom sheet and its progress bar; its target is the progress bar, which
     * is cast back whenever the spinner is toggled.
     */
    public MultiTypeHolder binding;
    public TpmwBottomSheetViewContainer bottomSheetContainer;
    public final Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * Null until initStep runs, and null again after teardownPresenter.
     */
    public AuthPresenter presenter2;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated without a parent and not attached, since the method returns this root itself as
        // the fragment view.
        View inflate = layoutInflater.inflate(R.layout.tpmw_fragment_lockscreen_auth, null, false);
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) SharedUtils.findChildById(inflate, i);
        // The layout must contain the progress bar. Without it the view is not built, and a
        // NullPointerException naming the missing resource is thrown.
        if (progressBar != null) {
            this.binding = new MultiTypeHolder((TpmwBottomSheetViewContainer) inflate, progressBar);
            TpmwBottomSheetViewContainer tpmwBottomSheetViewContainer = (TpmwBottomSheetViewContainer) inflate;
            this.bottomSheetContainer = tpmwBottomSheetViewContainer;
            tpmwBottomSheetViewContainer.expand();
            // The presenter is attached last, so any callback it makes right away finds the
            // binding and the sheet already set.
            this.presenter2.create(this);
            return this.bottomSheetContainer;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Hides the sheet before the base teardown; this needs onCreateView to have completed, or
        // the container is null.
        this.bottomSheetContainer.hide();
        super.onDestroyView();
    }

    /**
     * Shows the spinner.
     */
    @Override // base.contract.ViewContract.Listener
    public final void onDismiss() {
        ((ProgressBar) this.binding.target).setVisibility(View.VISIBLE);
    }

    /**
     * Removes the spinner from layout.
     */
    @Override // base.contract.ViewContract.Listener
    public final void onCancel() {
        ((ProgressBar) this.binding.target).setVisibility(View.GONE);
    }

    @Override // base.contract.ViewContract.Listener
    public final void onRefresh() {
        this.logger.getClass();
        Builder builder = AuthenticationCallbackAdapter.builder(requireContext());
        // The two Optionals register this fragment as the prompt's success and error receiver
        // through the adapter built next.
        builder.succeededCallback = Optional.of(new OnErrorListener(this, 2));
        builder.errorCallback = Optional.of(new ErrorHandler(this, 2));
        AuthenticationCallbackAdapter build = builder.build();
        DravaVelConfig dravaVelConfig = (DravaVelConfig) getConfig();
        BiometricPrompt.PromptInfo.Builder f = PromptInfos.newPromptInfo();
        // The title is always a localized resource, while the subtitle is used as given; each
        // optional part is set only when present.
        f.setTitle(AppHelpers.getLocalizedString(dravaVelConfig.getTitle()));
        if (dravaVelConfig.getSubtitle().isPresent()) {
            f.setSubtitle((CharSequence) dravaVelConfig.getSubtitle().get());
        }
        if (dravaVelConfig.getDescription().isPresent()) {
            // The description resource id is localized; the negative button keeps the cancel text.
            f.setDescription(AppHelpers.getLocalizedString((Integer) dravaVelConfig.getDescription().get()));
        }
        BiometricPrompt.PromptInfo build2 = f.build();
        // Authentication callbacks are delivered on the main executor; the prompt takes no crypto object.
        new BiometricPrompt(this, requireContext().getMainExecutor(), build).authenticate(build2);
    }

    @Override // base.contract.ViewContract.Listener
    public final void onItemSelected(AuthStepResult authStepResult) {
        this.logger.getClass();
        // The sheet is hidden before the activity finishes with the step result.
        this.bottomSheetContainer.hide();
        this.navigatorActivity.finishWithResult(authStepResult);
    }

    /** The prompt (OnErrorListener kind 2) recognised the user: the presenter authenticates the step. */
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.presenter2.authenticate();
    }

    /** The prompt (ErrorHandler kind 2) failed or was cancelled: the step finishes as a cancel. */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        finishStep();
    }

    @Override
    public final void initStep(AuthError authError) {
        // The key store comes from the root scope of the Koin instance held by the auth holder
        // config, and a new presenter is created on each call.
        this.presenter2 = new AuthPresenter(authError, (KeyStoreImpl) ((Koin) TpmwAuthHolder.getConfig().tpmwAuthDependency.value).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(KeyStoreImpl.class), null, null));
    }

    @Override
    public final void teardownPresenter() {
        // A repeated teardown does nothing after the first, because the field is cleared.
        BasePresenter basePresenter = this.presenter2;
        if (basePresenter != null) {
            basePresenter.destroy();
            this.presenter2 = null;
        }
    }

    @Override // base.contract.ViewContract.Listener
    public final void onStateChanged(ApiException apiException) {
        this.logger.warn("Lockscreen authentication process failed.", apiException);
        onCancel();
        AuthNavigatorActivity authNavigatorActivity = this.navigatorActivity;
        NavigationRegistry navigationHolder = authNavigatorActivity.navigationHolder;
        // The waiter is reached through the activity's current navigation, so this lookup must
        // happen before that navigation is cleared below.
        ConditionWaiter waiter = ((Navigation) navigationHolder.getNavigation()).failListener.waiter;
        // hand the failure to the thread waiting for the authentication outcome
        synchronized (waiter) {
            waiter.result.set(apiException);
            // notify needs the waiter's monitor, hence the synchronized block. The result is
            // stored first so that the woken thread reads it.
            waiter.notify();
        }
        // The reference is cleared only after signalling, leaving the registry without a
        // navigation as the activity closes.
        navigationHolder.navigation = null;
        authNavigatorActivity.finish();
        // Zero resources turn off the closing transition animation.
        authNavigatorActivity.overridePendingTransition(0, 0);
    }
}
