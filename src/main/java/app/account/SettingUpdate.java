/*
 * Holds one CardSettingsRepository reference; it overrides no equals, so instances compare by
 * identity.
 */
package app.account;

import app.cardsettings.CardSettingsRepository;

public final class SettingUpdate {

    public final CardSettingsRepository setting;

    public SettingUpdate(CardSettingsRepository setting) {
        this.setting = setting;
    }
}
