package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and parses JSON protocol messages; every JSONException is rethrown as an unchecked
 * RuntimeException.
 */
public class JsonResponseBuilder {
	public JsonResponseBuilder() {
	}

	/**
	 * Constructs a JSON message from the given parameters.
	 *
	 * @param bodyKey
	 * the message name which will be placed in the JSON object.
	 * @param receiver
	 * the protocol version which will be placed in the JSON object.
	 * @param version
	 * the key under which the body is placed in the JSON object.
	 * @param body
	 * the body to place in the JSON object.
	 *
	 * @return the JSON message.
	 */
	public static JSONObject buildMessage(String bodyKey, String receiver, String version, JSONObject body) {
		try {
			JSONObject message = new JSONObject();
			message.put(MESSAGE_KEY, bodyKey);
			message.put("protocol_version", receiver);
			// The body key is chosen by the caller, so "name" or "protocol_version" would
			// overwrite those fields. E.g. ("a", "1", "body", {}) gives
			// {"name":"a","protocol_version":"1","body":{}}.
			message.put(version, body);

			return message;
		} catch (JSONException jsonExp) {
			// Only the exception text is kept; the JSONException is not attached as the cause.
			throw new RuntimeException(jsonExp.toString());
		}
	}

	/**
	 * Constructs a response message from the given parameters.
	 * @param bodyKey
	 * the message name written to the JSON object.
	 * @param receiver
	 * the protocol version written to the JSON object.
	 * @param version
	 * the key under which the body is written to the JSON object.
	 * @param body
	 * the body to place in the JSON object.
	 * @param status
	 * the status of the outcome of processing the message.
	 * @return the response message.
	 */
	public static JSONObject buildResponse(String bodyKey, String receiver, String version, JSONObject body, ResultStatus status) {
		try {
			JSONObject statusObject = new JSONObject();
			statusObject.put("code", status.code);
			// Only code 0 counts as success; any other code also adds the message, and org.json
			// drops the key when the message is null.
			if (status.code == 0) {

				statusObject.put("result", "success");

			} else {
				statusObject.put("result", "failure");
				statusObject.put("message", status.message);
			}

			JSONObject response = buildMessage(bodyKey, receiver, version, body);
			// Status is added after the message is built, so it overwrites a body placed under
			// "status".
			response.put(RESPONSE_KEY, statusObject);
			return response;
		} catch (JSONException jsonExp) {
			throw new RuntimeException(jsonExp.toString());
		}
	}

	/**
	 * Parses a message receipt and determines the success of the message.
	 * @param receipt
	 * the receipt to parse.
	 * @return true if the receipt's result is "success".
	 */
	public static boolean isSuccessReceipt(String receipt) {
		try {
			// Expects {"receipt":{"result":...}}; a missing key or malformed JSON throws
			// RuntimeException instead of returning false.
			return ((new JSONObject(receipt)).getJSONObject("receipt")).getString("result").equals("success");
		} catch (JSONException jsonExp) {
			throw new RuntimeException(jsonExp.toString());
		}
	}

	public JsonResponseBuilder(int i) {
	}

	/**
	 * The JSON key to place the message name in.
	 */
	private static final String MESSAGE_KEY = "name";
	/**
	 * The JSON key to place the status in.
	 */
	private static final String RESPONSE_KEY = "status";
}
