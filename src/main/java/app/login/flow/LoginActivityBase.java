/*
 * Base activity for the login screens. Subclasses supply the content frame, the five controls,
 * setupViews and a screen configuration; this class binds those controls to the view model's
 * states and sends user input back as actions. onCreate runs setupViews, launches a
 * CreatedStateCollector in the lifecycle scope, registers the replacement-screen launcher and adds
 * a back handler, in that order. render maps each state by its type onto the default-login,
 * replacement and biometric handlers, or finishes the activity with RESULT_OK. showLoading and
 * hideLoading switch the same five controls and must change together.
 */
package app.login.flow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import authresult.ReplacementAuthResult;
import biometric.AuthenticationCallbackAdapter;
import biometric.Builder;
import biometric.PromptInfos;
import com.google.common.base.Optional;
import reasons.ReplacementReason;
import ui.buttons.TpmwIconButtonConfig;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsResultHandler;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import defaultlogin.DefaultLoginStep;
import app.cardtoken.ScreenDependencyProvider;
import factories.ScreenFactoryInitializer;
import navigation.BackPressedHandler;
import replacement.AskForReplacementStep;
import app.flow3.TaskRunner;
import topmessage.TopMessage;

import org.slf4j.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Every implemented instance method is final except setAccessibilityImportance, which subclasses
 * may override.
 */
public abstract class LoginActivityBase extends AppCompatActivity {
    public static final int $stable;
    /**
     * Assigned in onCreate. If handleAskForReplacement reaches it before then, it throws an
     * uninitialized-property exception.
     */
    public ActivityResultLauncher askForReplacementScreenLauncher;
    /**
     * Typed as Object but holds a Lazy, which getViewModel casts back. LazyThreadSafetyMode.NONE
     * does no locking, so the first reads must not race across threads.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenDependencyProvider(this, 19));
    /**
     * Uses the default synchronized Lazy, so the configuration is built once, on the first call to
     * getScreenFactory.
     */
    public final Lazy screenFactory = LazyKt.lazy(new ScreenFactoryInitializer(this, 6));

    static {
        $stable = 0;
    }

    /**
     * Shows the button with the config's icon, click listener and content description. When the
     * config is null it hides the button with GONE, and the old icon and listener stay set.
     */
    public static void bindIconButton(ImageButton imageButton, TpmwIconButtonConfig iconButtonConfig) {
        if (iconButtonConfig != null) {
            imageButton.setVisibility(View.VISIBLE);
            imageButton.setImageResource(iconButtonConfig.icon);
            imageButton.setOnClickListener(iconButtonConfig.onClickListener);
            imageButton.setContentDescription(iconButtonConfig.contentDescription.getText());
            return;
        }
        imageButton.setVisibility(View.GONE);
    }

    /**
     * Visibility follows the text: null hides the button with GONE, and any other text, even an
     * empty one, shows it. The text and listener are set either way, so a null listener clears the
     * old one.
     */
    public static void bindProgressButton(TpmwProgressButton progressButton, String text, View.OnClickListener onClickListener) {
        progressButton.setVisibility(text != null ? View.VISIBLE : View.GONE);
        progressButton.setText(text);
        progressButton.setOnClickListener(onClickListener);
    }

    /**
     * Replaces whatever is in the content frame with the default-login fragment built for this
     * username, then listens for that fragment's result under a fixed key. Registering again under
     * the same key replaces the earlier listener.
     */
    public final void showDefaultLogin(String username) {
        AccessRequestFragment fragment = (AccessRequestFragment) getScreenFactory().defaultLoginFragment.invoke(username);
        int id = getContentFrame().getId();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(id, fragment, null);
        // commit is asynchronous, so the fragment is attached on a later pass of the main thread,
        // not before the next line runs.
        transaction.commit();
        // hide the surrounding controls from accessibility services while the fragment is shown
        setAccessibilityImportance(4);
        // TaskRunner with code 5 receives the result. The key must match the one the fragment
        // sends under.
        getSupportFragmentManager().setFragmentResultListener("defaultAppAccessRequestKey", this, new TaskRunner(5, this, fragment));
    }

    public abstract AuthenticationActivityConfig createScreenFactory();

    public final AuthenticationActivityConfig getScreenFactory() {
        return (AuthenticationActivityConfig) this.screenFactory.getValue();
    }

    public abstract FrameLayout getContentFrame();

