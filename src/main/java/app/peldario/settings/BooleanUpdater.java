/*
 * Contract for switching a card's boolean setting on or off.
 */
package app.peldario.settings;

import app.error.ApiException;

public interface BooleanUpdater {

    void updateBoolean(final Card2 card, final String key, final boolean isEnabled) throws ApiException;
}
