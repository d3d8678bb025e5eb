/*
 * Handles clicks on the registration data confirmation screen by sending the user to the step that
 * edits one piece of data. The action id given at construction picks a navigation action, which is
 * built fresh on each click and passed to the nav controller held by the fragment's registration
 * navigation. Apart from that navigation, nothing is changed here.
 */
package app.confirmation;

import android.view.View;

import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.confirmation.SxbDataConfirmationFragment;

import ui.userregistration.UserRegistrationNavigation;

import app.navigation.ActionGlobalEmailFragment;
import app.navigation.ActionGlobalEnterPhoneFragment;
import app.navigation.ActionGlobalUserDataFragment;

import androidx.navigation.ActionOnlyNavDirections;

import androidx.navigation.NavController;

public final class ConfirmationClickListener implements View.OnClickListener {
    /**
     * Selects the destination: 0 and 3 open user data, 1 opens set password, 2 opens email, and
     * any other value, negative ones included, opens phone entry.
     */
    public final int actionId;
    public final SxbDataConfirmationFragment fragment;

    public ConfirmationClickListener(SxbDataConfirmationFragment sxbDataConfirmationFragment, int i) {
        this.actionId = i;
        this.fragment = sxbDataConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        SxbDataConfirmationFragment sxbDataConfirmationFragment = this.fragment;
        switch (i) {
            case 0:
                // The navigation is read from the fragment at click time rather than at
                // construction, so the listener uses whatever the fragment holds when the click
                // happens.
                UserRegistrationNavigation navigation = sxbDataConfirmationFragment.getNavigation();
                ActionGlobalUserDataFragment actionGlobalUserDataFragment2 = new ActionGlobalUserDataFragment();
                navigation.navController.navigate(actionGlobalUserDataFragment2);
                return;
            case 1:
                UserRegistrationNavigation navigation2 = sxbDataConfirmationFragment.getNavigation();
                // Unlike the other cases, this one uses a plain action-id direction with no
                // arguments rather than a generated directions class.
                ActionOnlyNavDirections actionToSetPasswordFragment2 = new ActionOnlyNavDirections(R.id.to_setPasswordFragment);
                navigation2.navController.navigate(actionToSetPasswordFragment2);
                return;
            case 2:
                UserRegistrationNavigation navigation3 = sxbDataConfirmationFragment.getNavigation();
                ActionGlobalEmailFragment actionGlobalEmailFragment2 = new ActionGlobalEmailFragment();
                navigation3.navController.navigate(actionGlobalEmailFragment2);
                return;
            case 3:
                UserRegistrationNavigation navigation4 = sxbDataConfirmationFragment.getNavigation();
                ActionGlobalUserDataFragment actionGlobalUserDataFragment3 = new ActionGlobalUserDataFragment();
                navigation4.navController.navigate(actionGlobalUserDataFragment3);
                return;
            default:
                UserRegistrationNavigation navigation5 = sxbDataConfirmationFragment.getNavigation();
                ActionGlobalEnterPhoneFragment actionGlobalEnterPhoneFragment2 = new ActionGlobalEnterPhoneFragment();
                navigation5.navController.navigate(actionGlobalEnterPhoneFragment2);
                return;
        }
    }
}
