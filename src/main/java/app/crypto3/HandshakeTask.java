/*
 * Runs a device-integrity handshake when a result arrives. onResult draws two random ints and a
 * buffer of random bytes from SecureRandom instances built by reflection from a decoded class
 * name. It then collects classes and reflected JSONObject, JSONArray, ArrayList and Arrays methods
 * into a list and passes all of these to the session config's computeDigests. One returned byte
 * must equal a checksum of the others, and a second byte must hold the success status. On success,
 * the token from the result is stored in names[0] and a PayClient task is started whose completion
 * goes to the ResultRelay. On any other outcome, TPC_DEVICE_SUSPICIOUS with a code is reported to
 * the delegate. onError and onComplete forward straight to the delegate.
 */
package app.crypto3;

import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.media.session.i_2;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import okhttp3.CertificatePinner;

import org.json.JSONArray;
import org.json.JSONObject;

import TextUtils2.MessageFormatter;

import callback.ResultCallback;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.message.DispatchingAdapter;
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
import app.core.model.ResultProvider;
import app.core.model.ServiceAdapter;
import app.core.model.StateHelper;
import app.core.model.TokenManagerGroup;
import app.core.model.WalletModelE;
import app.network2.JsonArrayCallback;
import app.pay.api.PaymentService;
import app.network2.ResponseCallback;
import app.network2.ResponseHandlerG;
import app.network2.StatusCallback;
import app.network2.SubmitCallback;
import app.network2.SubmitCallbackWithKind;
import app.util.ObjectList;
import network.okhttp.ApiInterceptor;
import network.okhttp.RequestFactory;

import com.google.android.gms.common.api.internal.TaskApiCall;
import googlepay.PayClient;
import googlepay.PayRequestCall;

