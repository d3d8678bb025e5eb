/*
 * All behaviour comes from BaseCache typed with Settings2 and Card2; the interfaces only expose it
 * as a settings loader, card event source and card entry provider.
 */
package app.peldario.settings;

import app.cache3.BaseCache;
import app.cache3.CacheStore;
import app.cache3.ResourceCache;

public final class CardReceiver extends BaseCache<Settings2, Card2> implements SettingsLoader, CardEvents, CardListener {

    public CardReceiver(ResourceCache resourceCache, CacheStore cardCacheStore) {
        super(resourceCache, cardCacheStore);
    }

}
