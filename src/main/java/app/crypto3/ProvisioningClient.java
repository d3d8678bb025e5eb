/*
 * Submits card data to a backend through an OkHttp client, but only after a device-integrity check
 * passes. submitCardRequest and submitPaymentCard each build a list of classes and reflected
 * library methods. They pass that list, random bytes and two random seeds to the Transform from
 * CipherFactory, then read a 16-byte result. The result is accepted only when a checksum byte
 * matches and a status byte maps to code 0; otherwise TPC_DEVICE_SUSPICIOUS goes to the callback
 * with a numeric code. On success a JSONObject is built with keys from the string helpers and sent
 * asynchronously through RequestFactory. The static rotationIndex and rotationState counters are
 * shared by every method and decide several branches by their parity.
 */
package app.crypto3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fensatia.sdk.internal.V1_2;
import com.samsung.android.sdk.samsungpay.v2.card.Card;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.CertificatePinner;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.okhttp.ApiInterceptor;
import network.okhttp.RequestFactory;
import callback.ResultCallback;
import card.CardSubmitter;
import common.MessageFormatter;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.model.AuthRequestData;
import app.core.model.BaseRequestData;
import app.core.model.CalendarStyles;
import app.core.model.CardItemHolder;
import app.core.model.CardTokenManager;
import app.core.model.FutureUtils;
import app.core.model.IntentExtras;
import app.core.model.PaymentProvider;
import app.core.model.PrefixedKeyMapper;
import app.core.model.ProviderConfig;
import app.core.model.ServiceAdapter;
import app.core.model.SharedUtils;
import app.core.model.StateHelper;
import app.core.model.TokenManagerGroup;
import app.core.model.WalletModelE;
import app.network2.JsonArrayCallback;
import app.pay.api.PaymentService;
import app.network2.ResponseCallback;
import app.network2.ResponseHandlerB;
import app.network2.ResponseHandlerG;
import app.network2.StatusCallback;
import app.network2.SubmitCallback;
import app.network2.SubmitCallbackWithKind;
import app.core3.AppHelpers;
import app.util.Transform;
import app.util.CipherFactory;
import app.util.ObjectList;
import app.util.PaymentUtils;

/**
 * Implements CardSubmitter. Two entry points send card data: submitCard, which forwards to
 * submitCardRequest with the flag false, and submitPaymentCard, which also takes a payment
 * provider, a merchant id and a filter. markMatchingCards is a static helper that works on
 * ProviderConfig arrays and does not touch the network.
 */
public final class ProvisioningClient implements CardSubmitter {

    /**
     * Shared static counter. Nearly every method reassigns it as (rotationState + constant) % 128,
     * so its value stays in 0..127 after the first update; its parity picks branches in
     * decodeFromTable, markMatchingCards and both submit methods.
     */
    public static int rotationIndex = 1;
    /**
     * Partner counter to rotationIndex, updated the same way as (rotationIndex + constant) % 128.
     * Reordering statements that touch either counter changes which branch later parity tests
     * take.
     */
    public static int rotationState = 48;
    /**
     * Supplies buildRequest, which turns a JSON body, a path and a request id into an OkHttp
     * Request, and the client whose newCall(...).enqueue(...) sends it.
     */
    public final RequestFactory cardService;
    /**
     * Transform used by the integrity check. Its encodeWith, encode and decode results must be at
     * least 16 bytes long, because the submit methods read indexes 0 through 15 of each one.
     */
    public final Transform encryptor;

    /**
     * Keeps the caller's RequestFactory as it is and builds the Transform from the given Context
     * once, so every later submission on this instance uses the same engine.
     */
    public ProvisioningClient(Context context, RequestFactory submitter) {
        this.cardService = submitter;
        this.encryptor = CipherFactory.create(context);
    }

    /**
     * Byte source for decodeFromTable. The submit methods read its elements at indexes 12 and 57
     * and pass them as all three arguments, and decodeFromTable also steps through it to build its
     * output bytes.
     */
    public static final byte[] namespaceIds = new byte[]{};
    /** namespaceIds under the name PaymentRequestHandler reads it. */
    public static final byte[] cipherTable = namespaceIds;
    static {
        // Static initializers run in source order after the field initializers above, so the
        // counters start at 48 and 113 rather than at their declared 48 and 1.
        rotationState = 1 + 47;
        rotationIndex = 1 + 112;
    }

    /**
     * Byte source that decryptSequence walks backwards from a computed start index; when a call
     * passes length -10, it also supplies the output length.
     */
    public static final byte[] tokenBuffer = new byte[]{};

    // Decodes the string two characters at a time with 16 rounds per pair.
    public static String decryptPairs(int code, String out) {
        // Each pair goes through 16 rounds. Every round subtracts mixed shift, add and XOR terms
        // of one character from the other, and the running sum starts at 58224 and drops by 40503
        // per round. The input length must be even, because every step reads index a + 1. Only the
        // first code characters of the buffer are returned.
        char[] in = out.toCharArray();
        // The loop position is kept in a static field outside this method, so every read and write
        // of it happens while this lock is held; a second caller without the lock would move the
        // same position.
        synchronized (android.support.v4.media.session.i_2.b) {
            char[] buffer = new char[in.length];
            android.support.v4.media.session.i_2.a = 0;
            char[] block = new char[2];
            while (android.support.v4.media.session.i_2.a < in.length) {
                block[0] = in[android.support.v4.media.session.i_2.a];
                block[1] = in[android.support.v4.media.session.i_2.a + 1];
                // The sum is reset for every pair, so each pair is decoded on its own and does not
                // depend on earlier pairs.
                int sum = 58224;
                for (int j = 0; j < 16; j++) {
                    block[1] = (char) (block[1] - (block[0] + sum ^ (block[0] << 4) + 56876 ^ (block[0] >>> 5) + 43028));
                    block[0] = (char) (block[0] - ((block[1] >>> 5) + 34703 ^ (block[1] + sum ^ (block[1] << 4) + 47269)));
                    sum -= 40503;
                }
                int position = android.support.v4.media.session.i_2.a;
                buffer[position] = block[0];
                buffer[position + 1] = block[1];
                // Advances the position by two, matching the two characters consumed from in and
                // written to buffer.
                android.support.v4.media.session.i_2.a = position + 2;
            }
            // Uses only the first code characters of the buffer, so code must not exceed the input
            // length.
            return new String(buffer, 0, code);
        }
    }

