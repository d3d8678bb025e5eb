/*
 * Launch step that requires the stored intent to be started when the checker reports enabled, and
 * otherwise returns an empty channel-check result.
 */
package app.root;

import android.content.Intent;
import app.launcher.ActivityRequired;
import app.launcher.ChannelCheckEmpty;
import app.launcher.LaunchStep;
import app.network.monitor.NfcAvailability;
import kotlin.jvm.internal.Intrinsics;

public final class RootCheckIntentStep implements LaunchStep {

    public final NfcAvailability rootChecker;
    public final Intent intent;

    /**
     * Only the checker is null-checked; the intent is kept exactly as given.
     */
    public RootCheckIntentStep(NfcAvailability nfcAvailability, Intent intent) {
        Intrinsics.checkNotNullParameter(nfcAvailability, "rootChecker");
        this.rootChecker = nfcAvailability;
        this.intent = intent;
    }

    @Override
    public final LaunchRequirement execute() {
        // The intent and the value 2 are handed to ActivityRequired unchanged.
        if (this.rootChecker.isEnabled()) {
            return new ActivityRequired(this.intent, 2);
        }
        return new ChannelCheckEmpty();
    }
}
