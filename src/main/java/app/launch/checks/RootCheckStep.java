/*
 * Launch step that hands the device settings object and an intent for the root-check screen to
 * RootCheckIntentStep. It converts that delegate's result to EnablerResultDone or LaunchStop.
 */
package app.launch.checks;

import android.content.Context;
import android.content.Intent;

import app.launcher.ChannelCheckEmpty;
import app.coroutines.EnablerResultDone;
import app.coroutines.LaunchStop;
import app.coroutines.SuspendingAction;
import app.core3.AppHelpers;
import app.network.monitor.NfcAvailability;
import app.root.RootCheckIntentStep;
import kotlin.jvm.internal.Intrinsics;

import com.albedor.tpmw.core.app.presentation.launch.root.view.RootCheckLaunchStepActivity;

import kotlin.coroutines.Continuation;

public final class RootCheckStep implements SuspendingAction {
    public final Context context;

    public RootCheckStep(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.coroutines.SuspendingAction
    public final Object execute(Continuation continuation) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // getSettings returns an NfcAvailability, which is passed to the delegate unchanged.
        NfcAvailability nfcAvailability = AppHelpers.getAppInstance().coreApp.getDeviceComponent().getSettings();
        int initialState = RootCheckLaunchStepActivity.initialState;
        Intent intent = new Intent(context, RootCheckLaunchStepActivity.class);
        // Launch continues only when the delegate's result equals a fresh ChannelCheckEmpty. Any
        // other outcome, such as a requirement carrying the intent, yields LaunchStop.
        return new RootCheckIntentStep(nfcAvailability, intent).execute().equals(new ChannelCheckEmpty()) ? EnablerResultDone.INSTANCE : LaunchStop.INSTANCE;
    }
}
