package app.event;

import androidx.fragment.app.Fragment;

import app.cardtoken.ScreenDependencyProvider;
import app.login2.SmsOtpBottomSheet;
import app.presentation.SessionParametersProvider;
import emailverification.EmailVerificationViewModelFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Base of the RendaTix login fragments: holds the login session view model (created by Koin
 * for this fragment, with the "usernameKey" argument as its login hint), the SMS code bottom
 * sheet while it is shown, and asks the subclass for the screen's configuration.
 */
public abstract class AuthOtpPresenterHolder extends Fragment {
    /** The SMS code bottom sheet; set when the sheet is shown, read by its resend action. */
    public SmsOtpBottomSheet rendaTixOtpBottomSheetView;

    /** Created on first use; the factory's default kind resolves SessionViewModel. */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EmailVerificationViewModelFactory(this,
            new ScreenDependencyProvider(this, 28), new SessionParametersProvider(this), 8));

    public abstract RendaTixLoginConfig getPresenterConfig();

    public final SessionViewModel getViewModel() {
        return (SessionViewModel) this.viewModel.getValue();
    }

    /** The view model under the name that the back-press callbacks use. */
    public final SessionViewModel getPresenter() {
        return getViewModel();
    }
}
