/*
 * Click handler for the start-email-verification screen whose behaviour is fixed by clickAction at
 * construction. An action of 0 sends the fragment's navigation to the email verification
 * destination, carrying the two URLs held in the fragment's viewModel. Any other value finishes
 * the hosting activity.
 */
package app.emailverification;

import android.view.View;

import app.compat.ActionModeWrapper;
import app.merchant.widget.TaskHolder;

import com.albedor.sxb.userregistration.presentation.emailverification.jalranix.SxbStartEmailVerificationFragment;

import androidx.navigation.NavController;

public final class EmailVerificationClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Only 0 is handled specially, so 1, -1 or any other value
     * closes the activity.
     */
    public final int clickAction;
    public final SxbStartEmailVerificationFragment fragment;

    public EmailVerificationClickListener(SxbStartEmailVerificationFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                SxbStartEmailVerificationFragment fragment = this.fragment;
                ActionModeWrapper navigation = fragment.getNavigation();
                TaskHolder viewModel = fragment.viewModel;
                // The viewModel value is read and cast once for each URL, so both reads must yield
                // a StartEmailVerificationArgs or the cast throws.
                String authenticationUrl = ((StartEmailVerificationArgs) viewModel.getValue()).authenticationUrl;
                String restartAuthenticationUrl = ((StartEmailVerificationArgs) viewModel.getValue()).restartAuthenticationUrl;
                ToEmailVerificationAction action = new ToEmailVerificationAction(authenticationUrl, restartAuthenticationUrl);
                ((NavController) navigation.primary).navigate(action);
                return;
            default:
                this.fragment.requireActivity().finish();
                return;
        }
    }
}
