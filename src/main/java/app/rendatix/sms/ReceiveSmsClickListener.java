/*
 * Handles clicks on a receive-SMS screen by action id: 0 runs the primary action from the
 * activity's config, and any other id closes the activity.
 */
package app.rendatix.sms;

import android.view.View;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixReceiveSmsActivity;

public final class ReceiveSmsClickListener implements View.OnClickListener {

  public final int actionId;
  public final ReceiveSmsBaseActivity activity;

  public ReceiveSmsClickListener(ReceiveSmsBaseActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (actionId) {
      // Id 0 requires the activity to be a SxbRendaTixReceiveSmsActivity, or the cast throws
      // ClassCastException.
      case 0:
        ((SxbRendaTixReceiveSmsActivity) activity).config.primaryAction.executor.invoke();
        return;
      default:
        activity.finish();
    }
  }
}
