/*
 * Wraps one SMS-receive activity as a no-argument callback whose kind picks the action: kind 0
 * opens help through the app-wide help intent factory, and any other kind finishes the activity.
 * Both branches return Unit.
 */
package app.auth.passwordcheck;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixReceiveSmsActivity;

import app.core3.AppHelpers;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final SxbRendaTixReceiveSmsActivity activity;

    public ActivityAction(SxbRendaTixReceiveSmsActivity sxbRendaTixReceiveSmsActivity, int i) {
        this.kind = i;
        this.activity = sxbRendaTixReceiveSmsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SxbRendaTixReceiveSmsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The factory is invoked with the activity as its context, and its result is cast
                // to Intent before it is started.
                activity.startActivity((Intent) AppHelpers.getAppInstance().helpIntentFactory.invoke(activity));
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
