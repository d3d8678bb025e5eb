/*
 * Holds one CardRegistrationDataSource, set once in the constructor and exposed through a final
 * field.
 */
package payloads;

import app.cardregistration.CardRegistrationDataSource;

public final class SecondaryPayloadHolder {

    public final CardRegistrationDataSource payload;

    public SecondaryPayloadHolder(CardRegistrationDataSource payload) {
        this.payload = payload;
    }

}
