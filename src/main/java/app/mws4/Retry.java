/*
 * Handler outcome asking MwsRequestHandler to run execute again with the carried request body.
 * Equality and hash code depend only on that body, so retries of equal bodies are equal.
 */
package app.mws4;

import app.base.Base64Codec;

import com.albedor.tpmw.mws.v2.MwsRequestBodyV2;

import kotlin.jvm.internal.Intrinsics;

public final class Retry extends Base64Codec {
	public final MwsRequestBodyV2 requestBody;

	public Retry(final MwsRequestBodyV2 requestBody) {
		this.requestBody = requestBody;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Retry)) {
			return false;
		}
		final Retry retry = (Retry) obj;
		if (!Intrinsics.areEqual(requestBody, retry.requestBody)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Needs a non-null requestBody, which is hashed directly.
		return requestBody.hashCode();
	}

	@Override
	public final String toString() {
		return "Retry(" + "requestBody=" + requestBody + ')';
	}
}
