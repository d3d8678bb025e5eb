/*
 * Launch step that checks the app's signing certificate against a list of accepted digests.
 * execute builds a list with one digest and asks the signature validator from the application
 * instance whether that list is trusted. The answer decides whether EnablerResultDone or
 * LaunchStop is returned.
 */
package app.launch.checks;

import android.content.Context;
import android.content.Intent;

import app.core.SignatureValidator;
import app.core3.AppHelpers;
import app.coroutines.EnablerResultDone;
import app.coroutines.LaunchStop;
import app.coroutines.SuspendingAction;
import app.launcher.ActivityRequired;
import app.launcher.ChannelCheckEmpty;
import kotlin.jvm.internal.Intrinsics;

import com.google.common.collect.ImmutableList;
import com.albedor.tpmw.core.app.presentation.launch.apk.trustedsignature.view.ApkSignatureCheckLaunchStepActivity;

import kotlin.coroutines.Continuation;

public final class ApkSignatureCheckStep implements SuspendingAction {
    public final Context context;

    public ApkSignatureCheckStep(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // app.coroutines.SuspendingAction
    public final Object execute(Continuation continuation) {
        // Accepted signing certificate digests
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.add("E6E5271D55E97DE2B919E9F7D0B44B0A1A5B2C93E5AF13B7A0C3FEFE7F74EDE1");
        ImmutableList trustedSignatures = builder.build();
        // The validator is taken from the application instance returned by AppHelpers, so that
        // instance must exist before this step runs.
        SignatureValidator signatureValidator = AppHelpers.getAppInstance().coreApp.signatureValidator();
        int defaultValue = ApkSignatureCheckLaunchStepActivity.defaultValue;
        Intent intent = new Intent(this.context, ApkSignatureCheckLaunchStepActivity.class);
        // A trusted answer becomes ChannelCheckEmpty and an untrusted one an ActivityRequired
        // holding the intent and 2. The outcome is then compared with a fresh ChannelCheckEmpty: a
        // match gives EnablerResultDone and anything else gives LaunchStop. The intent is not
        // started in this method.
        return (signatureValidator.isTrusted(trustedSignatures) ? new ChannelCheckEmpty() : new ActivityRequired(intent, 2)).equals(new ChannelCheckEmpty()) ? EnablerResultDone.INSTANCE : LaunchStop.INSTANCE;
    }
}