    /** decodeFromTable under the name PaymentRequestHandler calls. */
    public static String deriveClassName(byte b, byte s, byte r) {
        // The two byte arguments widen to short with their sign kept, so a call through this name
        // gives the same result as calling decodeFromTable with the same values.
        return decodeFromTable(b, s, r);
    }

    public static String decodeFromTable(byte b, short s, short r) {
        // The parity of rotationState + 51 picks one of two layouts for the start offset, output
        // size, start value and last index; rotationIndex is also set from the same sum before any
        // branch runs.
        int state = rotationState + 51;
        int next = rotationIndex = state % 128;
        byte[] table = namespaceIds;
        int position = -1;
        int scaled = r * 3;
        int offset;
        int value;
        byte[] out;
        int last;
        if (state % 2 == 0) {
            offset = 5 >> scaled;
            int size = 12 >>> 5 % b;
            value = (2 << s) + 64;
            out = new byte[size];
            last = size + 84;
            if (table == null) {
                rotationState = (next + 5) % 128;
                value = value + last - 3;
            }
        } else {
            // In this branch the output size falls as b grows. For b = 2, size is 6, so out holds
            // 20 bytes and last is 19, and the loop below writes positions 0 through 19.
            offset = 3 - scaled;
            int size = b * 3;
            value = s * 4 + 106;
            out = new byte[26 - size];
            last = 25 - size;
            if (table == null) {
                rotationState = (next + 5) % 128;
                value = value + last - 3;
            }
        }
        // Each pass writes the current value as one byte, then moves one step along the table and
        // adds that table byte minus 3, so each output byte depends on every step before it. The
        // loop ends only when position reaches last, so last must be inside out.
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // This String constructor takes a high byte of 0, so each output byte becomes one
                // character in the range 0..255 and no charset is involved.
                String result = new String(out, 0);
                rotationState = (rotationIndex + 49) % 128;
                return result;
            }
            offset++;
            value = value + table[offset] - 3;
        }
    }

    public static String decryptSequence(byte hashKey, int offset, int length, int firstChar, short noncePrefix) {
        String output;
        // All loop state lives in static fields of AppHelpers, so the whole decode runs under
        // AppHelpers.sLock to keep concurrent callers from moving the shared counter.
        synchronized (AppHelpers.sLock) {
            StringBuilder result = new StringBuilder();
            // Output length is length + 9. With length 1 the result has 10 characters: one from
            // firstChar and nine from tokenBuffer. A zero or negative count returns an empty
            // string.
            int iterations = length + 9;
            // Only length -10 makes the count -1; that case switches to reading the count from the
            // table and adds 1 to the start index below.
            int fromTable = iterations == -1 ? 1 : 0;
            if (fromTable != 0) {
                // The length is stored in the table itself
                iterations = (byte) (tokenBuffer[706817492 + offset] + 9);
            }
            if (iterations > 0) {
                // The start index combines offset, the count, a fixed constant and the table flag.
                // Later reads decrement it, so the bytes are consumed from high index to low.
                AppHelpers.sCounter = offset + iterations - -706817490 + fromTable;
                AppHelpers.sMode = hashKey;
                // The first character comes from firstChar plus a constant, cut to 16 bits by the
                // char cast, and it also becomes the base for the next character.
                result.append(AppHelpers.sFirstChar = (char) (firstChar + 2121718854));
                AppHelpers.sSecondChar = AppHelpers.sFirstChar;
                AppHelpers.sFlag = 1;
                while (AppHelpers.sFlag < iterations) {
                    byte nextValue = tokenBuffer[AppHelpers.sCounter--];
                    // Each later character is the previous one plus (table byte + noncePrefix, cut
                    // to a byte) XOR hashKey. For example, a previous character of 97 with a cut
                    // sum of 5 and hashKey 1 gives 97 + 4 = 101.
                    result.append(AppHelpers.sFirstChar = (char) (AppHelpers.sSecondChar + ((byte) (nextValue + noncePrefix) ^ AppHelpers.sMode)));
                    AppHelpers.sSecondChar = AppHelpers.sFirstChar;
                    AppHelpers.sFlag++;
                }
            }
            output = result.toString();
        }
        return output;
    }

    public static void markMatchingCards(ProviderConfig[] configs, List<Card> cards, String filter) {
        int i = 0;
        // Visits every slot of configs in order; null slots are passed over without reading cards.
        while (i < configs.length) {
            int state = rotationState + 31;
            rotationIndex = state % 128;
            if (state % 2 == 0) {
                ProviderConfig config = configs[i];
                throw null;
            }

            if (configs[i] != null) {
                // Looks for the first card whose info bundle holds, under the decoded key, a
                // string equal to this config's value. The loop stops at that card, and cards must
                // not be null for the for-each to run.
                for (Card card : cards) {
                    rotationIndex = (rotationState + 11) % 128;
                    BaseBundle baseBundle = card.getCardInfo();
                    int v3 = -706817443 - TextUtils.getCapsMode("", 0, 0);
                    byte nameKey = (byte) (-123 - View.getDefaultSize(0, 0));
                    short v2 = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int v4 = (ViewConfiguration.getTouchSlop() >> 8) - 10;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The key is decoded again for each card from fixed platform-call arguments
                    // and interned, so every card is read under the same key.
                    String name = decryptSequence(nameKey, v3, v4,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 2121718746, v2).intern();
                    String value = baseBundle.getString(name);

                    // A config with a null value can never match a card, so every card is passed
                    // over and only the prefix test below can enable it.
                    if (configs[i].getValue() == null) {
                        rotationState = (rotationIndex + 63) % 128;
                        continue;
                    }
                    rotationIndex = (rotationState + 39) % 128;
                    // Compares with the config's value as the receiver, so a card with no string
                    // under the key just fails the match instead of throwing.
                    if (value == null || !configs[i].getValue().equals(value)) {
                        rotationState = (rotationIndex + 63) % 128;
                        continue;
                    }
                    configs[i].setEnabled(true);
                    break;
                }
                ProviderConfig config = configs[i];
                // Advances ProviderConfig's own static counters around the read of the enabled
                // field; these updates change only that class's counters, not this config.
                int index = ProviderConfig.rotationIndex;
                int next = V1_2.r((index ^ 0x4d | index & 0x4d) << 1, ~-(~index & 0x4d | index & ~0x4d), 1, 128);
                ProviderConfig.rotationState = next;
                boolean enabled = config.enabled;
                int mixed = next ^ 0x6d;
                int carry = -(-((next & 0x6d) << 1));
                ProviderConfig.rotationIndex = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;

                // The fallback match applies only when no card enabled the config and it has a key
                // mapper. It enables the config when the mapper's prefix equals filter; a null
                // prefix or a null filter leaves it disabled.
                if (!enabled && configs[i].getKeyMapper() != null) {
                    int step = rotationState + 115;
                    rotationIndex = step % 128;
                    if (step % 2 == 0) {
                        configs[i].getKeyMapper().getPrefix();
                        throw null;
                    }
                    if (configs[i].getKeyMapper().getPrefix() != null && filter != null && !!configs[i].getKeyMapper().getPrefix().equals(filter)) {
                        configs[i].setEnabled(true);
                    }
                }
            }
            i++;
            // The counter moves once per slot, including null slots, so the parity seen by the
            // next slot depends on how many slots came before.
            rotationState = (rotationIndex + 9) % 128;
        }
    }

    @Override
    public final void submitCard(AuthRequestData data, ResultCallback callback) {
        int state = rotationState + 97;
        rotationIndex = state % 128;
        // Sends with the flag false; submitCardRequest does the validation and the network call,
        // and this method adds only counter updates.
        submitCardRequest(data, false, callback);
        int next = rotationState + 15;
        rotationIndex = next % 128;
        if (next % 2 == 0) {
            int r85 = 18 / 0;
        }
    }

    public final void submitCardRequest(AuthRequestData cardData, boolean flag, final ResultCallback callback) {
        try {
            // A single decoded name, looked up further down against five parameter lists on
            // JSONObject, so the name is decoded once and reused.
            String str8 = decryptPairs(3 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern();
            TpcError invRequest = TpcError.TPC_SERVER_MISSING_PARAM;
            // Token and card number must both be non-empty. If they are not, the callback gets
            // TPC_SERVER_MISSING_PARAM and no random values, checks or network calls happen.
            if (cardData == null || TextUtils.isEmpty(cardData.getToken()) || TextUtils.isEmpty(cardData.getCardNumber())) {
                TpcException missingParam = new TpcException(invRequest.getMessage());
                missingParam.error = invRequest;
                callback.onError(missingParam);
                return;
            }
            byte[] randomBufferA = new byte[16];
            SecureRandom rand1;
            try {
                // The class named by the decoded string is created through its no-argument
                // constructor and cast to SecureRandom. Reflective constructors wrap failures, so
                // the catch rethrows the cause when there is one and the original throwable
                // otherwise.
                rand1 = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // nextInt(255) gives 0..254, so both seeds stay within one byte's worth of values.
            int s1 = rand1.nextInt(255);
            SecureRandom rand2;
            try {
                rand2 = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int s2 = rand2.nextInt(255);
            SecureRandom rand3;
            try {
                rand3 = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            rand3.nextBytes(randomBufferA);
            // This list is the input given to encodeWith below, so adding, removing or reordering
            // entries changes what the check receives. The class order here differs from the list
            // in submitPaymentCard.
            ObjectList obtainList = new ObjectList();
            obtainList.add(RequestFactory.class);
            obtainList.add(ApiInterceptor.class);
            obtainList.add(PaymentService.class);
            MessageFormatter.addClasses(obtainList, JsonArrayCallback.class, ResponseHandlerG.class, ResponseCallback.class, SubmitCallback.class);
            MessageFormatter.addClasses(obtainList, SubmitCallbackWithKind.class, StatusCallback.class, ResponseHandlerB.class, CardRecord.class);
            MessageFormatter.addClasses(obtainList, PaymentManager2.class, WalletPaymentGateway.class, HuaweiPayHandler.class, PaymentRequestHandler.class);
            MessageFormatter.addClasses(obtainList, SamsungPayBridge.class, ProvisioningClient.class, BaseRequestData.class, ServiceAdapter.class);
            MessageFormatter.addClasses(obtainList, StateHelper.class, AuthRequestData.class, WalletModelE.class, CardItemHolder.class);
            MessageFormatter.addClasses(obtainList, PrefixedKeyMapper.class, IntentExtras.class, FutureUtils.class, PaymentProvider.class);
            MessageFormatter.addClasses(obtainList, CardTokenManager.class, ProviderConfig.class, TokenManagerGroup.class, CalendarStyles.class);
            obtainList.add(SharedUtils.class);
            try {
                int v4 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 706817492;
                byte nameKey = (byte) (TextUtils.indexOf("", '0', 0) + 65);
                short v2 = (short) View.MeasureSpec.getMode(0);
                String entryName = decryptSequence(nameKey, v4, -11 - TextUtils.indexOf("", '0', 0, 0),
                        -2121718752 - ExpandableListView.getPackedPositionChild(0L), v2).intern();
                // Each reflective lookup has its own try block, so a missing method is left out of
                // the list and the others still get added; the list can therefore be shorter on
                // some runtimes.
                Method m = JSONObject.class.getMethod(entryName, String.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                int v4 = (packed < 0L ? -1 : packed == 0L ? 0 : 1) - 706817482;
                byte nameKey = (byte) (-102 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                long threadTime = SystemClock.currentThreadTimeMillis();
                short v3 = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                int v5 = ExpandableListView.getPackedPositionType(0L) - 10;
                int v6 = -2121718751 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                String methodName = decryptSequence(nameKey, v4, v5, v6, v3).intern();
                Method m = JSONObject.class.getMethod(methodName, String.class);
                obtainList.add(m);
                rotationIndex = (rotationState + 21) % 128;
            } catch (Throwable ignored) {
            }
            try {
                // The same decoded name is looked up with int, long, double, Object and boolean
                // second parameters; each overload found adds one entry.
                Method m = JSONObject.class.getMethod(str8, String.class, int.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                Method m = JSONObject.class.getMethod(str8, String.class, long.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                Method m = JSONObject.class.getMethod(str8, String.class, double.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                Method m = JSONObject.class.getMethod(str8, String.class, Object.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                Method m = JSONObject.class.getMethod(str8, String.class, boolean.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                String fieldVector = decryptPairs(12 - Gravity.getAbsoluteGravity(0, 0), "").intern();
                Method m = JSONObject.class.getMethod(fieldVector, String.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int v4 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 706817470;
                byte nameKey = (byte) (Color.rgb(0, 0, 0) + 16777209);
                short v2 = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int v5 = (ViewConfiguration.getEdgeSlop() >> 16) - 10;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                String fieldVector = decryptSequence(nameKey, v4, v5,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 2121718744, v2).intern();
                Method m = JSONObject.class.getMethod(fieldVector, String.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int v4 = -706817463 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                byte nameKey = (byte) (View.MeasureSpec.getSize(0) + 127);
                short v2 = (short) Color.alpha(0);
                String mName = decryptSequence(nameKey, v4, -11 - TextUtils.lastIndexOf("", '0', 0, 0),
                        Gravity.getAbsoluteGravity(0, 0) - 2121718751, v2).intern();
                Method m = JSONObject.class.getMethod(mName, String.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                String classRef = decryptPairs((ViewConfiguration.getWindowTouchSlop() >> 8) + 6, "").intern();
                Method m = JSONObject.class.getMethod(classRef, String.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                int v4 = View.MeasureSpec.makeMeasureSpec(0, 0) - 706817483;
                byte nameKey = (byte) (TextUtils.lastIndexOf("", '0') - 101);
                short v2 = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                String dataName = decryptSequence(nameKey, v4, TextUtils.lastIndexOf("", '0') - 9,
                        -2121718751 - TextUtils.getOffsetAfter("", 0), v2).intern();
                // The only JSONArray lookup in this method, taking one int parameter; the two
                // ArrayList lookups below take (Object) and (int, Object).
                Method m = JSONArray.class.getMethod(dataName, int.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                int v4 = -706817452 - View.resolveSizeAndState(0, 0, 0);
                byte nameKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 30);
                short v2 = (short) Color.red(0);
                long nanos = SystemClock.elapsedRealtimeNanos();
                String mName = decryptSequence(nameKey, v4, -9 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                        -2121718757 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), v2).intern();
                Method m = ArrayList.class.getMethod(mName, Object.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                int v4 = -706817452 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte nameKey = (byte) (29 - (KeyEvent.getMaxKeyCode() >> 16));
                short v2 = (short) Color.red(0);
                String mName = decryptSequence(nameKey, v4, View.MeasureSpec.getSize(0) - 10,
                        View.combineMeasuredStates(0, 0) - 2121718757, v2).intern();
                Method m = ArrayList.class.getMethod(mName, int.class, Object.class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                String classVector = decryptPairs(6 - Color.red(0), "").intern();
                Method m = Arrays.class.getMethod(classVector, Object[].class);
                obtainList.add(m);
            } catch (Throwable ignored) {
            }
            try {
                // CertificatePinner.class is always the last entry in the list handed to
                // encodeWith.
                obtainList.add(CertificatePinner.class);
            } catch (Throwable ignored) {
            }
            Transform engine = this.encryptor;
            // First of three checks. The list, the 16 random bytes and both seeds go to
            // encodeWith, and only the first 16 bytes of its result are used.
            byte[] table = engine.encodeWith(obtainList, randomBufferA, s1, s2);
            int overlap = s1 & s2;
            // These expressions reduce to (s1 XOR s2) % 16 and (s1 OR s2) % 16. For s1 = 5 and s2
            // = 3, that gives checksum index 6 and status index 7.
            int aIndex = ((s1 | s2) ^ overlap) % 16;
            int bIndex = (s2 ^ s1 | overlap) % 16;
            // The two indexes match when the seeds have no differing bits below 16 and both OR
            // values end in zero, such as s1 = s2 = 32. The checksum index then moves to 1 so the
            // two bytes stay distinct.
            if (aIndex == bIndex) {
                aIndex++;
                aIndex %= 16;
            }
            int algValue = 0;
            // Adds all 16 signed bytes, including the checksum byte itself, which is subtracted
            // again below.
            for (int index = 0; index < 16; index++) {
                rotationState = (rotationIndex + 35) % 128;
                algValue += table[index];
            }
            // The byte at aIndex is a checksum over the other bytes
            byte aByte = table[aIndex];
            // Java's % keeps the sign of the dividend, so a negative sum gives a negative
            // remainder, and the byte cast wraps values over 127. For example, if the other bytes
            // add up to 300, the checksum must be 300 % 255 = 45.
            byte bByte = (byte) ((algValue - aByte) % 255);
            TpcError attestationError = TpcError.TPC_DEVICE_SUSPICIOUS;
            if (aByte != bByte) {
                // A checksum mismatch is always reported as code 815 under TPC_DEVICE_SUSPICIOUS,
                // and the method returns before any request is built.
                MessageFormatter.sendError(attestationError, 815, callback);
                return;
            }
            int state = rotationIndex + 75;
            int next = state % 128;
            rotationState = next;
            if (state % 2 != 0) {
                byte flagByte = table[bIndex];
                throw null;
            }
            int errCode;
            // Maps the status byte to a result code. Only 21 gives 0 and lets the flow go on; 16
            // through 24 each have their own code and any other value gives 820.
            switch (table[bIndex]) {
                case 16:
                    errCode = 800;
                    break;
                case 17:
                    errCode = 801;
                    break;
                case 18:
                    errCode = 802;
                    break;
                case 19:
                    errCode = 803;
                    break;
                case 20:
                    errCode = 804;
                    break;
                case 21:
                    errCode = 0;
                    break;
                case 22:
                    errCode = 806;
                    break;
                case 23:
                    errCode = 808;
                    break;
                case 24:
                    errCode = 805;
                    break;
                default:
                    errCode = 820;
                    break;
            }
            if (errCode != 0) {
                MessageFormatter.sendError(attestationError, errCode, callback);
                return;
            }
            byte[] buffer = new byte[16];
            next += 5;
            rotationIndex = next % 128;
            // The parity of the updated counter decides both which table entry names the class to
            // create (index 57 or 12) and whether the first seed's bound is 13457 or 255.
            int variant = next % 2;
            SecureRandom k0Instance;
            try {
                if (variant == 0) {
                    k0Instance = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[57], namespaceIds[57], namespaceIds[57])).getDeclaredConstructor().newInstance();
                } else {
                    k0Instance = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int t0Value = variant == 0 ? k0Instance.nextInt(13457) : k0Instance.nextInt(255);
            SecureRandom k1Instance;
            try {
                k1Instance = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int t1Value = k1Instance.nextInt(255);
            rotationState = (rotationIndex + 37) % 128;
            SecureRandom k2Instance;
            try {
                k2Instance = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            k2Instance.nextBytes(buffer);
            // Second check, using encode on a fresh random buffer. The index and checksum rules
            // are the same as in the first check, but the seeds are independent.
            byte[] encryptedBuffer = engine.encode(buffer, t0Value, t1Value);
            int tOverlap = t0Value & t1Value;
            int aTest = ((t0Value | t1Value) ^ tOverlap) % 16;
            // Derived the same way as in the first check: (t0 XOR t1) % 16 for the checksum and
            // (t0 OR t1) % 16 for the status byte.
            int bTest = (t0Value ^ t1Value | tOverlap) % 16;
            if (aTest == bTest) {
                aTest++;
                aTest %= 16;
            }
            int valueSum = 0;
            for (int index = 0; index < 16; index++) {
                valueSum += encryptedBuffer[index];
            }
            byte tokenTest = encryptedBuffer[aTest];
            if (tokenTest != (byte) ((valueSum - tokenTest) % 255)) {
                MessageFormatter.sendError(attestationError, 815, callback);
                return;
            }
            // This check is stricter than the first: 21 passes, 22 gives 806, 24 keeps the default
            // 805, and every other value gives 820.
            byte secondFlag = encryptedBuffer[bTest];
            int secondCode = 805;
            if (secondFlag == 21) {
                secondCode = 0;
            } else if (secondFlag == 22) {
                secondCode = 806;
            } else if (secondFlag != 24) {
                secondCode = 820;
            }
            if (secondCode != 0) {
                MessageFormatter.sendError(attestationError, secondCode, callback);
                return;
            }
            // Advances both shared counters before the third check, so it is drawn after the
            // second check's counter updates.
            int stepped = rotationIndex = (rotationState + 13) % 128;
            byte[] buffer2 = new byte[16];
            rotationState = (stepped + 15) % 128;
            SecureRandom o5;
            try {
                o5 = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int value3 = o5.nextInt(255);
            SecureRandom o6;
            try {
                o6 = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int value4 = o6.nextInt(255);
            SecureRandom o7;
            try {
                o7 = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            o7.nextBytes(buffer2);
            // Third check, using decode on another random buffer, with the same index and checksum
            // rules.
            byte[] encryptedBuffer2 = engine.decode(buffer2, value3, value4);
            int vOverlap = value3 & value4;
            int aIndex3 = ((value3 | value4) ^ vOverlap) % 16;
            int bIndex4 = (value3 ^ value4 | vOverlap) % 16;
            if (aIndex3 == bIndex4) {
                rotationState = (rotationIndex + 97) % 128;
                aIndex3++;
                aIndex3 %= 16;
            }
            int aValue = 0;
            for (int index2 = 0; index2 < 16; index2++) {
                aValue += encryptedBuffer2[index2];
            }
            byte tokenA = encryptedBuffer2[aIndex3];
            if (tokenA != (byte) ((aValue - tokenA) % 255)) {
                MessageFormatter.sendError(attestationError, 815, callback);
                return;
            }
            // Only 21 passes here. A value of 16 keeps the default 800, 22 gives 806, and anything
            // else gives 820.
            byte thirdFlag = encryptedBuffer2[bIndex4];
            int thirdCode = 800;
            if (thirdFlag != 16) {
                if (thirdFlag == 21) {
                    thirdCode = 0;
                } else if (thirdFlag == 22) {
                    thirdCode = 806;
                } else {
                    thirdCode = 820;
                }
            }
            if (thirdCode != 0) {
                MessageFormatter.sendError(attestationError, thirdCode, callback);
                return;
            }
            // The body carries the token, the card number and the flag; the keys are decoded at
            // run time and interned.
            JSONObject outputJson = new JSONObject();
            try {
                int v4 = Color.green(0) - 706817449;
                byte nameKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48);
                short v2 = (short) Gravity.getAbsoluteGravity(0, 0);
                outputJson.put(decryptSequence(nameKey, v4, (ViewConfiguration.getTouchSlop() >> 8) - 10,
                        Color.rgb(0, 0, 0) - 2104941523, v2).intern(), cardData.getToken());
                outputJson.put(decryptPairs(16 - Color.green(0), "").intern(), cardData.getCardNumber());
                outputJson.put(decryptPairs(20 - View.combineMeasuredStates(0, 0), "").intern(), flag);
            } catch (JSONException ex2) {
                // A JSONException from put is reported to the callback as
                // TPC_SERVER_INVALID_SERVER_REQUEST.
                TpcError invalidError = TpcError.TPC_SERVER_INVALID_SERVER_REQUEST;
                TpcException invalidRequest = new TpcException(invalidError.getMessage());
                invalidRequest.error = invalidError;
                callback.onError(invalidRequest);
            }
            // Wraps the caller's callback together with this client, so the response reaches the
            // caller through CardResultListener and not directly.
            CardResultListener cb = new CardResultListener(this, callback, 0);
            String str7 = outputJson.toString();
            RequestFactory service = this.cardService;
            // A new random id per call. The same id goes into the Request and into the
            // SubmitCallback, which ties a response to this submission.
            String requestId = PaymentUtils.randomId();
            Request request = service.buildRequest(str7,
                    RequestFactory.decodeMixed(-1177537949 - (ViewConfiguration.getFadingEdgeLength() >> 16), "",
                            (char) TextUtils.getTrimmedLength(""), "").intern(), requestId);
            SubmitCallback listener = new SubmitCallback(cb, requestId);
            // enqueue is asynchronous in OkHttp, so this method returns right away and the outcome
            // arrives on the client's callback thread through the listener.
            service.client.newCall(request).enqueue(listener);
            RequestFactory.slotCursor = (RequestFactory.slotSeed + 23) % 128;
        } catch (Throwable undeclared) {
            // Any throwable, including checked ones rethrown from the reflective steps, leaves the
            // method unchecked and unwrapped through rethrow.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void submitPaymentCard(PaymentProvider provider, AuthRequestData data, String merchantId, String filter, final ResultCallback callback) {
        try {
            // A single decoded name, reused below for the five JSONObject lookups that share it.
            String str10 = decryptPairs(3 - TextUtils.indexOf("", "", 0), "").intern();
            TpcError invRequest = TpcError.TPC_SERVER_MISSING_PARAM;
            validation:
            {
                // Every failed check in this labelled block breaks to the code after it, which
                // sends TPC_SERVER_MISSING_PARAM. Only a full pass reaches the network call and
                // the return at the end.
                if (provider == null || TextUtils.isEmpty(provider.getProviderId())) {
                    break validation;
                }
                if (data == null) {
                    int next = PaymentUtils.lastValue + 85;
                    PaymentUtils.counter = next % 128;
                    if (next % 2 == 0) {
                        break validation;
                    }
                } else {
                    // Card number, token, title and footer must all be non-empty, checked in that
                    // order; the first empty one ends validation.
                    if (TextUtils.isEmpty(data.getCardNumber())) {
                        break validation;
                    }
                    PaymentUtils.counter = (PaymentUtils.lastValue + 7) % 128;
                    if (TextUtils.isEmpty(data.getToken())) {
                        break validation;
                    }
                    PaymentUtils.counter = (PaymentUtils.lastValue + 27) % 128;
                    if (TextUtils.isEmpty(data.getTitle())) {
                        break validation;
                    }
                    PaymentUtils.lastValue = (PaymentUtils.counter + 107) % 128;
                    if (TextUtils.isEmpty(data.getFooter())) {
                        break validation;
                    }
                }
                rotationState = (rotationIndex + 51) % 128;
                // A null or empty filter ends validation, since the filter is sent as a request
                // field below.
                if (filter == null || TextUtils.isEmpty(filter)) {
                    break validation;
                }
                byte[] buffer = new byte[16];
                rotationIndex = (rotationState + 115) % 128;
                SecureRandom instance0;
                try {
                    instance0 = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Seeds in 0..254 from two separate SecureRandom instances, then a third instance
                // fills the 16-byte buffer; all three go to encodeWith together with the list.
                int value1 = instance0.nextInt(255);
                SecureRandom instance1;
                try {
                    instance1 = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int value2 = instance1.nextInt(255);
                SecureRandom instance2;
                try {
                    instance2 = (SecureRandom) Class.forName(decodeFromTable(namespaceIds[12], namespaceIds[12], namespaceIds[12])).getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                instance2.nextBytes(buffer);

                // Input list for the single check in this method. The class order differs from
                // submitCardRequest, and since order is part of the input, the two lists are not
                // the same.
                ObjectList obtainList = new ObjectList();
                obtainList.add(RequestFactory.class);
                obtainList.add(ApiInterceptor.class);
                obtainList.add(PaymentService.class);
                MessageFormatter.addClasses(obtainList, JsonArrayCallback.class, ResponseHandlerG.class, ResponseCallback.class, SubmitCallback.class);
                MessageFormatter.addClasses(obtainList, SubmitCallbackWithKind.class, StatusCallback.class, CardRecord.class, PaymentManager2.class);
                MessageFormatter.addClasses(obtainList, WalletPaymentGateway.class, HuaweiPayHandler.class, PaymentRequestHandler.class, SamsungPayBridge.class);
                MessageFormatter.addClasses(obtainList, ProvisioningClient.class, BaseRequestData.class, ServiceAdapter.class, StateHelper.class);
                MessageFormatter.addClasses(obtainList, AuthRequestData.class, WalletModelE.class, CardItemHolder.class, PrefixedKeyMapper.class);
                MessageFormatter.addClasses(obtainList, IntentExtras.class, FutureUtils.class, PaymentProvider.class, CardTokenManager.class);
                MessageFormatter.addClasses(obtainList, ProviderConfig.class, TokenManagerGroup.class, CalendarStyles.class, SharedUtils.class);

                try {
                    int v4 = -706817492 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte nameKey = (byte) (64 - KeyEvent.normalizeMetaState(0));
                    long v2 = SystemClock.uptimeMillis();
                    short v3 = (short) ((v2 < 0L ? -1 : v2 == 0L ? 0 : 1) - 1);
                    long v1 = SystemClock.uptimeMillis();
                    String payVector = decryptSequence(nameKey, v4, (v1 < 0L ? -1 : v1 == 0L ? 0 : 1) - 11,
                            (ViewConfiguration.getLongPressTimeout() >> 16) - 2121718751, v3).intern();
                    // As in submitCardRequest, each lookup is tried on its own and silently left
                    // out on failure, so the final list can vary by runtime.
                    Method m = JSONObject.class.getMethod(payVector, String.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    int v4 = -706817483 - (ViewConfiguration.getTapTimeout() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    byte nameKey = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 102);
                    short v2 = (short) Color.blue(0);
                    int v5 = -10 - (ViewConfiguration.getTouchSlop() >> 8);
                    int v6 = -2121718751 - View.resolveSize(0, 0);
                    String cachedVector = decryptSequence(nameKey, v4, v5, v6, v2).intern();
                    Method m = JSONObject.class.getMethod(cachedVector, String.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    Method m = JSONObject.class.getMethod(str10, String.class, int.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    Method m = JSONObject.class.getMethod(str10, String.class, long.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    Method m = JSONObject.class.getMethod(str10, String.class, double.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    Method m = JSONObject.class.getMethod(str10, String.class, Object.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    Method m = JSONObject.class.getMethod(str10, String.class, boolean.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    String valueRef = decryptPairs((ViewConfiguration.getKeyRepeatDelay() >> 16) + 12, "").intern();
                    Method m = JSONObject.class.getMethod(valueRef, String.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    int v4 = TextUtils.getTrimmedLength("") - 706817470;
                    byte nameKey = (byte) (-7 - (ViewConfiguration.getTouchSlop() >> 8));
                    short v2 = (short) TextUtils.indexOf("", "", 0);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    String propertyRef = decryptSequence(nameKey, v4, -9 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) - 2121718743, v2).intern();
                    Method m = JSONObject.class.getMethod(propertyRef, String.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    int v4 = -706817464 - View.combineMeasuredStates(0, 0);
                    byte nameKey = (byte) (View.getDefaultSize(0, 0) + 127);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short v2 = (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    String tagRef = decryptSequence(nameKey, v4, -10 - Color.argb(0, 0, 0, 0),
                            -2121718751 - (ViewConfiguration.getPressedStateDuration() >> 16), v2).intern();
                    Method m = JSONObject.class.getMethod(tagRef, String.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    String nameRef = decryptPairs((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5, "").intern();
                    Method m = JSONObject.class.getMethod(nameRef, String.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    int v4 = Color.blue(0) - 706817483;
                    long uptime = SystemClock.uptimeMillis();
                    byte nameKey = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 103);
                    short v2 = (short) TextUtils.getTrimmedLength("");
                    String attrRef = decryptSequence(nameKey, v4, -10 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            -2121718751 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), v2).intern();
                    Method m = JSONArray.class.getMethod(attrRef, int.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    int v4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 706817452;
                    byte nameKey = (byte) (29 - KeyEvent.keyCodeFromString(""));
                    short v2 = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    String mName = decryptSequence(nameKey, v4, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 11,
                            -2121718757 - TextUtils.getOffsetBefore("", 0), v2).intern();
                    Method m = ArrayList.class.getMethod(mName, Object.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    int v4 = -706817452 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte nameKey = (byte) ((packed < 0L ? -1 : packed == 0L ? 0 : 1) + 30);
                    short v2 = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    String sName = decryptSequence(nameKey, v4, View.getDefaultSize(0, 0) - 10,
                            -2121718757 - KeyEvent.getDeadChar(0, 0), v2).intern();
                    Method m = ArrayList.class.getMethod(sName, int.class, Object.class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    String callPayment = decryptPairs(5 - ImageFormat.getBitsPerPixel(0), "").intern();
                    Method m = Arrays.class.getMethod(callPayment, Object[].class);
                    obtainList.add(m);
                } catch (Throwable ignored) {
                }
                try {
                    obtainList.add(CertificatePinner.class);
                } catch (Throwable ignored) {
                }
                // The only integrity check on this path, with the same layout as the first check
                // in submitCardRequest: checksum index (value1 XOR value2) % 16 and status index
                // (value1 OR value2) % 16.
                byte[] encryptedTable = this.encryptor.encodeWith(obtainList, buffer, value1, value2);
                int overlap = value1 & value2;
                int indexA = ((value1 | value2) ^ overlap) % 16;
                int indexB = (value1 ^ value2 | overlap) % 16;
                // When both indexes match, the checksum index moves on by one and wraps at 16, so
                // the checksum and status bytes are never the same byte.
                if (indexA == indexB) {
                    rotationIndex = (rotationState + 23) % 128;
                    indexA++;
                    indexA %= 16;
                }
                int sumTotal = 0;
                for (int byteIndex = 0; byteIndex < 16; byteIndex++) {
                    rotationState = (rotationIndex + 21) % 128;
                    sumTotal += encryptedTable[byteIndex];
                }
                // The byte at indexA is a checksum over the other bytes
                byte testByteA = encryptedTable[indexA];
                // Same checksum rule as the other checks: the remainder of the other bytes' sum by
                // 255, cut to a byte. A mismatch gives code 815.
                byte testByteB = (byte) ((sumTotal - testByteA) % 255);
                TpcError attestationError = TpcError.TPC_DEVICE_SUSPICIOUS;
                if (testByteA != testByteB) {
                    MessageFormatter.sendError(attestationError, 815, callback);
                    return;
                }
                int gradeCode;
                // Same status mapping as the first check in submitCardRequest; only 21 lets the
                // request go ahead.
                switch (encryptedTable[indexB]) {
                    case 16:
                        gradeCode = 800;
                        break;
                    case 17:
                        gradeCode = 801;
                        break;
                    case 18:
                        gradeCode = 802;
                        break;
                    case 19:
                        gradeCode = 803;
                        break;
                    case 20:
                        gradeCode = 804;
                        break;
                    case 21:
                        gradeCode = 0;
                        break;
                    case 22:
                        gradeCode = 806;
                        break;
                    case 23:
                        gradeCode = 808;
                        break;
                    case 24:
                        gradeCode = 805;
                        break;
                    default:
                        gradeCode = 820;
                        break;
                }
                if (gradeCode != 0) {
                    MessageFormatter.sendError(attestationError, gradeCode, callback);
                    return;
                }
                JSONObject outputJson = new JSONObject();
                try {
                    // Card number, token and title go in first, then the merchant id, the filter
                    // and the footer.
                    outputJson.put(decryptPairs(Color.argb(0, 0, 0, 0) + 16, "").intern(), data.getCardNumber());
                    int v4 = -723594665 - Color.rgb(0, 0, 0);
                    byte nameKey = (byte) (Color.argb(0, 0, 0, 0) + 48);
                    short v2 = (short) (Color.rgb(0, 0, 0) + 16777216);
                    int v3 = -10 - Color.argb(0, 0, 0, 0);
                    long uptime = SystemClock.uptimeMillis();
                    outputJson.put(decryptSequence(nameKey, v4, v3,
                            -2121718738 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), v2).intern(), data.getToken());
                    outputJson.put(decryptPairs((android.os.Process.myPid() >> 22) + 17, "").intern(), data.getTitle());
                    // Every provider except HUAWEI_PAY needs a non-empty merchant id. Without one,
                    // the callback gets TPC_SERVER_MISSING_PARAM and the method returns before any
                    // request is built.
                    if (provider != PaymentProvider.HUAWEI_PAY) {
                        rotationIndex = (rotationState + 9) % 128;
                        if (merchantId == null || TextUtils.isEmpty(merchantId)) {
                            TpcException ex = new TpcException(invRequest.getMessage());
                            ex.error = invRequest;
                            callback.onError(ex);
                            return;
                        }
                    }
                    // The merchant id is put even for HUAWEI_PAY, where it was not checked.
                    outputJson.put(decryptPairs((ViewConfiguration.getWindowTouchSlop() >> 8) + 12, "").intern(), merchantId);
                    float minVolume = AudioTrack.getMinVolume();
                    int v5 = -706817287 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    byte filterKey = (byte) (28 - android.os.Process.getGidForName(""));
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    short v6 = (short) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1);
                    // The filter checked during validation is sent under its own decoded key.
                    outputJson.put(decryptSequence(filterKey, v5, (ViewConfiguration.getKeyRepeatDelay() >> 16) - 10,
                            View.MeasureSpec.getSize(0) - 2121718754, v6).intern(), filter);
                    int v7 = -706817279 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte footerKey = (byte) (99 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    float maxVolume = AudioTrack.getMaxVolume();
                    short v8 = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                    outputJson.put(decryptSequence(footerKey, v7, -11 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getTapTimeout() >> 16) - 2121718749, v8).intern(), data.getFooter());
                    if (provider == PaymentProvider.SAMSUNG_PAY) {
                        int guard = AuthRequestData.guardIndex;
                        int low = guard & 0x19;
                        int high = -(-(guard ^ 0x19 | low));
                        int step = ((low | high) << 1) - (high ^ low);
                        AuthRequestData.guardValue = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException from any put is reported as
                    // TPC_SERVER_INVALID_SERVER_REQUEST.
                    TpcError invalidError = TpcError.TPC_SERVER_INVALID_SERVER_REQUEST;
                    TpcException ex = new TpcException(invalidError.getMessage());
                    ex.error = invalidError;
                    callback.onError(ex);
                }
                // The request path is a decoded prefix, then the provider id, then a decoded
                // suffix, so each provider gets its own endpoint path.
                String providerId = provider.getProviderId();
                String requestBody = outputJson.toString();
                RequestFactory service = this.cardService;
                String reqId = PaymentUtils.randomId();
                Request req = service.buildRequest(requestBody,
                        RequestFactory.decodeMixed(27927652 - Color.blue(0), "",
                                (char) (TextUtils.indexOf("", "", 0, 0) + 3273), "").intern() + providerId
                                + RequestFactory.decodeMixed(1214633982 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "",
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 13946), "").intern(), reqId);
                // Unlike submitCardRequest, the caller's callback is handed straight to
                // SubmitCallbackWithKind with the request id, without a CardResultListener.
                SubmitCallbackWithKind cb = new SubmitCallbackWithKind(callback, reqId);
                // Asynchronous send; the response reaches the caller through
                // SubmitCallbackWithKind.
                service.client.newCall(req).enqueue(cb);
                int slot = RequestFactory.slotSeed + 61;
                RequestFactory.slotCursor = slot % 128;
                if (slot % 2 != 0) {
                    throw null;
                }
                return;
            }
            // Reached only through a break from the validation block, so every failed precondition
            // gives the same TPC_SERVER_MISSING_PARAM error.
            TpcException missingParam = new TpcException(invRequest.getMessage());
            missingParam.error = invRequest;
            callback.onError(missingParam);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked, so the original throwable is thrown as it
        // is. The declared RuntimeException return type lets callers write throw rethrow(...)
        // without declaring checked exceptions.
        throw (T) thrown;
    }
}
