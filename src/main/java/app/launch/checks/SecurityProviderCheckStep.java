/*
 * Launch step that runs a SecurityProviderCheck for the stored context. It passes the check,
 * together with an intent for the error-handling screen, to SecurityProviderResultMapper, whose
 * result decides between EnablerResultDone and LaunchStop.
 */
package app.launch.checks;

import android.content.Context;
import android.content.Intent;

import app.coroutines.EnablerResultDone;
import app.coroutines.LaunchStop;
import app.coroutines.SuspendingAction;
import app.launcher.ChannelCheckEmpty;
import kotlin.jvm.internal.Intrinsics;

import com.albedor.tpmw.core.app.presentation.launch.securityprovider.view.SecurityProviderErrorHandlingActivity;

import command.SecurityProviderCheck;

import kotlin.coroutines.Continuation;

import launch.security.SecurityProviderResultMapper;

public final class SecurityProviderCheckStep implements SuspendingAction {
    public final Context context;

    public SecurityProviderCheckStep(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.coroutines.SuspendingAction
    public final Object execute(Continuation continuation) {
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        // A new check object is built on every execute, so no state carries over from one launch
        // to the next.
        SecurityProviderCheck securityProviderCheck = new SecurityProviderCheck(context);
        int initialState = SecurityProviderErrorHandlingActivity.initialState;
        Intent intent = new Intent(context, SecurityProviderErrorHandlingActivity.class);
        // This uses the same rule as the other launch steps: a result equal to ChannelCheckEmpty
        // means continue, and anything else stops the launch.
        return new SecurityProviderResultMapper(securityProviderCheck, intent).execute().equals(new ChannelCheckEmpty()) ? EnablerResultDone.INSTANCE : LaunchStop.INSTANCE;
    }
}
