/*
 * Wraps a single CardRegistrationDataSource reference in a final field fixed at construction.
 */
package payloads;

import app.cardregistration.CardRegistrationDataSource;

public final class PrimaryPayloadHolder {

    public final CardRegistrationDataSource payload;

    public PrimaryPayloadHolder(CardRegistrationDataSource payload) {
        this.payload = payload;
    }

}