import crypto.support.CryptoUtils;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HandshakeTask implements ResultCallback {
    // A step counter paired with stateIndex; every store into it is reduced modulo 128.
    public static int stateCounter = 0;
    // The source table for xorChars, read from index offset onward.
    public static final char[] charTable = {};
    // The table that buildName adds its deltas from; onResult also reads entries 10 and 12 to seed
    // the class-name decoding.
    public static final byte[] cachedEightWords = {};
    public static int stateIndex = 71 % 128;

    static {
        if (71 % 2 == 0) {
            throw null;
        }
    }

    // The output array: onResult writes the received token into slot 0 before starting the payment
    // call.
    public final String[] names;
    public final WalletPaymentGateway session;
    public final ResultCallback delegate;
    // Receives the PayClient task's completion through a DispatchingAdapter of kind 2.
    public final ResultRelay wrapper;

    public HandshakeTask(WalletPaymentGateway session, ResultCallback delegate, String[] names, ResultRelay wrapper) {
        this.session = session;
        this.delegate = delegate;
        this.names = names;
        this.wrapper = wrapper;
    }

    // Builds an ASCII string from running offsets into the byte table.
    public static String buildName(int count, int seed, short offset) {
        stateIndex = (stateCounter + 117) % 128;
        // The first output byte is 106 - 4 * seed. Each later byte adds table[position] - 3 to the
        // previous value, with position starting at offset + 5 for the first delta.
        int value = 106 - seed * 4;
        byte[] table = cachedEightWords;
        int scaled = count * 3;
        int position = offset + 4;
        // The output holds 3 * count + 26 bytes, and last is its final index; for count 0, bytes 0
        // to 25 are written.
        byte[] out = new byte[scaled + 26];
        int last = scaled + 25;
        int index = 0;
        while (true) {
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // The high-byte String constructor with 0 turns each byte into the char of its
                // unsigned value, one char per byte.
                return new String(out, 0);
            }
            index++;
            value = value + table[position] - 3;
            stateCounter = (stateIndex + 79) % 128;
        }
    }

    // Decodes the text pairwise with 16 rounds of a TEA-style cipher.
    public static String unscrambleText(int length, String str) {
        char[] input = (char[]) str.toCharArray();
        // i_2.a is a shared cursor, so the whole decode holds the i_2.b lock; without it,
        // concurrent callers would reset each other's position.
        synchronized (i_2.b) {
            char[] output = new char[input.length];
            i_2.a = 0;
            char[] pair = new char[2];
            while (true) {
                int pos = i_2.a;
                // The input is consumed two chars per step, so its length must be even; an odd
                // length reads past the end at pos + 1.
                if (pos >= input.length) {
                    // Only the first length decoded chars are returned; a length larger than the
                    // input throws.
                    return new String(output, 0, length);
                }
                pair[0] = input[pos];
                pair[1] = input[pos + 1];
                // sum starts at 58224 and drops by 40503 each round, wrapping as an int. Each
                // round first subtracts a mix of pair[0] from pair[1], then a mix of the new
                // pair[1] from pair[0], and the char casts keep 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] = (char) (pair[1] - (((pair[0] + sum) ^ ((pair[0] << 4) + 41554)) ^ ((pair[0] >>> 5) + 35251)));
                    char first = pair[0];
                    pair[0] = (char) (first - (((pair[1] >>> 5) + 22351) ^ ((pair[1] + sum) ^ ((pair[1] << 4) + 41136))));
                    sum -= 40503;
                }
                int at = i_2.a;
                output[at] = pair[0];
                output[at + 1] = pair[1];
                i_2.a = at + 2;
            }
        }
    }

    // Decodes length chars from charTable starting at offset, each XORed with key and a
    // per-position long mask. At position 0 the product is 0, so key alone applies. Only the low
    // 16 bits survive the char cast. CryptoUtils.retryCount is a shared cursor, which is why the
    // loop runs under CryptoUtils.encodeLock.
    public static String xorChars(char key, int length, int offset) {
        char[] out;
        synchronized (CryptoUtils.encodeLock) {
            out = new char[length];
            CryptoUtils.retryCount = 0;
            while (true) {
                int pos = CryptoUtils.retryCount;
                if (pos >= length) {
                    break;
                }
                char decoded = (char) (((int) charTable[offset + pos]) ^ ((pos * -6756935401477147486L) ^ key));
                out[pos] = decoded;
                CryptoUtils.retryCount = pos + 1;
            }
        }
        return new String(out);
    }

    @Override
    public final void onResult(ResultProvider result) {
        // Checked throwables from reflection reach the outer catch and are rethrown unchecked, so
        // the interface signature does not need to declare them.
        try {
            String item;
            byte[] exchange;

            stateIndex = (stateCounter + 77) % 128;
            // The parity of stateCounter + 77 picks the branch; for example, stateCounter 0 gives
            // 77, which is odd, so the second branch runs and exchange gets 16 bytes instead of
            // 112.
            if ((stateCounter + 77) % 2 == 0) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
                int length = 3 >>> (packedPosition < 1 ? -1 : (packedPosition == 1 ? 0 : 1));
                int skew = ViewConfiguration.getMaximumDrawingCacheSize() << 55;
                long elapsed = SystemClock.currentThreadTimeMillis();
                // item becomes the method name that the five JSONObject lookups below try with
                // different second-parameter types.
                item = xorChars((char) (61932 >> (elapsed < -1L ? -1 : (elapsed == -1L ? 0 : 1))), length, skew).intern();
                exchange = new byte[112];
            } else {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = (packedPosition < 0 ? -1 : (packedPosition == 0 ? 0 : 1)) + 4;
                int skew = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                long elapsed = SystemClock.currentThreadTimeMillis();
                item = xorChars((char) (61932 - (elapsed < -1L ? -1 : (elapsed == -1L ? 0 : 1))), length, skew).intern();
                exchange = new byte[16];
            }

            byte[] table;
            Random rnd;
            try {
                table = cachedEightWords;
                byte nameByte = (byte) table[12];
                // The class name comes from buildName over cachedEightWords, and the instance is
                // created through the no-argument constructor; the same name is built again for
                // each of the three instances.
                rnd = (SecureRandom) Class.forName(buildName(nameByte, (byte) nameByte, (byte) -table[10]))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable failure) {
                // Reflection wraps constructor failures, so the cause is rethrown when present and
                // the wrapper itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // nextInt(255) yields 0 to 254, so first and second each lie in that range and feed
            // both computeDigests and the index choice below.
            int first = rnd.nextInt(255);
            Random rnd2;
            try {
                byte nameByte = (byte) table[12];
                rnd2 = (SecureRandom) Class.forName(buildName(nameByte, (byte) nameByte, (byte) -table[10]))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int second = rnd2.nextInt(255);
            SecureRandom rnd3;
            try {
                byte nameByte = (byte) table[12];
                rnd3 = (SecureRandom) Class.forName(buildName(nameByte, (byte) nameByte, (byte) -table[10]))
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // exchange is filled with fresh random bytes and passed to computeDigests with the
            // list.
            rnd3.nextBytes(exchange);
            // Collects class objects and reflected methods in a fixed order as the list argument
            // for computeDigests.
            ObjectList builder = new ObjectList();
            builder.add(RequestFactory.class);
            builder.add(ApiInterceptor.class);
            builder.add(PaymentService.class);
            MessageFormatter.addAll(builder, JsonArrayCallback.class, ResponseHandlerG.class, ResponseCallback.class,
                    SubmitCallback.class);
            MessageFormatter.addAll(builder, SubmitCallbackWithKind.class, StatusCallback.class,
                    CardRecord.class, PaymentManager2.class);
            MessageFormatter.addAll(builder, WalletPaymentGateway.class, HuaweiPayHandler.class,
                    PaymentRequestHandler.class, SamsungPayBridge.class);
            MessageFormatter.addAll(builder, ProvisioningClient.class, BaseRequestData.class, ServiceAdapter.class,
                    StateHelper.class);
            MessageFormatter.addAll(builder, AuthRequestData.class, WalletModelE.class, CardItemHolder.class,
                    PrefixedKeyMapper.class);
            MessageFormatter.addAll(builder, IntentExtras.class, FutureUtils.class, PaymentProvider.class,
                    CardTokenManager.class);
            builder.add(ProviderConfig.class);
            builder.add(TokenManagerGroup.class);
            builder.add(CalendarStyles.class);
            try {
                // Each lookup sits in its own try, so a method that is not found only leaves its
                // entry out, and later entries move up one place.
                String mm1 = unscrambleText(8 - TextUtils.indexOf("", '0', 0), "").intern();
                builder.add(JSONObject.class.getMethod(mm1, String.class));
            } catch (Throwable ignored) {
            }
            try {
                long key = ExpandableListView.getPackedPositionForChild(0, 0);
                String mm2 = unscrambleText(14 + (key < 0 ? -1 : (key == 0 ? 0 : 1)), "").intern();
                builder.add(JSONObject.class.getMethod(mm2, String.class));
            } catch (Throwable ignored) {
            }
            try {
                // item is tried with int, long, double, Object and boolean second parameters,
                // adding one entry for each overload found.
                builder.add(JSONObject.class.getMethod(item, String.class, Integer.TYPE));
            } catch (Throwable ignored) {
            }
            try {
                builder.add(JSONObject.class.getMethod(item, String.class, Long.TYPE));
            } catch (Throwable ignored) {
            }
            try {
                builder.add(JSONObject.class.getMethod(item, String.class, Double.TYPE));
            } catch (Throwable ignored) {
            }
            try {
                builder.add(JSONObject.class.getMethod(item, String.class, Object.class));
            } catch (Throwable ignored) {
            }
            try {
                builder.add(JSONObject.class.getMethod(item, String.class, Boolean.TYPE));
            } catch (Throwable ignored) {
            }
            try {
                int part = 13 + MotionEvent.axisFromString("");
                int scale = 3 - KeyEvent.normalizeMetaState(0);
                int charKey = TextUtils.lastIndexOf("", '0', 0, 0) + 36363;
                String mm3 = xorChars((char) charKey, part, scale).intern();
                builder.add(JSONObject.class.getMethod(mm3, String.class));
            } catch (Throwable ignored) {
            }
            try {
                String mm4 = unscrambleText(6 + View.getDefaultSize(0, 0), "").intern();
                builder.add(JSONObject.class.getMethod(mm4, String.class));
            } catch (Throwable ignored) {
            }
            try {
                String mm5 = unscrambleText(12 + Color.blue(0), "").intern();
                builder.add(JSONObject.class.getMethod(mm5, String.class));
            } catch (Throwable ignored) {
            }
            try {
                String mm6 = unscrambleText(6 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern();
                builder.add(JSONObject.class.getMethod(mm6, String.class));
            } catch (Throwable ignored) {
            }
            try {
                String mm7 = unscrambleText(13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern();
                builder.add(JSONArray.class.getMethod(mm7, Integer.TYPE));
            } catch (Throwable ignored) {
            }
            try {
                int part = 3 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int scale = 16 + TextUtils.indexOf("", '0', 0);
                double enc = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int charKey = 33591 - (enc > 0 ? 1 : (enc == 0 ? 0 : -1));
                String mm8 = xorChars((char) charKey, part, scale).intern();
                builder.add(ArrayList.class.getMethod(mm8, Object.class));
            } catch (Throwable ignored) {
            }
            try {
                int part = 3 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int scale = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long zTimeout = ViewConfiguration.getZoomControlsTimeout();
                int charKey = 33590 + (zTimeout < 0 ? -1 : (zTimeout == 0 ? 0 : 1));
                String mm9 = xorChars((char) charKey, part, scale).intern();
                builder.add(ArrayList.class.getMethod(mm9, Integer.TYPE, Object.class));
            } catch (Throwable ignored) {
            }
            try {
                int part = 7 + TextUtils.lastIndexOf("", '0', 0, 0);
                int scale = 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                String mm10 = xorChars((char) Color.alpha(0), part, scale).intern();
                builder.add(Arrays.class.getMethod(mm10, Object[].class));
            } catch (Throwable ignored) {
            }
            try {
                builder.add(CertificatePinner.class);
            } catch (Throwable ignored) {
            }
            // At least 16 bytes must come back, since indices 0 to 15 are read below.
            byte[] digests = WalletPaymentGateway.getConfig(session).computeDigests(builder, exchange, first, second);
            // index works out to (first ^ second) % 16 and secondIndex to (first | second) % 16;
            // for example, first 5 and second 3 give 6 and 7.
            int either = first | second;
            int differing = (first & second) ^ either;
            int index = differing % 16;
            int combined = (first ^ second) | either;
            int secondIndex = combined % 16;
            // When both indices coincide, index is moved so that the checksum byte and the status
            // byte differ; on the even branch, (index + 1) % 16 turns 15 into 0.
            if (index == secondIndex) {
                int nextWrap = stateIndex + 75;
                stateCounter = nextWrap % 128;
                if (nextWrap % 2 != 0) {
                    index -= 32;
                } else {
                    index = (index + 1) % 16;
                }
            }
            // The byte at index must equal the sum of the first 16 digest bytes without it.
            int sum = 0;
            for (int k = 0; k < 16; k++) {
                sum += digests[k];
            }
            byte bIndex = digests[index];
            // The sum of all 16 signed bytes minus digests[index] is taken % 255 as an int before
            // the byte cast, and Java's % keeps the sign; for example, sum 300 and bIndex 10 give
            // 290 % 255 = 35.
            byte sendSum = (byte) ((sum - bIndex) % 255);
            ResultCallback handler = delegate;
            // Every failure reported from here uses TPC_DEVICE_SUSPICIOUS and differs only in its
            // code.
            TpcError error = TpcError.TPC_DEVICE_SUSPICIOUS;
            if (bIndex == sendSum) {
                int step = stateIndex + 105;
                int wrapped = step % 128;
                stateCounter = wrapped;
                if (step % 2 != 0) {
                    byte code = digests[secondIndex];
                    throw null;
                }
                int newCode;
                // digests[secondIndex] is the status byte. 16 to 20 map to 800 to 804, 22 to 806,
                // 23 to 808, 24 to 805, and any other value to 820; only 21 yields 0, the success
                // code.
                switch (digests[secondIndex]) {
                    case 16:
                        newCode = 800;
                        break;
                    case 17:
                        newCode = 801;
                        break;
                    case 18:
                        newCode = 802;
                        break;
                    case 19:
                        newCode = 803;
                        break;
                    case 20:
                        newCode = 804;
                        break;
                    case 21:
                        newCode = 0;
                        break;
                    case 22:
                        newCode = 806;
                        break;
                    case 23:
                        newCode = 808;
                        break;
                    case 24:
                        newCode = 805;
                        break;
                    default:
                        wrapped += 49;
                        stateIndex = wrapped % 128;
                        newCode = 820;
                        break;
                }
                if (newCode != 0) {
                    MessageFormatter.reportFailure(error, newCode, handler);
                    return;
                }
                // On success, the result must hold a String token; it is saved before the call
                // starts.
                String token = (String) result.getResult();
                names[0] = token;
                PaymentManager2 manager = WalletPaymentGateway.getPaymentFlow(session);
                // The manager's seed is stepped from its counter before and after the call, in the
                // same modulo-128 way.
                manager.seed = (manager.counter + 117) % 128;
                PayClient client = manager.client;
                // Builds a TaskApiCall with method key 2109 that runs a PayRequestCall on the
                // client. The completion goes to wrapper, and onResult returns without waiting for
                // it.
                TaskApiCall.Builder request = TaskApiCall.builder();
                request.run(new PayRequestCall(client));
                request.setMethodKey(2109);
                client.execute(0, request.build()).addOnCompleteListener(new DispatchingAdapter(wrapper, 2));
                int tail = manager.counter + 65;
                manager.seed = tail % 128;
                if (tail % 2 == 0) {
                    throw null;
                }
                return;
            }
            // A checksum mismatch reports code 815.
            MessageFormatter.reportFailure(error, 815, handler);
        } catch (Throwable failure) {
            throw rethrowUnchecked(failure);
        }
    }

    @Override
    public final void onError(TpcException payload) {
        // Errors skip the handshake and go straight to the delegate's onFailure.
        stateIndex = (stateCounter + 29) % 128;
        ResultCallback inner = delegate;
        inner.onFailure(payload);
        stateCounter = (stateIndex + 35) % 128;
    }

    @Override
    public final void onComplete() {
        // Completion only forwards; no check runs.
        stateIndex = (stateCounter + 119) % 128;
        ResultCallback inner = delegate;
        inner.onComplete();
        stateIndex = (stateCounter + 107) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
