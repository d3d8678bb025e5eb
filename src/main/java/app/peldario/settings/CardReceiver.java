package app.peldario.settings;

import app.cache3.BaseCache;
import app.cache3.CacheStore;
import app.cache3.ResourceCache;

/**
 * Adds no behavior of its own. Caching and events come from BaseCache and the implemented
 * interfaces.
 */
public final class CardReceiver extends BaseCache<Card2, Settings2, CardEvents> implements SettingsLoader, CardEvents, CardListener {

    public CardReceiver(ResourceCache<Card2, Settings2> resourceCache, CacheStore<Card2> cardCacheStore) {
        super(resourceCache, cardCacheStore);
    }

}
