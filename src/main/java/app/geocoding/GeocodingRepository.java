/*
 * Geocodes a place name off the calling thread by running a GeocodeCoroutine, given this
 * repository and the name, through BuildersKt.withContext on a stored dispatcher. The constructor
 * builds an Android Geocoder from the supplied context and a logger, both kept as public fields.
 */
package app.geocoding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.location.Geocoder;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GeocodingRepository implements GeocodeSource {
	public final CoroutineDispatcher dispatcher;
	public final android.location.Geocoder geocoder;
	public final Logger logger;

	public GeocodingRepository(Context androidContext) {
		CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
		// lookup runs on this IO dispatcher, not on the default one fetched just above.
		this.dispatcher = Dispatchers.getIO();
		geocoder = new Geocoder(androidContext);
		logger = LoggerFactory.getLogger(GeocodingRepository.class);
	}

	@Override
	public final Object lookup(final String locationName, final Continuation continuation) {
		// Passes BuildersKt.withContext the stored dispatcher, a new GeocodeCoroutine for
		// locationName and the caller's continuation, and returns its result.
		return BuildersKt.withContext(this.dispatcher, new GeocodeCoroutine(this, locationName, null), continuation);
	}
}
