/*
 * Shared click listener whose action id picks one of several behaviours: turn the click into a
 * long click, open help via the app config's helpIntentFactory, pass to JalraNixView's help-icon
 * handler, open UserRegistrationActivity, or do nothing. Intents are built and started with the
 * clicked view's context, so that view must still be attached to a live context.
 */
package radio;

import app.authentication.SetNewPasswordActivity;

import app.ui.config.ChangeCardPinBaseActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.config.TpmwConfig;
import app.core3.AppHelpers;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAppAccessActivity;
import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;
import com.albedor.tpmw.card.app.presentation.widget.TpmwCardStateInfoWidget;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

import jalranix.JalraNixView;

public final class TpmwClickListener implements View.OnClickListener {

  public final int action;

public TpmwClickListener(int action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    // Each action id stands for the click behaviour of another view.
    switch (action) {
      case 0:
        int i = TpmwRadioGroupView.DEFAULT_VALUE;
        // Turns a short click into a long click on the same view, so its long-click handling runs.
        view.performLongClick();
        return;
      case 1:
        int i5 = SetNewPasswordActivity.DEFAULT_ZERO;
        return;
      case 2:
        int i4 = TpmwCardStateInfoWidget.DEFAULT_VISIBILITY;
        TpmwConfig appInstance = AppHelpers.getAppInstance();
        Context context = view.getContext();
        // The cast requires the factory to return an Intent; any other result throws
        // ClassCastException.
        Intent invoke = (Intent) appInstance.helpIntentFactory.invoke(context);
        view.getContext().startActivity(invoke);
        return;
      case 3:
        JalraNixView.onHelpIconClick(view);
        return;
      // Ids 4 and 5 have no click effect.
      case 4:
        break;
      case 5:
        int i3 = ChangeCardPinBaseActivity.unusedFlags;
        break;
      // Any id outside 0 to 5 opens user registration.
      default:
        int i6 = SxbRendaTixAppAccessActivity.zero;
        Intent intent = new Intent(view.getContext(), UserRegistrationActivity.class);
        view.getContext().startActivity(intent);
        return;
    }
  }
}
