/*
 * Wraps one CardRegistrationDataSource in a final field so it can be passed along as a single
 * value.
 */
package identity.wrappers;

import app.cardregistration.CardRegistrationDataSource;

public final class ResultHolder
{
    public final CardRegistrationDataSource result;

    public ResultHolder(final CardRegistrationDataSource result) {
        this.result = result;
    }
}
