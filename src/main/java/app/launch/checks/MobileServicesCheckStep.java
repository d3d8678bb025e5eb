/*
 * Launch step that lets startup continue only when the crypto storage held by the app's core
 * reports itself enabled. execute maps the enabled state to ChannelCheckEmpty and the disabled
 * state to a launch requirement wrapping an intent for the verification screen. It then reduces
 * that result to EnablerResultDone or LaunchStop.
 */
package app.launch.checks;

import android.content.Context;
import android.content.Intent;

import app.coroutines.EnablerResultDone;
import app.coroutines.LaunchStop;
import app.coroutines.SuspendingAction;
import app.core4.CryptoStorageHolder;
import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;
import app.mobileservices.MobileServicesLog;

import com.albedor.tpmw.core.app.presentation.launch.mobileservices.view.VerifyMobileServicesEnabledActivity;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.core3.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MobileServicesCheckStep implements SuspendingAction {
    public final Context context;

    public MobileServicesCheckStep(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.coroutines.SuspendingAction
    public final Object execute(Continuation continuation) {
        CryptoStorageHolder cryptoStorageHolder = AppHelpers.getAppInstance().coreApp.cryptoStorageHolder();
        int defaultCode = VerifyMobileServicesEnabledActivity.DEFAULT_CODE;
        Intent intent = new Intent(this.context, VerifyMobileServicesEnabledActivity.class);
        Logger logger = LoggerFactory.getLogger(MobileServicesLog.class);
        Object result;
        // isEnabled is read on every execute, so each launch sees the current state and no earlier
        // answer is reused.
        if (cryptoStorageHolder.cryptoStorage.isEnabled()) {
            result = new ChannelCheckEmpty();
        } else {
            // This requirement only feeds the equality test below and is not started here, so a
            // disabled storage always ends in LaunchStop.
            result = LaunchStep.LaunchRequirement.ofIntent(intent);
        }
        return result.equals(new ChannelCheckEmpty()) ? EnablerResultDone.INSTANCE : LaunchStop.INSTANCE;
    }
}
