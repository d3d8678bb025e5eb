/*
 * Wraps one CardRegistrationDataSource in a final field that is fixed at construction.
 */
package app.gateway;

import app.cardregistration.CardRegistrationDataSource;

public final class GatewayHolder {
    public final CardRegistrationDataSource gateway;
    public GatewayHolder(CardRegistrationDataSource source) {
        this.gateway = source;
    }
}
