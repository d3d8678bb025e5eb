/*
 * Holds the CardRegistrationDataSource it is given so it can be passed around as one object.
 */
package app.settings.config;

import app.cardregistration.CardRegistrationDataSource;

public final class SettingsConfigHolder {

    public final CardRegistrationDataSource settings;

    public SettingsConfigHolder(CardRegistrationDataSource settings) {
        this.settings = settings;
    }
}
