/*
 * Handles clicks on the accept-terms screen, chosen by clickId. Id 0 stores the acceptance time in
 * the view model's event channel and navigates to user data entry with isEditRequest false. Any
 * other id reports an OK result and closes the hosting activity.
 */
package app.registration;

import kotlin.Lazy;

import ui.userregistration.UserRegistrationNavigation;
import app.pay.spi.CardStore;
import app.time2.Timestamp2;

import android.app.Activity;
import android.view.View;

import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;
import com.albedor.sxb.userregistration.presentation.accepttermsandconditions.SxbAcceptTermsAndConditionsFragment;


public final class AcceptTermsClickListener implements View.OnClickListener {
    public final int clickId;

    public final SxbAcceptTermsAndConditionsFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                {
                    // Records the acceptance time and continues to the user data screen.
                    SxbAcceptTermsAndConditionsFragment fragment = this.fragment;
                    AcceptTermsViewModel viewModel = (AcceptTermsViewModel) ((Lazy) fragment.viewModelLazy).getValue();
                    long currentTimeMillis = System.currentTimeMillis();
                    Timestamp2 event = new Timestamp2(currentTimeMillis);
                    CardStore eventChannel = viewModel.eventChannel;
                    // The channel is cleared and then given this click's Timestamp2, built from
                    // System.currentTimeMillis() in milliseconds since the epoch.
                    eventChannel.clear();
                    eventChannel.store(event);
                    UserRegistrationNavigation navigation = fragment.getNavigation();
                    ToUserDataAction action = new ToUserDataAction(false);
                    navigation.navController.navigate(action);
                    return;
                }
            default:
                {
                    // -1 equals Activity.RESULT_OK, so the activity's caller receives an OK result
                    // as it finishes. The activity is taken from the fragment's navigation object.
                    Activity activity = this.fragment.getNavigation().activity;
                    activity.setResult(-1);
                    activity.finish();
                    return;
                }
        }
    }

    public AcceptTermsClickListener(SxbAcceptTermsAndConditionsFragment sxbAcceptTermsAndConditionsFragment, int i) {
        this.clickId = i;
        this.fragment = sxbAcceptTermsAndConditionsFragment;
    }
}
