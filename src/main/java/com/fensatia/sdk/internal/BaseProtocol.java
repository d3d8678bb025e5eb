/*
 * Parses a JSON reply containing a "receipt" object into a MessageText whose text is set to the
 * receipt's auth_id, leaving text untouched when auth_id is absent.
 */
package com.fensatia.sdk.internal;

import org.json.JSONObject;

public class BaseProtocol extends JsonResponseBuilder {

    public BaseProtocol() {
        super(0);
    }

    public static MessageText parseReceipt(String result) {
        try {
            MessageText authReply = new MessageText(0);

            JSONObject reply = new JSONObject(result);
            // getJSONObject, getString and getInt throw JSONException for a missing key or a wrong
            // type, so a receipt lacking any of the three required keys fails.
            JSONObject receiptJ = reply.getJSONObject("receipt");
            // 필수 필드 확인: 없으면 예외가 발생합니다.
            String replyResult = receiptJ.getString("result");
            int errorCode = receiptJ.getInt("error_code");
            String errorMessage = receiptJ.getString("error_message");

            reply = new JSONObject(result);
            receiptJ = reply.getJSONObject("receipt");
            if (receiptJ.has("auth_id")){
                String authId = receiptJ.getString("auth_id");
                authReply.text = authId;
            }

            return authReply;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the superclass.
     */
    public BaseProtocol(int i) {
        super(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
