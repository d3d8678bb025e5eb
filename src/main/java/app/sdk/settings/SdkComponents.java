/*
 * Immutable holder that groups five already-built collaborators so they can be passed around as
 * one value. The constructor stores each argument as given, with no null checks, and the class has
 * no behavior of its own.
 */
package app.sdk.settings;

import app.messaging.ActivityUserDeleteBinding;
import app.settings3.ResourceCodec;
import app.sync.AuthLaunchBroadcastReceiver;
import app.sync.AuthLaunchIntentReceiver;
import app.sync.SynchronizerRegistry;

public final class SdkComponents {
    public final ActivityUserDeleteBinding cardConfig;
    public final ResourceCodec sessionProvider;
    /**
     * Each field's type, not its name, tells what it holds; for example, clock is a
     * SynchronizerRegistry.
     */
    public final SynchronizerRegistry clock;
    public final AuthLaunchBroadcastReceiver networkSettings;
    public final AuthLaunchIntentReceiver localeSettings;

    public SdkComponents(ActivityUserDeleteBinding cardConfig,
                         ResourceCodec sessionProvider,
                         SynchronizerRegistry clock,
                         AuthLaunchBroadcastReceiver networkSettings,
                         AuthLaunchIntentReceiver localeSettings) {
        this.cardConfig = cardConfig;
        this.sessionProvider = sessionProvider;
        this.clock = clock;
        this.networkSettings = networkSettings;
        this.localeSettings = localeSettings;
    }

}
