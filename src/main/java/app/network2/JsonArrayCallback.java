/*
 * Turns the result of an OkHttp call into TokenManagerGroup objects for a ResultCallback. A failed
 * call or a response outside the 2xx range becomes an error built by PaymentUtils. For a
 * successful response, the body is read as a JSON object and its named array is walked element by
 * element; each entry gives a labelled group and, when a nested array is present, its
 * CardTokenManager tokens. JSON keys are computed at runtime by the two static decoders, each of
 * which locks because it keeps its loop index in shared static state. The static step counters are
 * shared by every instance.
 */
package app.network2;

import app.di.definitions.MultiActionHandler;

import android.graphics.Color;
import android.support.v4.media.session.i_2;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import callback.ResultCallback;

import util.decode.DecodeState;

import app.core.error.TpcError;
import app.core.error.TpcException;

import java.io.IOException;
import java.util.ArrayList;

import app.core.model.CardTokenManager;
import app.core.model.TokenManagerGroup;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.PaymentUtils;

public final class JsonArrayCallback
implements Callback {
    // Counters driving the obfuscated control flow.
    public static int lastStep = 0;
    /**
     * Starts at 123; each later update reduces the counter modulo 128, so with non-negative inputs
     * it stays between 0 and 127.
     */
    public static int nextStep = 123 % 128;
    public final ResultCallback callback;

    /**
     * Keeps only the result callback, which both onFailure and onResponse use to report the
     * outcome.
     */
    public JsonArrayCallback(ResultCallback<TokenManagerGroup[]> resultCallback, String requestTag) {
        this.callback = resultCallback;
    }

    // Decodes character pairs with a 16-round TEA-like cipher.
    public static String decryptChars(int length, String encoded) {
        // The input is read two chars at a time, so an odd-length input runs past the end on the
        // second read; length must not exceed the input length, because result is sized to it.
        char[] chars = encoded.toCharArray();
        // i_2.a is static and serves as the loop cursor, so the lock stops concurrent callers from
        // moving each other's position.
        synchronized (i_2.b) {
            char[] result = new char[chars.length];
            i_2.a = 0;
            char[] pair = new char[2];
            while (true) {
                int index = i_2.a;
                if (index >= chars.length) {
                    return new String(result, 0, length);
                }
                pair[0] = chars[index];
                index++;
                pair[1] = chars[index];
                // Each of the 16 rounds undoes one mixing step using sum, which starts at 58224
                // and drops by 40503 per round (17721 in round two); the char casts keep both
                // halves within 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = pair[1];
                    char low = pair[0];
                    char next = (char) (high - (low + sum ^ (low << 4) + 861 ^ (low >>> 5) + 42495));
                    pair[1] = next;
                    pair[0] = (char) (low - ((next >>> 5) + 1044 ^ (next + sum ^ (next << 4) + 19978)));
                    sum -= 40503;
                }
                // Writes the decoded pair back at the cursor and advances the cursor by two, so
                // positions 0 and 1 are filled first, then 2 and 3.
                int position = i_2.a;
                result[position] = pair[0];
                result[position + 1] = pair[1];
                i_2.a = position + 2;
            }
        }
    }

    // Decodes a string whose first four characters seed the XOR stream.
    public static String decryptText(String encoded, int seed) {
        char[] chars = encoded.toCharArray();
        synchronized (DecodeState.lock) {
            // The first four decoded chars act as a key and are dropped from the returned string,
            // so the decoded array needs at least four chars or the String constructor throws.
            char[] decoded = DecodeState.decodeChars(-2500227820541472785L, chars, seed);
            // DecodeState.index is shared static state, hence the lock around the whole loop.
            DecodeState.index = 4;
            while (true) {
                int index = DecodeState.index;
                if (index >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                // Each char from index 4 on is XORed with one of the four key chars, chosen by
                // index % 4, and with the low 16 bits of (index - 4) times the constant; index 6,
                // for example, uses key char 2 and a multiplier of 2.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * -2500227820541472785L);
                index++;
                DecodeState.index = index;
            }
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Only nextStep is updated here. The parity of step picks a seed of 0 or 1, since
        // Color.blue(0) is 0.
        int step = lastStep + 73;
        nextStep = step % 128;
        int parity = step % 2;
        ResultCallback callback = this.callback;
        decryptText("", parity == 0 ? Color.blue(0) : Color.blue(0) + 1).intern();
        // PaymentUtils converts the IOException, and the result goes to onError; onSuccess is not
        // called on this path.
        callback.onError(PaymentUtils.fromException(e));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        lastStep = (nextStep + 89) % 128;
        boolean successful = response.isSuccessful();
        ResultCallback callback = this.callback;
        if (successful) {
            // Stays empty when the response has no body, in which case onSuccess receives an empty
            // group array.
            ArrayList<TokenManagerGroup> list = new ArrayList<>();
            if (response.body() != null) {
                try {
                    // Reading and parsing the whole body happens inside the try, so malformed JSON
                    // or a missing top-level array both end in the catch below.
                    JSONArray jsonArray = new JSONObject(PaymentUtils.readBody(response))
                            .getJSONArray(decryptText("", -android.os.Process.getGidForName("")).intern());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        TokenManagerGroup bookingInfo = new TokenManagerGroup();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // optString returns an empty string rather than throwing when the key is
                        // missing, so a group without a label is still built.
                        String name = jsonObject.optString(decryptChars(2 - TextUtils.getOffsetBefore("", 0), "").intern());
                        int state = TokenManagerGroup.setValue;
                        bookingInfo.label = name;
                        // These three steps compute setValue + 35 through bit identities, since (s
                        // & 35) + (s | 35) equals s + 35; for example, s = 5 gives masked 1,
                        // merged 39 and sum 40.
                        int masked = state & 0x23;
                        int merged = -(-(state ^ 0x23 | masked));
                        int sum = (masked & merged) + (masked | merged);
                        TokenManagerGroup.getValue = sum % 128;
                        if (sum % 2 == 0) {
                            throw null;
                        }
                        // getPackedPositionType(0L) is 0 for a group position, so the key length
                        // passed here is 4.
                        jsonObject.optString(decryptChars(4 - ExpandableListView.getPackedPositionType(0L), "").intern());
                        TokenManagerGroup.getValue = (TokenManagerGroup.setValue + 97) % 128;
                        jsonObject.optString(decryptText("", -TextUtils.indexOf("", '0', 0)).intern());
                        TokenManagerGroup.advanceState();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // getPackedPositionForGroup(0) is 0, so the sign test yields 0 and the key
                        // length is 6.
                        jsonObject.optString(decryptChars(6 - (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1), "").intern());
                        TokenManagerGroup.advanceValue();
                        // optJSONArray returns null when the key is absent or does not hold an
                        // array; in that case the group gets no managers.
                        JSONArray array = jsonObject.optJSONArray(decryptChars(10 - TextUtils.indexOf("", '0', 0, 0), "").intern());
                        if (array != null) {
                            int arrayStep = nextStep + 81;
                            lastStep = arrayStep % 128;
                            if (arrayStep % 2 != 0) {
                                array.length();
                                throw null;
                            }
                            // An empty nested array also leaves managers unassigned.
                            if (array.length() > 0) {
                                ArrayList<CardTokenManager> policyCodes = new ArrayList<>();
                                for (int j = 0; j < array.length(); j++) {
                                    // getJSONObject and the two getString calls throw
                                    // JSONException on a missing key or a wrong type, which fails
                                    // the whole response rather than skipping the item.
                                    JSONObject item = array.getJSONObject(j);
                                    CardTokenManager policyCode = new CardTokenManager();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // The sign of the elapsed CPU time sets the key length, giving
                                    // 12 when that time is positive.
                                    item.getString(decryptChars(13
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "").intern());
                                    int codeStep = CardTokenManager.guardState + 117;
                                    CardTokenManager.valueGuard = codeStep % 128;
                                    if (codeStep % 2 != 0) {
                                        throw null;
                                    }
                                    policyCode.setToken(item.getString(decryptChars(TextUtils.indexOf("", "", 0) + 11, "").intern()));
                                    policyCodes.add(policyCode);
                                }
                                // Copies the tokens into an array sized exactly to the list before
                                // assigning it to the group.
                                CardTokenManager[] codes = new CardTokenManager[policyCodes.size()];
                                policyCodes.toArray(codes);
                                int current = TokenManagerGroup.getValue;
                                bookingInfo.managers = codes;
                                // Adds 41 through XOR plus shifted carry bits, then wraps; for
                                // example, current 100 gives 141 % 128 = 13.
                                TokenManagerGroup.setValue = ((current ^ 0x29) + ((current & 0x29) << 1)) % 128;
                            }
                        }
                        // Each group is added whether or not it received tokens.
                        list.add(bookingInfo);
                    }
                    lastStep = (nextStep + 91) % 128;
                } catch (JSONException e) {
                    // Any parse error is reported as an invalid server response. The partial list
                    // is dropped and onSuccess is not called.
                    TpcError error = TpcError.TPC_SERVER_INVALID_SERVER_RESPONSE;
                    TpcException exception = new TpcException(error.getMessage());
                    exception.error = error;
                    callback.onError(exception);
                    return;
                }
                list.size();
            }
            // Wraps the groups in a MultiActionHandler built with 24 before passing it to
            // onSuccess.
            TokenManagerGroup[] bookingInfos = list.toArray(new TokenManagerGroup[list.size()]);
            callback.onSuccess(new MultiActionHandler(bookingInfos, 24));
        } else {
            // A status outside the success range goes to fromResponse, which builds the error from
            // the response.
            decryptText("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern();
            callback.onError(PaymentUtils.fromResponse(response));
        }
    }
}
