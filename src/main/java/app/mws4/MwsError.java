package app.mws4;

import app.network.TpmwHeaders;

import app.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import app.time2.Timestamp2;
import app.authentication.steps.AuthError;
import additionalinfo.AdditionalInfo;
import app.error.SdkError;
import app.error.BaseError;

/**
 * Error reported by the MWS backend; code, identifier and additionalInfo are also wrapped in a
 * BaseError.
 */
public final class MwsError implements SdkError {
	public static final ErrorFactory factory = new ErrorFactory();
	/** The factory's default error (an unknown value sent by the backend), under the name the pending-transactions fetch uses. */
	public static final ErrorFactory UNKNOWN_BUSINESS_TRX_TYPE = factory;
	public final BaseError info;
	public final int code;
	public final String identifier;
	public final AdditionalInfo additionalInfo;
	public final String requestId;
	public final Timestamp2 timestamp;
	public final AuthError authStep;
	public final TpmwHeaders headers;

	/**
	 * Initializes the MwsError with the given content.
	 * @param code the error code
	 * @param identifier the error identifier
	 * @param additionalInfo additional error info
	 * @param requestId the request id
	 * @param timestamp the timestamp
	 * @param authStep the authentication step, if any
	 * @param headers the response headers
	 */
	public MwsError(
			int code,
			String identifier,
			AdditionalInfo additionalInfo,
			String requestId,
			Timestamp2 timestamp,
			AuthError authStep,
			TpmwHeaders headers
	) {
		// getCode and getIdentifier read from info, while equals, hashCode and toString use the
		// plain fields.
		this.info = new BaseError(code, identifier, additionalInfo);
		this.code = code;
		this.identifier = identifier;
		this.additionalInfo = additionalInfo;
		this.requestId = requestId;
		this.timestamp = timestamp;
		this.authStep = authStep;

		this.headers = headers;
	}

	/** This error, in the form ApiException.builder takes (the document fetcher's name for it). */
	public final MwsError code() {
		return this;
	}

	@Override
	public final int getCode() {
		return info.code;
	}

	@Override
	public final String getIdentifier() {
		return info.identifier;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MwsError)) {
			return false;
		}
		final MwsError mwsError = (MwsError) obj;
		int aCode = mwsError.code;
		if (code != aCode) {
			return false;
		}
		if (!Intrinsics.areEqual(identifier, mwsError.identifier)) {
			return false;
		}
		if (!Intrinsics.areEqual(additionalInfo, mwsError.additionalInfo)) {
			return false;
		}
		if (!Intrinsics.areEqual(requestId, mwsError.requestId)) {
			return false;
		}
		if (!Intrinsics.areEqual(timestamp, mwsError.timestamp)) {
			return false;
		}
		if (!Intrinsics.areEqual(authStep, mwsError.authStep)) {
			return false;
		}
		if (!Intrinsics.areEqual(headers, mwsError.headers)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Mixes the fields in the order equals compares them, multiplying by 31 at each step.
		// requestId, timestamp and authStep may be null and count as 0. additionalInfo and headers
		// must be non-null.
		int result = StringBuilders.hash(Integer.hashCode(code) * 31, 31, identifier);
		result = (additionalInfo.data.hashCode() + result) * 31;
		result = (result + (requestId == null ? 0 : requestId.hashCode())) * 31;
		// Only timestamp.milliseconds is hashed, so timestamps that compare equal must have the
		// same milliseconds.
		result = (result + (timestamp == null ? 0 : Long.hashCode(timestamp.milliseconds))) * 31;
		result = (result + (authStep == null ? 0 : authStep.hashCode())) * 31;
		return headers.headers.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "MwsError(code=" + code + ", identifier=" + identifier + ", additionalInfo=" +
				additionalInfo + ", requestId=" + requestId + ", timestamp=" +
				timestamp + ", authStep=" + authStep + ", headers=" + headers + ")";
	}
}
