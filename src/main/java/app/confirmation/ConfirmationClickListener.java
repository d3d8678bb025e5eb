package app.confirmation;

import android.view.View;

import com.albedor.sxb.userregistration.R;
import com.albedor.sxb.userregistration.presentation.confirmation.SxbDataConfirmationFragment;

import app.compat.ActionModeWrapper;

import app.navigation.ActionGlobalEmailFragment;
import app.navigation.ActionGlobalEnterPhoneFragment;
import app.navigation.ActionGlobalUserDataFragment;

import nav.ActionToSetPasswordFragment;

import nav.Navigator;

/**
 * One listener class serves several buttons. actionId picks the destination, and each click builds
 * a fresh action sent through the fragment's primary navigator.
 */
public final class ConfirmationClickListener implements View.OnClickListener {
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
            // Indexes 0 and 3 lead to the same user-data screen.
            case 0:
                ActionModeWrapper navigation = sxbDataConfirmationFragment.getNavigation();
                ActionGlobalUserDataFragment actionGlobalUserDataFragment2 = new ActionGlobalUserDataFragment();
                ((Navigator) navigation.primary).navigate(actionGlobalUserDataFragment2);
                return;
            case 1:
                ActionModeWrapper navigation2 = sxbDataConfirmationFragment.getNavigation();
                // This is the only destination built from an explicit action id rather than a
                // global action.
                ActionToSetPasswordFragment actionToSetPasswordFragment2 = new ActionToSetPasswordFragment(R.id.to_setPasswordFragment);
                ((Navigator) navigation2.primary).navigate(actionToSetPasswordFragment2);
                return;
            case 2:
                ActionModeWrapper navigation3 = sxbDataConfirmationFragment.getNavigation();
                ActionGlobalEmailFragment actionGlobalEmailFragment2 = new ActionGlobalEmailFragment();
                ((Navigator) navigation3.primary).navigate(actionGlobalEmailFragment2);
                return;
            case 3:
                ActionModeWrapper navigation4 = sxbDataConfirmationFragment.getNavigation();
                ActionGlobalUserDataFragment actionGlobalUserDataFragment3 = new ActionGlobalUserDataFragment();
                ((Navigator) navigation4.primary).navigate(actionGlobalUserDataFragment3);
                return;
            // Any index other than 0 to 3 opens phone entry, so an unknown id still navigates
            // somewhere.
            default:
                ActionModeWrapper navigation5 = sxbDataConfirmationFragment.getNavigation();
                ActionGlobalEnterPhoneFragment actionGlobalEnterPhoneFragment2 = new ActionGlobalEnterPhoneFragment();
                ((Navigator) navigation5.primary).navigate(actionGlobalEnterPhoneFragment2);
                return;
        }
    }
}
