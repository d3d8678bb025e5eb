/*
 * CacheReader parameterised with an Optional ThreeDsCard and String; adds nothing.
 */
package app.threeds2;

import app.cache3.CacheReader;

import com.google.common.base.Optional;

public interface ThreeDsCardFetcher extends CacheReader<Optional<ThreeDsCard>, String> {
}
