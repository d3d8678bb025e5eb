/*
 * Holds one PendingSetting, set in the constructor and never reassigned.
 */
package app.effects;

import app.account.PendingSetting;

public final class ResultHolder {
    public final PendingSetting source;

    public ResultHolder(PendingSetting pendingSetting) {
        this.source = pendingSetting;
    }
}
