/*
 * Builds a dot-joined, three-part token from a CardState and a map of per-key results, and checks
 * receipt JSON before notifying a MessageHandler. In buildSignedToken the header and body are JSON
 * objects, each run through DatabaseCodec.decompressToString and then HexCodec2.stripDots. The
 * third part applies the same two steps to state.payload.transform over the first two parts joined
 * by a dot. validateReceipt parses the response and either sends a registration or signals
 * ReceiptFailure.
 */
package com.fensatia.sdk.internal;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardSettingsState extends BaseProtocol {
    public static final Version VERSION_1_4 = new Version("1.4");
    public static final Version VERSION_1_6 = new Version("1.6");

    public CardSettingsState() {
        super(0);
    }

    public static String buildSignedToken(CardState state, Map<String, StateHolder> map) throws JSONException {
        JSONObject results = new JSONObject();
        // A null map and an empty map both end in a null return below; a null value in the map
        // throws NullPointerException.
        if (map != null) {
            for (String next : map.keySet()) {
                StateHolder holder = map.get(next);
                JSONObject entry = new JSONObject();
                // Empty entries leave out the result key, but status is always written; putOpt
                // drops message when it is null.
                if (!holder.entries.isEmpty()) {
                    entry.put("result", new JSONObject(holder.entries));
                }
                JSONObject status = new JSONObject();
                status.put("code", holder.source.code);
                status.putOpt("message", holder.source.message);
                entry.put("status", status);
                results.put(next, entry);
            }
        }
        if (results.length() == 0) {
            return null;
        }
        // state.contentType is parsed as JSON text and becomes the base of the header, so it must
        // hold a valid JSON object.
        JSONObject header = new JSONObject(state.contentType);
        header.put("kid", state.description);
        String encodedHeader = HexCodec2.stripDots(DatabaseCodec.decompressToString(header.toString().getBytes()));
        JSONObject body = new JSONObject();
        body.put("context_id", state.label);
        body.put("subject_id", state.description);
        body.put("tsg_timestamp", state.startTime);
        body.put("sdk_timestamp", state.endTime);
        body.put("results", results);
        String encodedBody = HexCodec2.stripDots(DatabaseCodec.decompressToString(body.toString().getBytes()));
        try {
            // The third part is computed over the exact encoded header and body that precede it;
            // any failure is rethrown unchecked.
            return encodedHeader + "." + encodedBody + "." + HexCodec2.stripDots(DatabaseCodec.decompressToString(state.payload.transform((encodedHeader + "." + encodedBody).getBytes())));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void validateReceipt(MessageHandler handler, String str) {
        try {
            if (JsonResponseBuilder.isSuccessReceipt(str)) {
                JSONObject response = new JSONObject(str);
                // These lookups throw JSONException when name, the named object or its context_id
                // is missing, which skips sendRegistration.
                response.getJSONObject(response.getString("name")).getString("context_id");
                handler.sendRegistration();
            } else {
                JSONObject receipt = new JSONObject(str).getJSONObject("receipt");
                // The values are discarded; each call only confirms that the field exists with the
                // right type, otherwise the JSONException becomes a RuntimeException.
                receipt.getString("result");
                receipt.getInt("error_code");
                receipt.getString("error_message");
                JSONObject receiptAgain = new JSONObject(str).getJSONObject("receipt");
                if (receiptAgain.has("context_id")) {
                    receiptAgain.getString("context_id");
                }
                int i = MessageHandler.flowCounter + 35;
                MessageHandler.flowIndex = i % 128;
                ComponentNotifier notifier = handler.notifier;
                if (i % 2 == 0) {
                    int type = ReceiptFailure.TYPE;
                    notifier.signal(ReceiptFailure.class);
                    throw null;
                }
                int type = ReceiptFailure.TYPE;
                notifier.signal(ReceiptFailure.class);
                MessageHandler.flowCounter = (MessageHandler.flowIndex + 77) % 128;
            }
        } catch (JSONException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
