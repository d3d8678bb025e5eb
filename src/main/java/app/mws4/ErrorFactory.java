package app.mws4;

import additionalinfo.AdditionalInfo;

import app.network.TpmwHeaders;

import app.text2.SpecialEffectsHelper;

import java.util.List;
import java.util.TreeMap;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import okhttp3.Headers;

public final class ErrorFactory {

	/** The error for a response that cannot be read (101010, as MwsRequestHandler raises it). */
	public static final MwsError INVALID_RESPONSE = create(null, 101010, null, 6);

	// Bit 2 of the mask drops the given headers; without headers an empty header map is used.
	public static MwsError create(final ErrorFactory factory, final int statusCode, TpmwHeaders responseHeaders, final int mask) {
		if ((mask & 2) != 0) {
			responseHeaders = null;
		}
		final TpmwHeaders headers;
		if (responseHeaders == null) {
			final Headers emptyHeaders = Headers.Companion.of();
			// The source Headers is empty, so the loop adds nothing and the TpmwHeaders map stays
			// empty.
			final TreeMap<String, List<String>> treeHeaders = new TreeMap<>(StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
			for (String name : emptyHeaders.names()) {
				treeHeaders.put(name, emptyHeaders.values(name));
			}
			headers = new TpmwHeaders(treeHeaders);
		} else {
			headers = responseHeaders;
		}

		// Request id, timestamp and auth step are always null for errors built here.
		return new MwsError(statusCode, SpecialEffectsHelper.appendInt(statusCode, "TPMW-MWS:"), new AdditionalInfo(MapsKt.emptyMap()), null, null, null, headers);
	}

	public final MwsError createDefault() {
		// Code 101018 with no headers; mask 6 also has bit 2 set.
		return create(this, 101018, null, 6);
	}

	// The same default error under the names other callers use.
	public final MwsError errorCode() {
		return createDefault();
	}

	public final MwsError code() {
		return createDefault();
	}

	public static MwsError createWithDefaults(final ErrorFactory factory, final int statusCode, final TpmwHeaders responseHeaders, final int mask) {
		return create(factory, statusCode, responseHeaders, mask);
	}
}
