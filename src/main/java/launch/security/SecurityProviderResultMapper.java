/*
 * Launch step that runs the security provider check on the calling thread and turns its result
 * into the next launch requirement. Success leads to ChannelCheckEmpty. Either error kind stores
 * its Arguments under "argumentsKey" in the held intent and requires that intent as an activity
 * with code 2.
 */
package launch.security;

import android.content.Intent;

import kotlin.NoWhenBranchMatchedException;

import app.launcher.ActivityRequired;
import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;

import command.Command;
import command.NonRecoverableError;
import command.RecoverableError;
import command.SecurityProviderCheck;
import command.Success;

import com.albedor.tpmw.core.app.presentation.launch.securityprovider.view.SecurityProviderErrorHandlingActivity;

/**
 * Runs the security provider check and maps its result to the next launch requirement;
 * errors lead to [SecurityProviderErrorHandlingActivity].
 */
public final class SecurityProviderResultMapper implements LaunchStep {
    public final SecurityProviderCheck executor;
    public final Intent intent;

    public SecurityProviderResultMapper(SecurityProviderCheck executor, Intent intent) {
        this.executor = executor;
        this.intent = intent;
    }

    @Override
    public final LaunchStep.LaunchRequirement execute() {
        LaunchStep.LaunchRequirement nextRequirement;
        // The check runs synchronously, so execute() blocks for as long as the executor takes.
        Command.Result result = this.executor.execute();
        if (result instanceof Success) {
            nextRequirement = new ChannelCheckEmpty();
            return nextRequirement;
        }
        if (result instanceof RecoverableError) {
            Intent intent = this.intent;
            // Only the error's connection status code is passed on to the error screen.
            SecurityProviderErrorHandlingActivity.Arguments.RecoverableError recError = new SecurityProviderErrorHandlingActivity.Arguments.RecoverableError(((RecoverableError) result).connectionStatusCode);
            int type = SecurityProviderErrorHandlingActivity.initialState;
            String extra = "argumentsKey";
            // This changes the intent held in the field. A later execute() reuses that same
            // intent, and the new arguments replace the old ones under the same key.
            intent.putExtra(extra, recError);
            // Both error branches pass 2, unchanged, to ActivityRequired.
            nextRequirement = new ActivityRequired(intent, 2);
            return nextRequirement;
        }
        // Any result other than Success, RecoverableError or NonRecoverableError throws
        // NoWhenBranchMatchedException.
        if (!(result instanceof NonRecoverableError)) { throw new NoWhenBranchMatchedException(); }
        int type = SecurityProviderErrorHandlingActivity.initialState;
        // The non-recoverable case carries the error's code under the same key as the recoverable
        // case, so the activity reads one extra whichever error occurred.
        this.intent.putExtra("argumentsKey", new SecurityProviderErrorHandlingActivity.Arguments.NonRecoverableError(((NonRecoverableError) result).errorCode));
        nextRequirement = new ActivityRequired(this.intent, 2);
        return nextRequirement;
    }
}
