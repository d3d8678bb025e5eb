/*
 * Runs the biometric unlock step of the launch screen. onRequest first tears down any earlier run.
 * It then stores the launch presenter (notifier) and activity (resource), builds an AuthInteractor
 * from a Koin-resolved SignatureSource, and starts loading a signature. onSignatureVerified shows
 * a BiometricPrompt bound to that Signature. Success hands the unlocked signature back to the
 * interactor, while a prompt error cancels the launch flow. onError and onReset put the launch
 * presenter back to idle and show an error, and onDismiss finishes it with success. onStart
 * releases every one of these references, so callbacks that arrive after it find null fields and
 * do nothing.
 */
package app.biometric;

import app.observer.AbstractObservable;

import app.base2.SessionListeners;

import app.transaction.priority.LoadingController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import biometric.PromptInfos;

import biometrics.AuthInteractor;
import biometrics.AuthInteractorAction;
import biometrics.AuthApiWrapper;

import biometric.AuthenticationCallbackAdapter;
import biometric.Builder;
import biometric.ErrorCallback;
import biometric.SucceededCallback;

import app.core.message.DispatchingAdapter;

import app.task.ResultDispatcher;

import app.compat.TpmwAuthHolder;

import app.fcm.TpmwHolder;

import app.core3.AppHelpers;

import app.error.ApiException;
import app.error.ErrorBuilder;

import signing.identifiers.SignatureSource;

import org.koin.core.Koin;


import app.callbacks.OnErrorListener;
import app.callbacks.ErrorHandler;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchAppAccessPresenter;

import java.security.Signature;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Reflection;

public final class BiometricAuthPresenter extends AbstractObservable<LaunchAppAccessPresenter> implements SessionListeners.Listener, SucceededCallback, ErrorCallback {
    /**
     * Prompt currently on screen, or null. It is kept only so onStart can cancel it.
     */
    public BiometricPrompt biometricPrompt;
    /**
     * Created in onRequest and destroyed and nulled in onStart. Callbacks check it for null
     * because they can still arrive after teardown.
     */
    public AuthInteractor interactor;

