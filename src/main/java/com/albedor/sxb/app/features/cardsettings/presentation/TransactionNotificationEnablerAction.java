/*
 * Coroutine body that receives a CardNotificationChannel and opens SxbNotificationEnablerActivity
 * with a config asking the user to turn on transaction notifications. create makes a copy holding
 * the channel in L$0, and invoke runs that copy at once and always returns Unit. The body never
 * suspends, so the activity is started within the invoke call.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.content.Intent;

import com.albedor.sxb.app.R;
import com.albedor.sxb.common.notification.NotificationEnablerConfig;
import com.albedor.sxb.common.notification.SxbNotificationEnablerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

public final class TransactionNotificationEnablerAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final SxbCardSettingsActivity activity;

  public Object L$0;

  @Override
  public final Object invokeSuspend(Object result) {
    Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    CardNotificationChannel cardNotificationChannel = (CardNotificationChannel) this.L$0;
    // Only the transaction push notification channel is handled; any other channel value throws
    // NoWhenBranchMatchedException, so a new constant needs its own case.
    switch (cardNotificationChannel) {
      case SYSTEM_PUSH_NOTIFICATION_ON_TRANSACTION_CHANNEL: {
        int i = SxbCardSettingsActivity.INITIAL_VALUE;
        // The title, description and button text are read from this activity's string resources
        // each time, so they follow the current locale. Together with the icons they describe the
        // screen that opens.
        NotificationEnablerConfig notificationEnablerConfig =
            new NotificationEnablerConfig(
                "TRANSACTION_CHANNEL_ID",
                R.drawable.sxb_warning,
                this.activity.getString(R.string.sxb_cardSetting_enableTransactionNotificationTitle),
                this.activity.getString(R.string.sxb_cardSetting_enableTransactionNotificationDescription),
                this.activity.getString(R.string.sxb_cardSetting_goToSettingsButtonText),
                null,
                R.drawable.tpmw_ic_close,
                160);
        SxbCardSettingsActivity sxbCardSettingsActivity = this.activity;
        Intent intent = new Intent(sxbCardSettingsActivity, SxbNotificationEnablerActivity.class);
        // The target activity must read the config back under the same key. The config type must
        // be Parcelable or Serializable for this putExtra call to accept it.
        intent.putExtra("KEY_NOTIFICATION_ENABLER_CONFIG", notificationEnablerConfig);
        // The activity is started and the body returns at once, without waiting for a result from
        // the opened screen.
        sxbCardSettingsActivity.startActivity(intent);
        return Unit.INSTANCE;
      }
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    final Continuation continuation = (Continuation) p2;
    TransactionNotificationEnablerAction action =
        (TransactionNotificationEnablerAction) create((CardNotificationChannel) p1, continuation);
    action.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    TransactionNotificationEnablerAction action =
        new TransactionNotificationEnablerAction(this.activity, continuation);
    action.L$0 = value;
    return action;
  }

  public TransactionNotificationEnablerAction(
      SxbCardSettingsActivity sxbCardSettingsActivity, Continuation continuation) {
    super(2, continuation);
    this.activity = sxbCardSettingsActivity;
  }

}
