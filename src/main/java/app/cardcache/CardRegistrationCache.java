package app.cardcache;

import app.cardregistration.CardRegistrationDataSource;

/**
 * The card registration cache that the cards module registers (DependencyModule 11) over the
 * card registration data source; the payment card repository (DependencyModule 12) takes it.
 */
public final class CardRegistrationCache {
    public final CardRegistrationDataSource dataSource;

    public CardRegistrationCache(CardRegistrationDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
