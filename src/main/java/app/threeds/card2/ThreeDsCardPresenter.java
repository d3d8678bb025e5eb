package app.threeds.card2;

import com.google.common.base.Optional;

import app.cache3.BaseCache;
import app.cache3.CacheStore;
import app.cache3.ResourceCache;
import app.threeds2.ThreeDsCard;
import app.threeds2.ThreeDsCardCallback;
import app.threeds2.ThreeDsCardFetcher;
import app.threeds2.ThreeDsCardStateObservable;
import app.threeds2.ThreeDsCardStore;

/**
 * Cache of the 3DS card data, built on the given resource cache and store.
 */
public final class ThreeDsCardPresenter extends BaseCache<Optional<ThreeDsCard>, String>
  implements ThreeDsCardFetcher, ThreeDsCardStateObservable, ThreeDsCardStore, ThreeDsCardCallback {

  /**
   * All caching behaviour comes from BaseCache. This class only exposes it through the four 3DS
   * card interfaces.
   */
  public ThreeDsCardPresenter(ResourceCache resourceCache, CacheStore cacheStore) {
    super(resourceCache, cacheStore);
  }
}