    public abstract ImageButton getCloseButton();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews runs before anything else here, so the views exist before the collector, the
        // launcher and the back handler are added.
        setupViews();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreatedStateCollector(this, null));
        // An activity-result launcher must be registered before the activity is started, which is
        // why this happens in onCreate. CardSettingsResultHandler with code 3 receives the
        // replacement screen's result.
        this.askForReplacementScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CardSettingsResultHandler(this, 3));
        // Bound to this activity's lifecycle, so the back handler is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(this, 7));
    }

    @Override
    public final void onDestroy() {
        // Tells the view model first, while the activity is still alive, and only then lets the
        // framework tear the activity down.
        getViewModel().dispatchAction(DestroyedAction.INSTANCE);
        super.onDestroy();
    }

    public abstract TpmwProgressButton getPrimaryButton();

    public abstract ImageButton getBackButton();

    public abstract TpmwProgressButton getSecondaryButton();

    public abstract ImageButton getHelpButton();

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) ((Lazy) this.viewModel).getValue();
    }

    public final void hideLoading() {
        getPrimaryButton().resetState();
        getSecondaryButton().setEnabled(true);
        getCloseButton().setEnabled(true);
        getBackButton().setEnabled(true);
        getHelpButton().setEnabled(true);
    }

    /**
     * LAUNCH_SCREEN starts the replacement screen and reports the launch to the view model,
     * IN_PROGRESS shows loading, and any other step throws NoWhenBranchMatchedException.
     */
    public final void handleAskForReplacement(AskForReplacementStep step) {
        if (step.equals(AskForReplacementSteps.LAUNCH_SCREEN)) {
            Function1 intentFactory = getScreenFactory().askForReplacementIntent;
            // With no intent factory configured, nothing happens: no screen starts and no action
            // is sent.
            if (intentFactory != null) {
                ActivityResultLauncher launcher = this.askForReplacementScreenLauncher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("askForReplacementScreenLauncher");
                    throw null;
                }
                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                launcher.launch(intentFactory.invoke(applicationContext));
                // Dispatched as soon as launch returns, which is before the replacement screen
                // delivers any result.
                getViewModel().dispatchAction(ReplacementScreenLaunchedAction.INSTANCE);
            }
        } else {
            if (!step.equals(AskForReplacementSteps.IN_PROGRESS)) {
                throw new NoWhenBranchMatchedException();
            }
            showLoading();
        }
    }

    /**
     * Branches on the step's type. ShowDefaultLogin dispatches DefaultLoginShownAction and then
     * shows the fragment, DefaultLoginLoading shows loading, and DefaultLoginFailed hides loading
     * and shows its error texts. Any other type, null included, throws
     * NoWhenBranchMatchedException.
     */
    public final void handleDefaultLogin(String username, DefaultLoginStep step) {
        if (step instanceof ShowDefaultLogin) {
            getViewModel().dispatchAction(DefaultLoginShownAction.INSTANCE);
            showDefaultLogin(username);
        } else if (step instanceof DefaultLoginLoading) {
            showLoading();
        } else {
            if (!(step instanceof DefaultLoginFailed)) {
                throw new NoWhenBranchMatchedException();
            }
            hideLoading();
            Logger logger = TopMessage.logger;
            TopMessage topMessage = new TopMessage(this);
            DefaultLoginFailed failed = (DefaultLoginFailed) step;
            topMessage.show(failed.errorTitle, failed.errorDescription);
        }
    }

    /**
     * Applies one importance value to all five controls. The content frame is left out, so views
     * inside it keep their own setting.
     */
    public void setAccessibilityImportance(int importance) {
        getCloseButton().setImportantForAccessibility(importance);
        getBackButton().setImportantForAccessibility(importance);
        getHelpButton().setImportantForAccessibility(importance);
        getPrimaryButton().setImportantForAccessibility(importance);
        getSecondaryButton().setImportantForAccessibility(importance);
    }

    public abstract void setupViews();

    /** Shows one view state of the login flow: the default-login and ask-for-replacement steps. */
    public final void render(ViewState state) {
        // Branches are tried in order and the first match wins. A state that matches none of them,
        // such as NoLoginEvent, has no effect.
        if (state instanceof DefaultLoginState) {
            DefaultLoginState login = (DefaultLoginState) state;
            handleDefaultLogin(login.username, login.defaultLoginFlow);
        } else if (state instanceof AskForReplacementState) {
            handleAskForReplacement(((AskForReplacementState) state).askForReplacementFlow);
        } else if (state instanceof AskForReplacementFlow) {
            handleAskForReplacement(((AskForReplacementFlow) state).askForReplacementFlow);
        } else if (state instanceof DefaultLoginFlow) {
            handleDefaultLogin(null, ((DefaultLoginFlow) state).defaultLoginFlow);
        } else if (state == CancelFlow.INSTANCE) {
            // The initial login: its start button opens the default login.
            InitialLoginUiConfig initialLogin = getScreenFactory().initialLogin;
            SecondaryButton secondary = initialLogin.secondaryButton;
            bindProgressButton(getPrimaryButton(), initialLogin.loginButtonTitle.getText(), view -> getViewModel().dispatchAction(OnEventO.instance));
            // With no secondary button configured, both the text and the listener are null, which
            // hides the button and clears its listener.
            bindProgressButton(getSecondaryButton(), secondary != null ? secondary.title.getText() : null, secondary != null ? secondary.onClickListener : null);
        } else if (state instanceof SuccessUsernameEvent) {
            // A bound identity without the replacement: its login button opens the default login for the username.
            WithoutReplacement recurrentLogin = getScreenFactory().recurrentLogin.withoutReplacement;
            // Only the primary button is bound here. The secondary button keeps whatever an
            // earlier render left on it.
            bindProgressButton(getPrimaryButton(), recurrentLogin.loginButtonTitle.getText(), view -> getViewModel().dispatchAction(OnEventO.instance));
        } else if (state instanceof ShowUsernameEvent) {
            // A bound identity with the replacement: the biometric login, or the default login with the second button.
            WithReplacement withReplacement = getScreenFactory().recurrentLogin.withReplacement;
            bindProgressButton(getPrimaryButton(), withReplacement.loginWithReplacementButtonTitle.getText(), new ActionClickListener(this, 2));
            bindProgressButton(getSecondaryButton(), withReplacement.loginWithCredentialsButtonTitle.getText(), view -> getViewModel().dispatchAction(OnEventO.instance));
            // Runs on every render of this state, so each time the state is shown with
            // startAutomatically set, AlternativeAction is sent again.
            if (withReplacement.startAutomatically) {
                getViewModel().dispatchAction(AlternativeAction.INSTANCE);
            }
        } else if (state instanceof ReplacementAuthEvent) {
            // Passes the event's result on, null included. A null result falls through to
            // showLoading in handleReplacementAuth.
            handleReplacementAuth(((ReplacementAuthEvent) state).getResult());
        } else if (state instanceof AuthReplacementNotUsableAnymore) {
            // The replacement was turned off: the user logs in with the password.
            ReplacementAuthViewConfig config = getScreenFactory().recurrentLogin.withReplacement.replacementAuthViewConfig;
            // A reference comparison with INVALID selects the invalid-refresh-token texts; any
            // other reason selects the general texts.
            boolean invalidToken = ((AuthReplacementNotUsableAnymore) state).reason == ReplacementReason.INVALID;
            hideLoading();
            new TopMessage(this).show((invalidToken ? config.notUsableAnymoreInvalidRefreshTokenTitle : config.notUsableAnymoreTitle).getText(),
                    (invalidToken ? config.notUsableAnymoreInvalidRefreshTokenDescription : config.notUsableAnymoreDescription).getText());
            bindProgressButton(getPrimaryButton(), getScreenFactory().recurrentLogin.withoutReplacement.loginButtonTitle.getText(), view -> getViewModel().dispatchAction(OnEventO.instance));
            bindProgressButton(getSecondaryButton(), null, null);
        } else if (state == CloseFlow.INSTANCE || state instanceof FallbackLoginEvent || state instanceof ReplacementCompletedEvent) {
            // The user is logged in: the launch goes on.
            setResult(RESULT_OK);
            finish();
        } else if (state instanceof IdentityBindingCheckFailed) {
            new TopMessage(this).show(getScreenFactory().errorTitle.getText(), getScreenFactory().errorDescription.getText());
        }
    }

    /** The replacement login's steps: the biometric prompt over the key's cipher, progress, or the failure. */
    public final void handleReplacementAuth(ReplacementAuthResult result) {
        // ShowBiometricsOnlyResult and the shared ReadyCallback both open the prompt. Only the
        // first carries a cipher, so only it uses index 0 to pass the result on; a success after
        // ReadyCallback sends null.
        if (result instanceof ShowBiometricsOnlyResult || result == ReadyCallback.INSTANCE) {
            hideLoading();
            boolean withCipher = result instanceof ShowBiometricsOnlyResult;
            Builder callback = AuthenticationCallbackAdapter.builder(this);
            callback.succeededCallback = Optional.of(new BiometricAuthCallback(this, withCipher ? 0 : 1));
            BiometricPrompt.PromptInfo promptInfo = PromptInfos.newPromptInfo()
                    .setTitle(getScreenFactory().recurrentLogin.withReplacement.replacementAuthViewConfig.title.getText()).build();
            BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback.build());
            if (withCipher) {
                // The cipher travels in a CryptoObject, so the authentication result that
                // BiometricAuthCallback passes on holds that same cipher.
                prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(((ShowBiometricsOnlyResult) result).cipher));
            } else {
                prompt.authenticate(promptInfo);
            }
        } else if (result instanceof FailedResult) {
            hideLoading();
            new TopMessage(this).show(getScreenFactory().errorTitle.getText(), getScreenFactory().errorDescription.getText());
        } else {
            // Every other result, including null and the cancelled and unavailable results, shows
            // loading.
            showLoading();
        }
    }

    /**
     * Mirrors hideLoading: the primary button shows its progress and the other four controls are
     * disabled, so they take no clicks until hideLoading runs.
     */
    public final void showLoading() {
        getPrimaryButton().showLoading();
        getSecondaryButton().setEnabled(false);
        getCloseButton().setEnabled(false);
        getBackButton().setEnabled(false);
        getHelpButton().setEnabled(false);
    }
}
