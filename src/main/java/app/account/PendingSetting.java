/*
 * Holds one CardSettingsRepository reference; it overrides no equals, so instances compare by
 * identity.
 */
package app.account;

import app.cardsettings.CardSettingsRepository;

public final class PendingSetting {

    public final CardSettingsRepository setting;

    public PendingSetting(CardSettingsRepository setting) {
        this.setting = setting;
    }
}
