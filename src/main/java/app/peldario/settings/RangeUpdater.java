/*
 * Sets or clears a card's numeric range setting; either call may throw ApiException.
 */
package app.peldario.settings;

import app.error.ApiException;

import java.math.BigDecimal;

public interface RangeUpdater {

    void clearRange(Card2 card, String key) throws ApiException;

    void updateRange(final Card2 card, final String key, final BigDecimal value) throws ApiException;
}
