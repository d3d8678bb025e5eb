/*
 * Turns payment-service data into values the app uses. Wallet model names become strings and
 * numeric codes through the CardBrandMaps switch table, byte arrays become hex text, and IO
 * failures and HTTP responses become TpcException objects carrying a TpcError. Strings and JSON
 * keys are built at run time from the static charTable and byteTable by deriveString and the two
 * decodeText overloads. Each of these holds a shared lock while it uses static loop counters. Many
 * methods also advance the shared counter and lastValue statics modulo 128, and branch on their
 * parity, so the order of calls decides which branch a later call takes.
 */
package app.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.impl.w_2;

import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.model.WalletModelE;
import app.core.net.ResponseStatus;

import crypto.support.CryptoUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.UUID;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PaymentUtils {
    /**
     * Every write here is a non-negative sum taken modulo 128, so counter and lastValue stay
     * within 0 to 127.
     */
    public static int counter;
    /**
     * deriveString reads length entries from this table, starting at position, so a caller's
     * position + length must stay within it.
     */
    public static final char[] charTable;
    /**
     * decodeText(int, String) indexes this table by a signed byte plus offset.
     */
    public static final char[] byteTable;
    /**
     * toHex indexes this by nibble value 0 to 15, so it needs at least 16 entries.
     */
    public static final char[] hexDigits;
    public static int lastValue;

    static {
        // Static blocks run in textual order, so the block at the end of the class overwrites this
        // value.
        PaymentUtils.lastValue = 1;
    }

    /**
     * Returns two interned strings. The first comes from deriveString with length 12
     * (View.MeasureSpec.getSize(0) is 0) starting at charTable position 42. The second comes from
     * decodeText(int, String).
     */
    public static ArrayList buildNameList() {
        ArrayList names = new ArrayList<>();
        int length = 12 - View.MeasureSpec.getSize(0);
        names.add(deriveString((char) (37079 - TextUtils.indexOf("", '0', 0, 0)), length,
                View.MeasureSpec.getSize(0) + 42).intern());
        names.add(decodeText(127 - ExpandableListView.getPackedPositionGroup(0L),
                "").intern());
        PaymentUtils.lastValue = (PaymentUtils.counter + 95) % 128;
        return names;
    }

    /**
     * Looks up the enum constant by name and switches on its CardBrandMaps label, not its ordinal,
     * to pick the seed, length and charTable position for deriveString. A null name gives null,
     * and a name with no matching constant makes valueOf throw IllegalArgumentException.
     */
    public static String lookupName(String type) {
        PaymentUtils.counter = (PaymentUtils.lastValue + 93) % 128;
        if (PaymentUtils.counter % 2 != 0) {
            throw null;
        }
        if (type == null) {
            return null;
        }
        switch (CardBrandMaps.$SwitchMap$app$core$model$WalletModelE[WalletModelE.valueOf(type).ordinal()]) {
            case 1: {
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2;
                char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44974);
                float complexToFloat = TypedValue.complexToFloat(0);
                return deriveString(seed, length,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 32).intern();
            }
            case 2: {
                int length = 1 - (byte) KeyEvent.getModifierMetaStateMask();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                return deriveString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), length,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33).intern();
            }
            case 3: {
                // View.MeasureSpec.getMode(0) and View.combineMeasuredStates(0, 0) are both 0, so
                // this case reads 2 characters from position 38.
                int length = View.MeasureSpec.getMode(0) + 2;
                return deriveString((char) ((ViewConfiguration.getTouchSlop() >> 8) + 25205), length,
                        38 - View.combineMeasuredStates(0, 0)).intern();
            }
            case 4: {
                int length = (ViewConfiguration.getEdgeSlop() >> 16) + 2;
                return deriveString((char) (9483 - Color.red(0)), length, ImageFormat.getBitsPerPixel(0) + 41).intern();
            }
            case 5: {
                int length = 2 - Gravity.getAbsoluteGravity(0, 0);
                String label = deriveString((char) (44820 - TextUtils.indexOf("", '0')), length,
                        35 - TextUtils.lastIndexOf("", '0', 0)).intern();
                int next = lastValue + 59;
                counter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return label;
            }
            default:
                return null;
        }
    }

    /**
     * Writes two characters per byte, high nibble first. Masking with 0xff before the unsigned
     * shift keeps negative bytes in range: byte -1 gives indices 15 and 15, and byte 0x0A gives 0
     * and 10.
     */
    public static String toHex(byte[] data) {
        int next = counter + 121;
        lastValue = next % 128;
        char[] chars = new char[next % 2 == 0 ? data.length >> 3 : data.length * 2];
        for (int i = 0; i < data.length; ++i) {
            PaymentUtils.lastValue = (counter + 33) % 128;
            byte byteValue = data[i];
            chars[i * 2] = PaymentUtils.hexDigits[(byteValue & 0xff) >>> 4];
            chars[i * 2 + 1] = PaymentUtils.hexDigits[byteValue & 15];
        }
        return new String(chars);
    }

    /**
     * Switches on the CardBrandMaps label. Ordinal 1 carries label 1 and returns 3, and ordinal 0
     * carries label 2 and returns 4. Label 5 (ordinal 2) and a zero label fall through to -1. An
     * unknown name makes WalletModelE.valueOf throw IllegalArgumentException.
     */
    public static int toTypeCode(String type) {
        if (type == null) {
            PaymentUtils.counter = (PaymentUtils.lastValue + 33) % 128;
            return -1;
        }
        switch (CardBrandMaps.$SwitchMap$app$core$model$WalletModelE[WalletModelE.valueOf(type).ordinal()]) {
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 1;
            case 4:
                return 2;
        }
        return -1;
    }

    /**
     * Uses the same lookup as toTypeCode, but labels 3 and 4 map to 2 and 5 instead of 1 and 2, so
     * ordinal 3 gives 2 here and 1 there.
     */
    public static int toStatusCode(String type) {
        PaymentUtils.counter = (PaymentUtils.lastValue + 9) % 128;
        if (PaymentUtils.counter % 2 != 0) {
            throw null;
        }
        if (type == null) {
            PaymentUtils.lastValue = (PaymentUtils.counter + 87) % 128;
            return -1;
        }
        switch (CardBrandMaps.$SwitchMap$app$core$model$WalletModelE[WalletModelE.valueOf(type).ordinal()]) {
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 2;
            case 4:
                return 5;
        }
        return -1;
    }

    /**
     * Returns the 36-character text form of a random version 4 UUID.
     */
    public static String randomId() {
        int next = PaymentUtils.counter + 89;
        PaymentUtils.lastValue = next % 128;
        if (next % 2 == 0) {
            String id = UUID.randomUUID().toString();
            int fault = 93 / 0;
            return id;
        }
        String id2 = UUID.randomUUID().toString();
        return id2;
    }

    /**
     * Only a null input ends as TPC_INTERNAL_ERROR. That is also the only exception built with e
     * as its cause, and any non-null e replaces it with a timeout or network exception that has no
     * cause.
     */
    public static TpcException fromException(IOException e) {
        PaymentUtils.counter = (PaymentUtils.lastValue + 27) % 128;
        TpcError error = TpcError.TPC_INTERNAL_ERROR;
        if (PaymentUtils.counter % 2 != 0) {
            int fault = 10 / 0;
        }
        TpcException exception = e == null
                ? new TpcException(TpcError.TPC_INTERNAL_ERROR.getMessage())
                : new TpcException(TpcError.TPC_INTERNAL_ERROR.getMessage(), e);
        exception.error = error;
        // This test must come before the generic non-null branch, because SocketTimeoutException
        // is itself an IOException and would otherwise be reported as a network error.
        if (e instanceof SocketTimeoutException) {
            TpcError timeoutError = TpcError.TPC_HTTP_TIMEOUT;
            TpcException timeoutException = new TpcException(TpcError.TPC_HTTP_TIMEOUT.getMessage());
            timeoutException.error = timeoutError;
            exception = timeoutException;
        } else if (e != null) {
            TpcError networkError = TpcError.TPC_NETWORK_ERROR;
            TpcException networkException = new TpcException(TpcError.TPC_NETWORK_ERROR.getMessage());
            networkException.error = networkError;
            exception = networkException;
            PaymentUtils.lastValue = (PaymentUtils.counter + 31) % 128;
        }
        PaymentUtils.lastValue = (PaymentUtils.counter + 123) % 128;
        if (PaymentUtils.lastValue % 2 == 0) {
            int fault = 52 / 0;
            return exception;
        }
        return exception;
    }

    /**
     * OkHttp's string() reads and consumes the whole body, so the same response cannot be read
     * again afterwards. Checked failures are rethrown unchanged through sneakyThrow.
     */
    public static String readBody(Response response) {
        try {
            PaymentUtils.counter = (PaymentUtils.lastValue + 5) % 128;
            if (PaymentUtils.counter % 2 != 0) {
                response.body().string();
                throw null;
            }
            String string = response.body().string();
            PaymentUtils.counter = (PaymentUtils.lastValue + 107) % 128;
            return string;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Character i is charTable[position + i] XOR the low 16 bits of i times the long constant XOR
     * seed. For i = 0 the product is 0, so character 0 is just charTable[position] ^ seed.
     */
    public static String deriveString(char seed, int length, int position) {
        // The loop index is the static CryptoUtils.retryCount, so without this lock two concurrent
        // callers would advance each other's index and write to the wrong slots.
        synchronized (CryptoUtils.encodeLock) {
            char[] chars = new char[length];
            CryptoUtils.retryCount = 0;
            while (CryptoUtils.retryCount < length) {
                int index = position + CryptoUtils.retryCount;
                chars[CryptoUtils.retryCount] = (char) (PaymentUtils.charTable[index] ^ CryptoUtils.retryCount * -7376172136978916474L ^ seed);
                CryptoUtils.retryCount++;
            }
            return new String(chars);
        }
    }

    /** deriveString under the name PushProvisionTask calls. */
    public static String decodeText(char seed, int length, int position) {
        return deriveString(seed, length, position);
    }

    /**
     * Picks the code from the JSON body when there is a body, from the HTTP status when the body
     * is null, and uses -1 for a null response. The code then selects the TpcError and is appended
     * to its message, so 404 gives the not-found message followed by " Error Code:404".
     */
    public static TpcException fromResponse(Response response) {
        try {
            ResponseStatus status = new ResponseStatus();
            if (response != null && response.body() != null) {
                try {
                    JSONObject responseObject = new JSONObject(response.body().string());
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int codeKeyLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // getInt throws JSONException when the key is absent or not numeric, which
                    // leads to the invalid-response branch.
                    int code = responseObject.getInt(deriveString((char) (54519
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), codeKeyLength,
                            11 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
                    status.code = code;
                    ResponseStatus.counter = (ResponseStatus.lastValue + 95) % 128;
                    int messageKeyLength = Color.red(0) + 12;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The value is discarded, but getString still throws JSONException when the
                    // key has no mapping, so a body without it is treated as invalid.
                    responseObject.getString(deriveString((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), messageKeyLength,
                            20 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
                    int check = ResponseStatus.counter + 49;
                    ResponseStatus.lastValue = check % 128;
                    if (check % 2 != 0) {
                        int fault = 29 / 0;
                    }
                } catch (JSONException e) {
                    TpcError err = TpcError.TPC_SERVER_INVALID_SERVER_RESPONSE;
                    TpcException exception = new TpcException(TpcError.TPC_SERVER_INVALID_SERVER_RESPONSE.getMessage());
                    exception.error = err;
                    // Returned at once, so no code is appended to the message and the code switch
                    // is skipped.
                    return exception;
                }

                PaymentUtils.lastValue = (PaymentUtils.counter + 119) % 128;
            } else if (response != null) {
                status.code = response.code();
                ResponseStatus.counter = (ResponseStatus.lastValue + 95) % 128;
            } else {
                // -1 matches no case below, so a null response ends as TPC_HTTP_INTERNAL_ERROR
                // with " Error Code:-1".
                status.code = -1;
                ResponseStatus.counter = (ResponseStatus.lastValue + 95) % 128;
                PaymentUtils.counter = (PaymentUtils.lastValue + 45) % 128;
            }
            int step = ResponseStatus.counter + 5;
            ResponseStatus.lastValue = step % 128;
            int code;
            if (step % 2 != 0) {
                code = status.code;
                int fault = 8 / 0;
            } else {
                code = status.code;
            }
            TpcError error;
            // Server codes (111 to 161, 431, 911, 921) and HTTP statuses share one switch. Any
            // other value, such as 500 or 200, falls to the default.
            switch (code) {
                case 113:
                    error = TpcError.TPC_SERVER_UNKNOWN_ISSUER;
                    PaymentUtils.lastValue = (PaymentUtils.counter + 103) % 128;
                    break;
                case 111:
                    error = TpcError.TPC_SERVER_MISSING_PARAM;
                    break;
                case 112:
                    error = TpcError.TPC_SERVER_BAD_PARAM;
                    break;
                case 116:
                    error = TpcError.TPC_SERVER_CARD_IS_NOT_DIGITIZED;
                    break;
                case 161:
                    error = TpcError.TPC_SERVER_WRONG_AUTHENTICATION;
                    break;
                case 400:
                    error = TpcError.TPC_HTTP_BAD_REQUEST;
                    break;
                case 401:
                    error = TpcError.TPC_HTTP_UNAUTHORIZED;
                    break;
                case 403:
                    error = TpcError.TPC_HTTP_FORBIDDEN;
                    break;
                case 404:
                    error = TpcError.TPC_HTTP_NOT_FOUND;
                    break;
                case 405:
                    error = TpcError.TPC_HTTP_BAD_METHOD;
                    break;
                case 406:
                    error = TpcError.TPC_HTTP_NOT_ACCEPTABLE;
                    PaymentUtils.counter = (PaymentUtils.lastValue + 125) % 128;
                    break;
                case 407:
                    error = TpcError.TPC_HTTP_PROXY_AUTH;
                    break;
                case 408:
                    error = TpcError.TPC_HTTP_CLIENT_TIMEOUT;
                    break;
                case 409:
                    error = TpcError.TPC_HTTP_CONFLICT;
                    break;
                case 410:
                    error = TpcError.TPC_HTTP_GONE;
                    break;
                case 431:
                    error = TpcError.TPC_SERVER_INVALID_DATA;
                    break;
                case 501:
                    error = TpcError.TPC_HTTP_NOT_IMPLEMENTED;
                    break;
                case 502:
                    error = TpcError.TPC_HTTP_BAD_GATEWAY;
                    break;
                case 503:
                    error = TpcError.TPC_HTTP_UNAVAILABLE;
                    break;
                case 911:
                    error = TpcError.TPC_SERVER_OPERATION_FAIL;
                    break;
                case 921:
                    error = TpcError.TPC_SERVER_UNEXPECTED_ERROR;
                    break;
                default:
                    error = TpcError.TPC_HTTP_INTERNAL_ERROR;
                    break;
            }
            TpcError finalError = error;
            TpcException tpcException = new TpcException(error.getMessage() + " Error Code:" + code);
            TpcError.advanceCounter();
            tpcException.error = finalError;
            return tpcException;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * ISO-8859-1 turns each char up to U+00FF into one byte. Java bytes are signed, so chars from
     * U+0080 up become -128 to -1, and offset shifts them toward the table's range: with offset
     * 127, byte 65 reads byteTable[192]. Because the bytes are read in reverse, the output is
     * reversed, and 261 is subtracted from each table entry.
     */
    public static String decodeText(int offset, String input) {
        try {
            byte[] bytes = input.getBytes("ISO-8859-1");
            String decoded = null;
            // The loop index and bound are static fields of w_2, so they are touched only while
            // this lock is held.
            synchronized (w_2.c) {
                char[] charArray = PaymentUtils.byteTable;
                w_2.b = bytes.length;
                int sz = bytes.length;
                char[] result = new char[sz];
                int i = 0;
                // Reads the input bytes back to front.
                for (w_2.a_5 = 0; w_2.a_5 < w_2.b; ++w_2.a_5) {
                    byte b = bytes[sz - i - 1];
                    int index = b + offset;
                    char match = charArray[index];
                    match = (char) (match - 261);
                    result[i++] = match;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable leaves unchanged, checked
     * or not. The RuntimeException return type only lets callers write throw sneakyThrow(t), so
     * the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        charTable = new char[]{};
        // byteTable has to be assigned before hexDigits, because decodeText reads it and would
        // otherwise see null.
        byteTable = new char[]{};
        hexDigits = decodeText(127 - View.MeasureSpec.getSize(0),
                "").intern().toCharArray();
        // Nothing before this point writes counter, so it is still 0 and lastValue becomes 55.
        PaymentUtils.lastValue = (PaymentUtils.counter + 55) % 128;
    }
}
