/*
 * Reset callback that clears one store: a ConfigStore when type is 0, or a CardStore when type is
 * 1. Only the ConfigStore constructor registers the handler with an AppResetManager; the CardStore
 * constructor registers nothing.
 */
package app.reset;

import app.credentials.ConfigStore;
import app.monitor.AppResetManager;
import app.monitor.CacheCleaner;

import kotlin.jvm.internal.Intrinsics;

import ui.CardStore;

public final class ResetHandler implements CacheCleaner {
    // 0: target is a ConfigStore, otherwise a CardStore
    public final int type;
    public final Object target;

    public ResetHandler(AppResetManager tpmwAppReset, ConfigStore configStore) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(tpmwAppReset, "tpmwAppReset");
        this.target = configStore;
        // target and type are assigned before registration, so a clear() triggered through the
        // manager already finds its store.
        tpmwAppReset.register(this);
    }

    public ResetHandler(CardStore cardStore) {
        this.type = 1;
        this.target = cardStore;
    }

    @Override
    public final void clear() {
        switch (this.type) {
            case 0:
                ((ConfigStore) this.target).clear();
                return;
            default:
                ((CardStore) this.target).clear();
                return;
        }
    }
}
