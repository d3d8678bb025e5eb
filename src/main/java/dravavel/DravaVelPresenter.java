/*
 * Drives a biometric unlock on the app access screen. onRequest binds a view and an activity and
 * creates a LockscreenPresenter. onLoading shows the prompt, whose results return through
 * AuthCallback. onSuccess, onResult and onClose then update the bound view, and onStart releases
 * everything.
 */
package dravavel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import auth.callback.AuthenticationCallback;
import auth.callback.BiometricPrompter;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchAppAccessPresenter;
import app.compat.TpmwAuthHolder;
import auth.contract.ScreenContract;
import org.koin.core.Koin;
import app.error.ApiException;
import signing.identifiers.ReplacementState;
import kotlin.jvm.internal.Reflection;
import app.transaction.priority.LoadingController;
import app.core3.AppHelpers;
import lockscreen.presenter.LockscreenPresenter;
import app.observer.AbstractObservable;
import app.fcm.TpmwHolder;

public final class DravaVelPresenter extends AbstractObservable<LaunchAppAccessPresenter> implements ScreenContract.View2 {

  public LockscreenPresenter viewModel;
  public BiometricPrompt biometricPrompt;

  @Override
  public final void onStart() {
    // Drops the view and activity references, destroys the view model and cancels any running
    // prompt; onRequest calls this first, so rebinding never leaves an older view model or prompt
    // alive.
    observers = null;
    resource = null;
    if (viewModel != null) {
      viewModel.destroy();
      viewModel = null;
    }
    if (biometricPrompt != null) {
      biometricPrompt.cancelAuthentication();
      biometricPrompt = null;
    }
  }

  @Override
  public final void onRequest(LaunchAppAccessPresenter observable, AppCompatActivity activityHolder) {
    this.onStart();
    observers = observable;
    resource = activityHolder;
    TpmwHolder holder = TpmwAuthHolder.getConfig().tpmwAuthDependency;
    // The ReplacementState comes from the Koin root scope in the global auth config, and create
    // then hands this presenter to the new view model.
    viewModel = new LockscreenPresenter(
        (ReplacementState) ((Koin) holder.value).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ReplacementState.class), null, null),
        holder.getConfigService());
    viewModel.create(this);
  }

  @Override
  public final void onLoading() {
    AuthCallback successCallback = new AuthCallback(this);
    AuthCallback errorCallback = new AuthCallback(this);
    AuthenticationCallback callback = new AuthenticationCallback(successCallback, errorCallback);
    String message = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_dravaVelTitle);
    // Needs an AppCompatActivity bound by onRequest; the prompt is kept so that onStart can cancel
    // it.
    this.biometricPrompt = BiometricPrompter.authenticate((AppCompatActivity) resource, message, callback);
  }

  @Override
  public final void onSuccess() {
    if (observers != null) {
      observers.finishWithSuccess();
    }
  }

  @Override
  public final void onResult(ApiException exception) {
    if (observers != null) {
      // Returns the view to idle, dismisses any dialog and passes the exception to its handler;
      // the loading indicator is turned off only if the activity has one.
      observers.busy = true;
      observers.flow.showIdle();
      observers.dismissDialog();
      observers.errorHandler.handle(exception);
      LoadingController loadingController = observers.activity.presenter1;
      if (loadingController != null) {
        loadingController.setLoading(false);
      }
    }
  }

  @Override
  public final void onClose() {
    // Same teardown as onResult, but it shows fixed localized texts instead of handling an
    // exception.
    String errorTitle = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_dravaVelNoLongerAcceptedErrorTitle);
    String errorMessage = AppHelpers.getLocalizedString(R.string.auth_appAccessLaunch_dravaVelNoLongerAcceptedErrorMessage);
    if (observers != null) {
      observers.busy = true;
      observers.flow.showIdle();
      observers.dismissDialog();
      observers.viewHost.showErrorMessage(errorTitle, errorMessage);
      LoadingController loadingController = observers.activity.presenter1;
      if (loadingController != null) {
        loadingController.setLoading(false);
      }
    }
  }
}
