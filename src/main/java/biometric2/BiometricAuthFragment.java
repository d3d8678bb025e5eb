/*
 * Runs one biometric authentication step shown in a bottom sheet. initStep builds the presenter,
 * and onCreateView then inflates the sheet, shows loading and attaches the fragment as the
 * presenter's view, so initStep must come first. The presenter answers with onSignatureReady,
 * which opens a BiometricPrompt bound to that signature. A successful prompt passes the unlocked
 * signature back to the presenter, whose outcome arrives through onAuthResponse, onAuthResult or
 * onAuthError and is handed to navigatorActivity. setLoading expands the sheet while work runs and
 * hides it otherwise.
 */
package biometric2;


import biometric.Builder;
import biometric.AuthenticationCallbackAdapter;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.biometric.BiometricPrompt;
import biometric.PromptInfos;

import com.google.common.base.Optional;
import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.biometrics.config.BiometricAuthConfig;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;

import app.error.ApiException;
import app.error.ErrorBuilder;

import app.auth6.AuthPresenter;

import app.auth5.AuthListener;

import app.core3.AppHelpers;

import authconfig.AuthConfigRepository;

import authholder.AuthHolder;

import java.security.Signature;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import androidx.viewbinding.ViewBindings;

public class BiometricAuthFragment extends AuthFragment<BiometricAuthConfig> implements AuthListener.Callback2 {
  public final Logger logger = LoggerFactory.getLogger(this.getClass());
  /**
   * The inflated root; null until onCreateView, so setLoading before then throws
   * NullPointerException.
   */
  public TpmwBottomSheetViewContainer bottomSheet;
  /**
   * Created in initStep and cleared in teardownPresenter.
   */
  public AuthPresenter presenter3;
  /**
   * Set only when the step is ended through isTortaDor.
   */
  public boolean cancelled = false;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // The layout's root must be a TpmwBottomSheetViewContainer, because of the cast below.
    View root = inflater.inflate(R.layout.tpmw_fragment_biometric_auth, null);
    ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(root, R.id.progressBar);
    // The layout must contain progressBar; otherwise this throws, naming the missing resource. The
    // bar itself is not kept.
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.progressBar)));
    }
    bottomSheet = (TpmwBottomSheetViewContainer) root;

    setLoading(true);
    // Needs presenter3 from initStep, or this throws NullPointerException.
    presenter3.attachView(this);

    return bottomSheet;
  }

  @Override
  public void onDestroyView() {
    bottomSheet.hide();
    super.onDestroyView();
  }

  @Override
  public void onAuthenticationStarted() {
    setLoading(true);
  }

  @Override
  public void onSignatureReady(Signature signature) {
    logger.debug("Signature is ready, showing biometric auth prompt");
    // Hides the sheet so the system prompt shows alone.
    setLoading(false);

    Builder callbackAdapterBuilder =
            AuthenticationCallbackAdapter.builder(getActivity());

    // Success hands the unlocked signature to the presenter; an error only shows the not-implemented toast.
    callbackAdapterBuilder.succeededCallback = Optional.of((result) ->
        presenter3.authenticate(result.getCryptoObject().getSignature()));

    callbackAdapterBuilder.errorCallback = Optional.of((errorCode, errString) -> {
      navigatorActivity.showNotImplementedToast();
    });

    AuthenticationCallbackAdapter authenticationCallback = callbackAdapterBuilder.build();
    // The config supplies title, subtitle and description for the prompt.
    BiometricAuthConfig config = (BiometricAuthConfig) getConfig();

    BiometricPrompt.PromptInfo.Builder promptBuilder = PromptInfos.newPromptInfo();
    promptBuilder.setTitle(AppHelpers.getLocalizedString(config.getTitle()));

    // Title, subtitle and description are string resource ids, each localized.
    if (config.getSubtitle().isPresent()) {
      promptBuilder.setSubtitle(AppHelpers.getLocalizedString(config.getSubtitle().get()));
    }

    if (config.getDescription().isPresent()) {
      promptBuilder.setDescription(AppHelpers.getLocalizedString(config.getDescription().get()));
    }

    BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
    // Prompt callbacks run on the main thread through this executor.
    Executor executor = getActivity().getMainExecutor();
    BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, authenticationCallback);
    // Binding the signature in a CryptoObject is what lets the success callback read it back from
    // the result once the user is verified.
    biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(signature));
  }

  @Override
  public void onAuthResponse(AuthStepResult result) {
    logger.debug("Handling auth response for result={}", result);
    // Each outcome path turns loading off before the navigator takes over.
    setLoading(false);
    navigatorActivity.finishWithResult(result);
  }

  @Override
  public void initStep(AuthError pendingPairOrAuthInfo) {
    // The auth manager comes from the AuthHolder singleton, so it must be set up before this step
    // starts.
    AuthConfigRepository authManager = AuthHolder.getInstance().getAuthManager();
    presenter3 = new AuthPresenter(pendingPairOrAuthInfo, authManager);
  }

  @Override
  public void teardownPresenter() {
    // The null check lets teardown run more than once without failing.
    if (presenter3 != null) {
      presenter3.destroy();
      presenter3 = null;
    }
  }

  @Override
  public void onAuthError(ApiException exception) {
    logger.error("Error authenticating", exception);
    setLoading(false);
    navigatorActivity.failPendingAuthentication(exception);
  }

  @Override
  public boolean isTortaDor() {
    // Marks the step cancelled, hides the sheet and finishes the step; returning true reports that
    // the call was handled.
    cancelled = true;
    setLoading(false);
    finishStep();
    return true;
  }

  @Override
  public void onAuthResult(AuthError authInfo) {
    logger.debug("Auth succeeded to pending authentication data");
    // authInfo must also be an AuthStep, or this cast throws ClassCastException.
    AuthStepResult result = AuthStepResult.withNextStep((AuthStep) authInfo);
    navigatorActivity.finishWithResult(result);
  }

  public void setLoading(boolean loading) {
    // true expands the sheet and false hides it.
    if (loading) {
      bottomSheet.expand();
    } else {
      bottomSheet.hide();
    }
  }
}
