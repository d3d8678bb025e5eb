package app.geocoding;

import Em.H_2;
import Em.U_2;
import Em.x_2;

import Lm.d_2;
import Lm.e_2;

import android.content.Context;
import android.location.Geocoder;

import app.location.f_2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Looks up location names with the platform Geocoder, which is built once from the given Context.
 */
public final class GeocodingRepository implements GeocodeSource {
	public final x_2 dispatcher;
	public final android.location.Geocoder geocoder;
	public final Logger logger;

	public GeocodingRepository(Context androidContext) {
		e_2 defaultDispatcher = U_2.a;
		this.dispatcher = d_2.e;
		geocoder = new Geocoder(androidContext);
		logger = LoggerFactory.getLogger(GeocodingRepository.class);
	}

	@Override
	public final Object lookup(final String locationName, final f_2 continuation) {
		// Passes H_2.t the stored dispatcher, a new GeocodeCoroutine for locationName and the
		// caller's continuation, and returns its result.
		return H_2.t(this.dispatcher, new GeocodeCoroutine(this, locationName, null), continuation);
	}
}
