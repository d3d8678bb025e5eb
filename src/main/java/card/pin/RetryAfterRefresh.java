/*
 * Stateless singleton marking a PIN call to retry after a session reset.
 */
package card.pin;

import crypto.support.CryptoUtils;

public final class RetryAfterRefresh extends CryptoUtils {
    public static final RetryAfterRefresh instance = new RetryAfterRefresh();
}
