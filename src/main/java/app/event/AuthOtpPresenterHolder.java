package app.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import app.cardtoken.ScreenDependencyProvider;
import app.login2.LoginView;
import app.login2.SmsOtpBottomSheet;
import app.presentation.SessionParametersProvider;
import app.login.flow.AccessRequestFragment;
import emailverification.EmailVerificationViewModelFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import layouts.BottomSheetBinding;
import topmessage.TopMessage;

/**
 * Base of the RendaTix login fragments: holds the login session view model (created by Koin
 * for this fragment, with the "usernameKey" argument as its login hint), the SMS code bottom
 * sheet while it is shown, and asks the subclass for the screen's configuration. Its view is the
 * sheet layout; the login form and the SMS sheet go into its container, and the view model's
 * states are rendered by app.call.StateCollector (kind 4).
 */
public abstract class AuthOtpPresenterHolder extends AccessRequestFragment {
    /** The SMS code bottom sheet; set when the sheet is shown, read by its resend action. */
    public SmsOtpBottomSheet rendaTixOtpBottomSheetView;

    /** Created on first use; the factory's default kind resolves SessionViewModel. */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EmailVerificationViewModelFactory(this,
            new ScreenDependencyProvider(this, 28), new SessionParametersProvider(this), 8));

    /** The sheet layout with the container that the login form and the SMS sheet go into. */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginLambda(this, 2));

    /** The error dispatcher built from this fragment's context. */
    public final Lazy errorDispatcher = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginLambda(this, 3));

    /** The login form; bound into the container when the login is shown. */
    public final Lazy loginView = LazyKt.lazy(LazyThreadSafetyMode.NONE, LoginView::new);

    /** The screen's top message; set in onCreate. */
    public TopMessage topMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topMessage = new TopMessage(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding().sheet;
    }

    /** The SMS sheet's close button cancels (LoginLambda 0), its request-again asks for a new code (1). */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rendaTixOtpBottomSheetView = new SmsOtpBottomSheet(binding().container, config().otpBottomSheetConfig,
                new LoginLambda(this, 0), new LoginLambda(this, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginSuspendLambda(this, null));
    }

    public abstract RendaTixLoginConfig getPresenterConfig();

    public final BottomSheetBinding binding() {
        return (BottomSheetBinding) this.binding.getValue();
    }

    public final RendaTixLoginConfig config() {
        return getPresenterConfig();
    }

    /** The login session view model that drives the form and the OTP step. */
    public final SessionViewModel stateMachine() {
        return getViewModel();
    }

    public final SessionViewModel getViewModel() {
        return (SessionViewModel) this.viewModel.getValue();
    }

    /** The view model under the name that the back-press callbacks use. */
    public final SessionViewModel getPresenter() {
        return getViewModel();
    }
}
