/*
 * Launch step that passes the config's trustedApkSignatures list to signatureChecker.isTrusted and
 * chooses the next requirement from the answer. A false answer yields an ActivityRequired carrying
 * the held intent and the number 2. A true answer yields a ChannelCheckEmpty.
 */
package app.trust;

import android.content.Intent;

import app.core.SignatureValidator;
import app.launcher.ActivityRequired;
import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;

public final class TrustedSignatureExecutor implements LaunchStep {
    public final Intent intent;
    public final SignatureValidator signatureChecker;
    public final TrustedSignaturesConfig config;

    public TrustedSignatureExecutor(SignatureValidator signatureChecker, Intent intent, TrustedSignaturesConfig config) {
        this.signatureChecker = signatureChecker;
        this.intent = intent;
        this.config = config;
    }

    @Override
    public final LaunchRequirement execute() {
        // The check is made again on every execute call, against the list as it is in config at
        // that moment.
        var isKnownSign = signatureChecker.isTrusted(config.trustedApkSignatures);

        if (!isKnownSign) {
            // The held intent is used only on this branch; 2 is passed through unchanged.
            return new ActivityRequired(this.intent, 2);
        }
        return new ChannelCheckEmpty();
    }
}
