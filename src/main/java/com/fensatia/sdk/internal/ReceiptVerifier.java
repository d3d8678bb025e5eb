/*
 * Parses a JSON receipt and picks the success or failure layout through
 * JsonResponseBuilder.isSuccessReceipt. It reads the required fields so that a missing one throws,
 * and checks the receipt component registered in the handler's SdkContext. Each branch also steps
 * one of MessageHandler's shared branch counters.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReceiptVerifier extends ReceiptParser {
	/**
	 * The receipt format version.
	 */
	public static final Version VERSION = new Version("1.9");

	public ReceiptVerifier() {
		super(0);
	}

	public static void parseReceipt(final MessageHandler msgHandler, final String jsonString) {
		try {
			boolean success = JsonResponseBuilder.isSuccessReceipt(jsonString);
			SdkContext context = msgHandler.sdkContext;
			/*
			 * Provide the success receipt out.
			 */
			if (success) {
				JSONObject receipt = new JSONObject(jsonString);
				// The success details sit under the key named by the receipt's own name field.
				// getString throws JSONException when token is missing; scope is optional.
				JSONObject details = receipt.getJSONObject(receipt.getString("name"));
				details.getString("token");
				details.optString("scope");
				int componentId = ReceiptComponent.ID;
				Components.checkPresent(context.getComponent(ReceiptComponent.class));
				// The counter stays in 0..127. For example, branchSeed 110 gives (110 + 25) % 128
				// = 7.
				MessageHandler.branchState = (MessageHandler.branchSeed + 25) % 128;

				/*
				 * Or the failure receipt.
				 */
			} else {
				JSONObject details = new JSONObject(jsonString).getJSONObject("receipt");
				details.getString("result");
				details.getInt("error_code");
				details.getString("error_message");
				// For example, branchState 127 gives (127 + 1) % 128 = 0.
				MessageHandler.branchSeed = (MessageHandler.branchState + 1) % 128;
				int componentId = ReceiptComponent.ID;
				// Any registered component is rejected with a cast failure.
				if (context.getComponent(ReceiptComponent.class) != null) {
					throw new ClassCastException();
				}
			}
		} catch (final JSONException e) {
			// Only the exception text is kept; the JSONException is not attached as the cause.
			throw new RuntimeException(e.toString());
		}
	}
}
