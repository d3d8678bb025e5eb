package app.selection;

import app.cards.ConfigSource;
import app.cards.FeatureFlags;
import app.credentials.ConfigStore;
import app.pay.spi.CardStore;

import java.util.List;

/**
 * The cards picked for the app view model: the card store, the configuration, the feature switches
 * and the card ids that the definition (FeatureDefinitions kind 2) passes in.
 */
public final class CardSelection {
    public final CardStore cardStore;
    public final ConfigSource configSource;
    public final ConfigStore configStore;
    public final FeatureFlags featureFlags;
    public final List cardIds;

    public CardSelection(CardStore cardStore, ConfigSource configSource, ConfigStore configStore, FeatureFlags featureFlags, List cardIds) {
        this.cardStore = cardStore;
        this.configSource = configSource;
        this.configStore = configStore;
        this.featureFlags = featureFlags;
        this.cardIds = cardIds;
    }
}