    /**
     * Same teardown of the launch screen as onError, but it shows a fixed localized "no longer
     * accepted" title and message instead of passing an ApiException to the error handler. A null
     * notifier means the presenter is detached, and the call is ignored.
     */
    @Override
    public final void onReset() {
        String string = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_biometricAuthNoLongerAcceptedErrorTitle);
        String string2 = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_biometricAuthNoLongerAcceptedErrorMessage);
        LaunchAppAccessPresenter launchAppAccessPresenter = (LaunchAppAccessPresenter) this.notifier;
        if (launchAppAccessPresenter != null) {
            launchAppAccessPresenter.busy = true;
            launchAppAccessPresenter.flow.showIdle();
            launchAppAccessPresenter.dismissDialog();
            launchAppAccessPresenter.viewHost.showError(string, string2);
            LoadingController loadingController = launchAppAccessPresenter.activity.presenter1;
            if (loadingController != null) {
                loadingController.setLoading(false);
            }
        }
    }

    /**
     * Acts as teardown. It clears notifier and resource, destroys the interactor and cancels any
     * showing prompt. Each step checks for null, so calling it twice or before any request does
     * nothing extra.
     */
    @Override
    public final void onStart() {
        this.notifier = null;
        this.resource = null;
        AuthInteractor authInteractor = this.interactor;
        if (authInteractor != null) {
            authInteractor.destroy();
            this.interactor = null;
        }
        BiometricPrompt prompt = this.biometricPrompt;
        if (prompt != null) {
            prompt.cancelAuthentication();
            this.biometricPrompt = null;
        }
    }

    /**
     * Must run between onRequest and onStart, because resource is cast and dereferenced here; a
     * null resource would throw a NullPointerException.
     */
    @Override
    public final void onSignatureVerified(Signature signature) {
        Builder obtainCallback = AuthenticationCallbackAdapter.builder(((AppCompatActivity) this.resource).getApplicationContext());
        obtainCallback.succeededCallback = Optional.of(new OnErrorListener(this, 5));
        obtainCallback.errorCallback = Optional.of(new ErrorHandler(this, 5));
        AuthenticationCallbackAdapter build = obtainCallback.build();
        BiometricPrompt.PromptInfo.Builder promptBuilder = PromptInfos.newPromptInfo();
        promptBuilder.setTitle(AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_biometricAuthTitle));
        BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
        AppCompatActivity activity = (AppCompatActivity) this.resource;
        // The prompt delivers its callbacks on the main executor, so the handlers below can touch
        // the launch screen directly.
        Executor mainExecutor = activity.getApplicationContext().getMainExecutor();
        BiometricPrompt prompt = new BiometricPrompt(activity, mainExecutor, build);
        // Wrapping the Signature in a CryptoObject makes the prompt unlock that key for use. The
        // unlocked Signature comes back through result.getCryptoObject() in
        // onAuthenticationSucceeded.
        prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(signature));
        // Stored after authenticate so that onStart can cancel a prompt that is still open.
        this.biometricPrompt = prompt;
    }

    /** The prompt unlocked the signature: the interactor stores it (kind 5 success callback). */
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // A null interactor means teardown already happened, and the late result is dropped.
        AuthInteractor authInteractor = this.interactor;
        if (authInteractor != null) {
            authInteractor.saveSignature(result.getCryptoObject().getSignature());
        }
    }

    /** The prompt failed or was cancelled: the launch screen returns to its login form. */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // A null notifier here means the screen was torn down before the prompt reported back.
        LaunchAppAccessPresenter launchAppAccessPresenter = (LaunchAppAccessPresenter) this.notifier;
        if (launchAppAccessPresenter != null) {
            launchAppAccessPresenter.cancelFlow();
        }
    }

    /**
     * Resets the launch screen exactly as onReset does, except the launch presenter's errorHandler
     * decides what to show for this ApiException.
     */
    @Override
    public final void onError(ApiException apiException) {
        LaunchAppAccessPresenter launchAppAccessPresenter = (LaunchAppAccessPresenter) this.notifier;
        if (launchAppAccessPresenter != null) {
            launchAppAccessPresenter.busy = true;
            launchAppAccessPresenter.flow.showIdle();
            launchAppAccessPresenter.dismissDialog();
            launchAppAccessPresenter.errorHandler.handle(apiException);
            LoadingController loadingController = launchAppAccessPresenter.activity.presenter1;
            if (loadingController != null) {
                loadingController.setLoading(false);
            }
        }
    }

    /**
     * Completion path: the launch presenter finishes with success. Nothing happens if it was
     * already detached.
     */
    @Override
    public final void onDismiss() {
        LaunchAppAccessPresenter launchAppAccessPresenter = (LaunchAppAccessPresenter) this.notifier;
        if (launchAppAccessPresenter != null) {
            launchAppAccessPresenter.finishWithSuccess();
        }
    }

    /**
     * Order matters. onStart clears any previous interactor and prompt, then notifier and resource
     * are set before create(this), so the new interactor reports to a fully attached presenter.
     */
    @Override
    public final void onRequest(LaunchAppAccessPresenter launchAppAccessPresenter, AppCompatActivity activity) {
        onStart();
        this.notifier = launchAppAccessPresenter;
        this.resource = activity;
        TpmwHolder container = TpmwAuthHolder.getConfig().tpmwAuthDependency;
        // Resolves SignatureSource from the Koin root scope with no qualifier and no parameters.
        // The result is cast without a check.
        Object obj = ((Koin) container.value).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SignatureSource.class), null, null);
        this.interactor = new AuthInteractor((SignatureSource) obj, container.getConfigService());
        this.interactor.create(this);
        AuthInteractor authInteractor = this.interactor;
        SignatureSource signatureSource = authInteractor.biometricRepository;
        // Load the signature in the background and report back through the interactor
        ResultDispatcher ofSupplier = ResultDispatcher.ofSupplier(new AuthApiWrapper(signatureSource));
        // The completed and failed outcomes go to two different interactor actions (4 and 5). Both
        // handlers are assigned before start() launches the load.
        AuthInteractorAction authInteractorAction = new AuthInteractorAction(authInteractor, 4);
        ofSupplier.completedHandler = new DispatchingAdapter(authInteractorAction, 9);
        AuthInteractorAction authInteractorAction2 = new AuthInteractorAction(authInteractor, 5);
        ofSupplier.failedHandler = new DispatchingAdapter(authInteractorAction2, 10);
        ofSupplier.start();
    }
}
