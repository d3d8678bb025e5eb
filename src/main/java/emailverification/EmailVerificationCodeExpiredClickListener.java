/*
 * Click handler for the expired-code screen whose action is chosen by type. Type 0 sends
 * KeyManager.INSTANCE to the fragment's view model, and any other value navigates up.
 * EmailVerificationCodeExpiredProvider wires type 0 to the request-code button and type 1 to the
 * close icon.
 */
package emailverification;

import kotlin.Lazy;

import android.view.View;

import com.albedor.sxb.userregistration.presentation.emailverification.expired.SxbEmailVerificationCodeExpiredFragment;


public final class EmailVerificationCodeExpiredClickListener implements View.OnClickListener {
    public final int type;
    public final SxbEmailVerificationCodeExpiredFragment fragment;

    public EmailVerificationCodeExpiredClickListener(SxbEmailVerificationCodeExpiredFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SxbEmailVerificationCodeExpiredFragment source = this.fragment;
        switch(this.type){
            case 0:
                source.getViewModel().onAction(KeyManager.INSTANCE);
                return;
            default:
                source.getNavigation().navController.navigateUp();

        }
    }
}
