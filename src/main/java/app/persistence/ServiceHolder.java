/*
 * Wraps the CardStore that TransactionRepository uses as its database.
 */
package app.persistence;

import ui.CardStore;

public final class ServiceHolder {
    public final CardStore service;

    public ServiceHolder(CardStore service) {
        this.service = service;
    }
}
