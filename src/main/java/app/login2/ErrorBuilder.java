package app.login2;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

/**
 * The login form's views, as LoginView looks them up in layout_nca_auth_login_view: the
 * forgot-password and login buttons and the slots the username and password fields go into.
 */
public final class ErrorBuilder {
    public final TextView forgotPasswordButton;
    public final TpmwProgressButton loginButton;
    public final FrameLayout passwordInputContainer;
    public final FrameLayout usernameInputContainer;

    public ErrorBuilder(TextView forgotPasswordButton, TpmwProgressButton loginButton, FrameLayout passwordInputContainer,
            FrameLayout usernameInputContainer) {
        this.forgotPasswordButton = forgotPasswordButton;
        this.loginButton = loginButton;
        this.passwordInputContainer = passwordInputContainer;
        this.usernameInputContainer = usernameInputContainer;
    }
}
