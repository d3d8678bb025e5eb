/*
 * Contract for writing a card's text setting; may throw ApiException.
 */
package app.peldario.settings;

import app.error.ApiException;

public interface StringUpdater {

    void updateString(final Card2 card, final String key, final String value) throws ApiException;
}
