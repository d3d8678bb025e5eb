/*
 * Supplies one of two values for the email verification fragment, chosen by kind. Kind 0 inflates
 * the screen layout and binds its views into a TextInputViews. Any other kind builds the Koin
 * parameters that carry InitData into the view model. The fragment is held by reference, so each
 * invoke reads its current inflater and arguments.
 */
package app.emailverification2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di9.NullaryFunction;
import app.emailverification.StartEmailVerificationArgs;
import app.pay.spi.AuthenticationData;
import ui.binding2.TextInputViews;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.emailverification.verify.SxbEmailVerificationFragment;

import org.koin.core.parameter.ParametersHolder;
import androidx.viewbinding.ViewBindings;

public final class EmailVerificationBindingFactory implements NullaryFunction {
    public final int kind;
    public final SxbEmailVerificationFragment fragment;

    public EmailVerificationBindingFactory(SxbEmailVerificationFragment fragment,int kind) {
        this.kind=kind;this.fragment=fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null parent with attachToRoot false gives a root view that is not attached to
                // any parent.
                View view = this.fragment.getLayoutInflater().inflate( R.layout.fragment_email_verification, (ViewGroup)null, false);

                // viewId always holds the last ID looked up, so the exception below names the
                // first child found missing.
                int viewId = R.id.emailValidationDescriptionTextView;
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, viewId);
                // The description view must exist, but only the root and the other three children
                // go into TextInputViews.
                if (descriptionView != null) {
                    viewId = R.id.userEmailTextView;
                    TextView userEmailView = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (userEmailView != null) {
                        viewId = R.id.verificationCodeEditText;
                        TextInputEditText codeEditText = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
                        if (codeEditText != null) {
                            viewId = R.id.verificationCodeInputLayout;
                            TextInputLayout codeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
                            if (codeInputLayout != null) {
                                // The root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new TextInputViews((LinearLayout) view, userEmailView, codeEditText, codeInputLayout);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                SxbEmailVerificationFragment fragment = this.fragment;
                // Both URLs come from the fragment's navigation arguments at call time, and
                // InitData is the only parameter in the holder.
                Object[] dependencies = new Object[]{new InitData(new AuthenticationData(fragment.getArgs().getAuthenticationUrl(), fragment.getArgs().getRestartAuthenticationUrl()))};
                return new ParametersHolder(kotlin.collections.ArraysKt.toMutableList(dependencies), null);
        }
    }
}
