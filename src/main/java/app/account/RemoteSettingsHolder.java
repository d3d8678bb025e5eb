/*
 * Holds the CardSettingsRepository it is given so the repository can be passed around as one
 * object.
 */
package app.account;

import app.cardsettings.CardSettingsRepository;

public final class RemoteSettingsHolder {

    public final CardSettingsRepository repository;

    public RemoteSettingsHolder(CardSettingsRepository repository) {
        this.repository = repository;
    }
}
