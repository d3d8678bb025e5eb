/*
 * Checks a user's authentication request, runs a device check, and then sends the request over
 * HTTP. handleRequest first requires non-empty user id, password, title, payload and both
 * ServiceAdapter values. It then draws two random ints and 16 random bytes, builds a list of
 * classes and reflected methods, and passes them all to helper.encryptor.encrypt. Two positions
 * derived from the ints select a checksum byte and a status byte in the result. Only when both
 * checks pass does it build a JSON body and enqueue it on helper.cardService's OkHttp client.
 * Parameter and device-check failures go to the caller as a TpcException through a
 * ForwardingListener.
 */
package app.crypto3;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.callback.ResultCallback;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.handler.DecodeState;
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
import app.text.MessageFormatter;
import app.util.ObjectList;
import app.util.PaymentUtils;
import app.network2.JsonArrayCallback;
import app.network2.ResponseHandlerG;
import app.network2.ResponseCallback;
import app.network2.SubmitCallback;
import app.network2.SubmitCallbackWithKind;
import app.network2.StatusCallback;
import app.pay.api.PaymentService;
import network.okhttp.RequestFactory;
import network.okhttp.ApiInterceptor;

/**
 * Overrides DecodeState.handleRequest and keeps one ProvisioningClient per instance, which
 * supplies the encryptor and the card RequestFactory.
 */
public final class PaymentRequestHandler extends DecodeState {
    /**
     * Holds 71 after class initialisation and is read once at the end of handleRequest.
     */
    public static int counter = 1;
    /**
     * Read from the wallet PaymentProvider singleton's SDK context when the handler is
     * constructed, so every call on this instance uses the same client.
     */
    public final ProvisioningClient helper = app.core.wallet.PaymentProvider.getInstance().getSdkContext();

    static {
        // 71 % 128 is 71, and 71 % 2 is 1, so the branch below is not taken during initialisation.
        counter = 71 % 128;
        if (71 % 2 == 0) {
            throw null;
        }
    }

    public PaymentRequestHandler() throws TpcException {
    }


    @Override
    public final void handleRequest(AuthRequestData authRequestData, String deviceInfo, ServiceAdapter serviceM, String payload, ResultCallback resultCallback) {
        try {
            // Wraps the caller's callback; every outcome in this method, immediate or from the
            // HTTP response, is delivered through this one forwarder.
            final ForwardingListener callback = new ForwardingListener(resultCallback, 1);

            ProvisioningClient.rotationIndex = (ProvisioningClient.rotationState + 103) % 128;
            // Computed once up front because the same method name is looked up five times below,
            // once per value type of a two-argument JSONObject method.
            final String putMethodName = ProvisioningClient.decryptPairs(MotionEvent.axisFromString("") + 4, "").intern();
            int rotation = ProvisioningClient.rotationState + 81;
            ProvisioningClient.rotationIndex = rotation % 128;
            if (rotation % 2 == 0) {
                throw null;
            }

            // The two labelled blocks make up the control flow: break paramsMissing jumps to the
            // missing-parameter error at the end, while break requestSent skips that error once a
            // request was sent or another error was already forwarded.
            requestSent:
            {
                paramsMissing:
                {
                    // User id and password must both be non-empty, otherwise the nested ifs are
                    // left and the missing-parameter error is reported.
                    if (!TextUtils.isEmpty(authRequestData.getUserId()) && !TextUtils.isEmpty(authRequestData.getPassword())) {
                        int titleRotation = ProvisioningClient.rotationState + 83;
                        ProvisioningClient.rotationIndex = titleRotation % 128;
                        if (titleRotation % 2 == 0) {
                            boolean emptyTitle = TextUtils.isEmpty(authRequestData.getTitle());
                            int trap = 45 / 0;
                            if (emptyTitle) {
                                break paramsMissing;
                            }
                        } else if (TextUtils.isEmpty(authRequestData.getTitle())) {
                            // An empty title reports the same missing-parameter error as an empty
                            // user id or password.
                            break paramsMissing;
                        }
                        // Payload and primary must be non-empty, and secondary is checked next; if
                        // any is empty, no break is taken, so control falls through to the
                        // missing-parameter error.
                        if (!TextUtils.isEmpty(payload) && !TextUtils.isEmpty(serviceM.getPrimary())) {
                            ProvisioningClient.rotationIndex = (ProvisioningClient.rotationState + 103) % 128;
                            if (!TextUtils.isEmpty(serviceM.getSecondary())) {
                                // Sixteen bytes, and this length is the modulus for both check
                                // positions, so each position lands in 0..15.
                                byte[] hintBytes = new byte[16];
                                byte[] table;
                                Random rand;
                                try {
                                    // table is assigned inside the try, but each catch always
                                    // throws, so the compiler treats it as assigned for the later
                                    // reads.
                                    table = ProvisioningClient.cipherTable;
                                    byte k0 = (byte) table[0xc];
                                    byte k1 = (byte) k0;
                                    // The generator is created reflectively from a class name
                                    // derived from the cipher table; the cast to SecureRandom is
                                    // inside the try, so a wrong class fails here too.
                                    rand = (SecureRandom) Class.forName(ProvisioningClient.deriveClassName(k1, k0, (byte) k1))
                                            .getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                                } catch (Throwable th) {
                                    // A reflective constructor failure arrives wrapped, so its
                                    // cause is rethrown when present, else the throwable itself;
                                    // the outer catch-all rethrows it unchanged to the caller.
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                // nextInt(255) excludes its bound, so opCode is in 0..254.
                                int opCode = rand.nextInt(255);

                                Random rand2;
                                try {
                                    byte k2 = (byte) table[0xc];
                                    byte k3 = (byte) k2;
                                    rand2 = (SecureRandom) Class.forName(ProvisioningClient.deriveClassName(k3, k2, (byte) k3))
                                            .getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                                } catch (Throwable th) {
                                    Throwable cause2 = th.getCause();
                                    if (cause2 != null) {
                                        throw cause2;
                                    }
                                    throw th;
                                }
                                // A second, separately created generator gives encodeMethod, also
                                // in 0..254 and drawn independently of opCode.
                                int encodeMethod = rand2.nextInt(255);

                                SecureRandom rand3;
                                try {
                                    byte k4 = (byte) table[0xc];
                                    byte k5 = (byte) k4;
                                    rand3 = (SecureRandom) Class.forName(ProvisioningClient.deriveClassName(k5, k4, (byte) k5))
                                            .getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                                } catch (Throwable th) {
                                    Throwable cause3 = th.getCause();
                                    if (cause3 != null) {
                                        throw cause3;
                                    }
                                    throw th;
                                }
                                // A third generator fills all 16 hint bytes; these, opCode and
                                // encodeMethod are the only random inputs to encrypt.
                                rand3.nextBytes(hintBytes);

                                // The list mixes Class objects and reflected Method objects and is
                                // passed whole to encrypt, in the order the entries are appended
                                // here.
                                ObjectList intSelectField = new ObjectList();
                                intSelectField.add(RequestFactory.class);
                                intSelectField.add(ApiInterceptor.class);
                                intSelectField.add(PaymentService.class);

                                // Each call passes the list together with four more class
                                // literals, so these seven calls pass 28 classes after the three
                                // added directly.
                                MessageFormatter.addClasses(intSelectField, JsonArrayCallback.class, ResponseHandlerG.class, ResponseCallback.class, SubmitCallback.class);
                                MessageFormatter.addClasses(intSelectField, SubmitCallbackWithKind.class, StatusCallback.class, CardRecord.class, PaymentManager2.class);
                                MessageFormatter.addClasses(intSelectField, WalletPaymentGateway.class, HuaweiPayHandler.class, PaymentRequestHandler.class, SamsungPayBridge.class);
                                MessageFormatter.addClasses(intSelectField, ProvisioningClient.class, BaseRequestData.class, ServiceAdapter.class, StateHelper.class);
                                MessageFormatter.addClasses(intSelectField, AuthRequestData.class, WalletModelE.class, CardItemHolder.class, PrefixedKeyMapper.class);
                                MessageFormatter.addClasses(intSelectField, IntentExtras.class, FutureUtils.class, PaymentProvider.class, CardTokenManager.class);
                                MessageFormatter.addClasses(intSelectField, ProviderConfig.class, TokenManagerGroup.class, CalendarStyles.class, SharedUtils.class);


                                // Each reflective lookup has its own try with an empty catch: if a
                                // name does not resolve, that entry is left out, the list is
                                // shorter, and the remaining lookups still run.
                                try {
                                    int seed = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 706817492;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    byte key = (byte) (65 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    short salt = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    // The method name is built at run time by decryptSequence from
                                    // a key, seed, length, offset and salt, each taken from
                                    // platform constants or calls.
                                    String methodName = ProvisioningClient.decryptSequence(key, seed, TextUtils.getTrimmedLength("") - 10,
                                            TextUtils.indexOf("", "") - 2121718751, salt).intern();
                                    intSelectField.add(JSONObject.class.getMethod(methodName, String.class));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    int seed = -706817483 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    byte key = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 103);
                                    short salt = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int length = ImageFormat.getBitsPerPixel(0) - 9;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    String methodName = ProvisioningClient.decryptSequence(key, seed, length,
                                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 2121718751, salt).intern();
                                    // Same pattern as above with different arguments, and again a
                                    // single-String-parameter method on JSONObject.
                                    intSelectField.add(JSONObject.class.getMethod(methodName, String.class));
                                } catch (Throwable ignored) {

                                }
                                // This lookup and the four below use the same name and differ only
                                // in the second parameter type (int, long, double, Object,
                                // boolean), so each overload is added as its own Method object.
                                try {
                                    intSelectField.add(JSONObject.class.getMethod(putMethodName, String.class, Integer.TYPE));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    intSelectField.add(JSONObject.class.getMethod(putMethodName, String.class, Long.TYPE));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    intSelectField.add(JSONObject.class.getMethod(putMethodName, String.class, Double.TYPE));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    intSelectField.add(JSONObject.class.getMethod(putMethodName, String.class, Object.class));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    intSelectField.add(JSONObject.class.getMethod(putMethodName, String.class, Boolean.TYPE));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    // Unlike the decryptSequence lookups, this name comes from
                                    // decryptPairs, whose first argument selects the entry.
                                    intSelectField.add(JSONObject.class.getMethod(ProvisioningClient.decryptPairs(12 + TextUtils.getCapsMode("", 0, 0), "").intern(), String.class));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int seed = -706817469 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    byte key = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 8);
                                    short salt = (short) (ViewConfiguration.getTouchSlop() >> 8);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    String methodName = ProvisioningClient.decryptSequence(key, seed,
                                            -9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) - 2121718743, salt).intern();
                                    intSelectField.add(JSONObject.class.getMethod(methodName, String.class));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    int seed = -706817464 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    byte key = (byte) (127 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    short salt = (short) View.MeasureSpec.getMode(0);
                                    String methodName = ProvisioningClient.decryptSequence(key, seed, ExpandableListView.getPackedPositionChild(0L) - 9,
                                            -2121718751 - (android.os.Process.myTid() >> 22), salt).intern();
                                    intSelectField.add(JSONObject.class.getMethod(methodName, String.class));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    intSelectField.add(JSONObject.class.getMethod(ProvisioningClient.decryptPairs((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5, "").intern(), String.class));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    int seed = -706817483 - (android.os.Process.myTid() >> 22);
                                    byte key = (byte) (-102 - (android.os.Process.myTid() >> 22));
                                    short salt = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    String methodName = ProvisioningClient.decryptSequence(key, seed,
                                            -11 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            View.MeasureSpec.getSize(0) - 2121718751, salt).intern();
                                    // This lookup targets JSONArray with a single int parameter,
                                    // not JSONObject.
                                    intSelectField.add(JSONArray.class.getMethod(methodName, Integer.TYPE));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    int seed = -706817452 - Color.alpha(0);
                                    byte key = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 29);
                                    short salt = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    String methodName = ProvisioningClient.decryptSequence(key, seed,
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 10,
                                            -2121718757 - TextUtils.getOffsetBefore("", 0), salt).intern();
                                    // ArrayList lookups: one taking a single Object here, and one
                                    // taking an int and an Object below.
                                    intSelectField.add(ArrayList.class.getMethod(methodName, Object.class));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    int seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 706817452;
                                    byte key = (byte) (MotionEvent.axisFromString("") + 30);
                                    short salt = (short) TextUtils.indexOf("", "");
                                    int length = Drawable.resolveOpacity(0, 0) - 10;
                                    long uptime = SystemClock.uptimeMillis();
                                    String methodName = ProvisioningClient.decryptSequence(key, seed, length,
                                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 2121718758, salt).intern();
                                    intSelectField.add(ArrayList.class.getMethod(methodName, Integer.TYPE, Object.class));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    // Looks up an Arrays method taking an Object array, named
                                    // through decryptPairs.
                                    intSelectField.add(Arrays.class.getMethod(ProvisioningClient.decryptPairs(5 - TextUtils.indexOf("", '0', 0, 0), "").intern(), Object[].class));
                                } catch (Throwable ignored) {

                                }
                                try {
                                    // Added as a class literal after all the reflected methods, so
                                    // it is the last entry in the list.
                                    intSelectField.add(CertificatePinner.class);
                                } catch (Throwable ignored) {

                                }
                                // The returned array must hold at least 16 bytes, because the sum
                                // loop reads indices 0..15 and both check positions fall in that
                                // range.
                                byte[] paramsData = this.helper.encryptor.encrypt(intSelectField, hintBytes, opCode, encodeMethod);

                                // (a & b) ^ (a | b) equals a ^ b; for opCode 5 and encodeMethod 3
                                // this gives 1 ^ 7 = 6, so posOne2 is 6 % 16 = 6.
                                int posOne = (opCode & encodeMethod) ^ (opCode | encodeMethod);
                                int posOne2 = posOne % hintBytes.length;
                                // ^ binds tighter than |, so this is (a & b) | (a ^ b), which
                                // equals a | b; for 5 and 3 it gives 1 | 6 = 7, so posTwo2 is 7.
                                int posTwo = (opCode & encodeMethod) | opCode ^ encodeMethod;
                                int posTwo2 = posTwo % hintBytes.length;
                                // The positions coincide when a ^ b and a | b agree modulo 16, for
                                // example both ints 32, which gives 0 and 0.
                                if (posOne2 == posTwo2) {
                                    int nextSource = ProvisioningClient.rotationState + 99;
                                    ProvisioningClient.rotationIndex = nextSource % 128;
                                    if (nextSource % 2 == 0) {
                                        posOne2 = (posOne2 >> 1) / 46;
                                    } else {
                                        // Moves to the next index and wraps at 16, so the checksum
                                        // byte and the status byte are read from different
                                        // positions.
                                        posOne2++;
                                        posOne2 %= hintBytes.length;
                                    }
                                }
                                // Bytes are signed in Java, so each term is in -128..127 and the
                                // sum of 16 lies in -2048..2032.
                                int sum = 0;
                                for (int index = 0; index < 16; index++) {
                                    sum += paramsData[index];
                                }
                                byte checker = paramsData[posOne2];
                                // The checksum excludes the checked byte itself, and % keeps the
                                // dividend's sign before the byte cast; if the other 15 bytes sum
                                // to 100, the byte must be 100 (sum 200, (200 - 100) % 255 = 100).
                                byte checkSum = (byte) ((sum - checker) % 255);
                                TpcError suspicious = TpcError.TPC_DEVICE_SUSPICIOUS;
                                // A mismatch skips this block and reports TPC_DEVICE_SUSPICIOUS
                                // with code 815.
                                if (checker == checkSum) {
                                    int checkRotation = ProvisioningClient.rotationState + 51;
                                    ProvisioningClient.rotationIndex = checkRotation % 128;
                                    if (checkRotation % 2 == 0) {
                                        byte checker2 = paramsData[posTwo2];
                                        throw null;
                                    }
                                    // A status of 0 means the device check passed
                                    int statusCode;
                                    // Only byte value 21 maps to 0; values 16..24 otherwise map to
                                    // the codes listed, and any other value maps to 820.
                                    switch (paramsData[posTwo2]) {
                                        case 16:
                                            statusCode = 800;
                                            break;
                                        case 17:
                                            statusCode = 801;
                                            break;
                                        case 18:
                                            statusCode = 802;
                                            break;
                                        case 19:
                                            statusCode = 803;
                                            break;
                                        case 20:
                                            statusCode = 804;
                                            break;
                                        case 21:
                                            statusCode = 0;
                                            break;
                                        case 22:
                                            statusCode = 806;
                                            break;
                                        case 23:
                                            statusCode = 808;
                                            break;
                                        case 24:
                                            statusCode = 805;
                                            break;
                                        default:
                                            statusCode = 820;
                                            break;
                                    }
                                    if (statusCode != 0) {
                                        // The check failed, so the suspicious-device error carries
                                        // the mapped code and no HTTP request is made.
                                        callback.forwardResult(new TpcException(suspicious, statusCode));
                                        break requestSent;
                                    }

                                    // The body holds user id, password, title, device info, a
                                    // boolean true entry, a nested object with primary and
                                    // secondary, and the payload; every key name is computed at
                                    // run time.
                                    JSONObject requestJson = new JSONObject();
                                    try {
                                        int userSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 706817449;
                                        byte userKey = (byte) (48 - View.getDefaultSize(0, 0));
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        short userSalt = (short) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                        requestJson.put(ProvisioningClient.decryptSequence(userKey, userSeed, ExpandableListView.getPackedPositionType(0L) - 10,
                                                TextUtils.indexOf("", '0', 0) - 2121718738, userSalt).intern(), authRequestData.getUserId());
                                        requestJson.put(ProvisioningClient.decryptPairs(17 + TextUtils.lastIndexOf("", '0', 0, 0), "").intern(), authRequestData.getPassword());
                                        requestJson.put(ProvisioningClient.decryptPairs(16 - android.os.Process.getGidForName(""), "").intern(), authRequestData.getTitle());
                                        requestJson.put(ProvisioningClient.decryptPairs(Drawable.resolveOpacity(0, 0) + 19, "").intern(), deviceInfo);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int flagSeed = -706817314 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        byte flagKey = (byte) (70 - (ViewConfiguration.getTouchSlop() >> 8));
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        short flagSalt = (short) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                                        int flagLength = -10 - TextUtils.getOffsetBefore("", 0);
                                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        requestJson.put(ProvisioningClient.decryptSequence(flagKey, flagSeed, flagLength,
                                                -2121718748 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1), flagSalt).intern(), true);
                                        // Filled with the ServiceAdapter's primary and secondary
                                        // values, then stored in the request under its own
                                        // computed key.
                                        JSONObject tokenJson = new JSONObject();

                                        int primarySeed = -723594514 - Color.rgb(0, 0, 0);
                                        byte primaryKey = (byte) (30 - (ViewConfiguration.getTapTimeout() >> 16));
                                        long keyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                        short primarySalt = (short) ((keyTimeout2 < 0L ? -1 : keyTimeout2 == 0L ? 0 : 1) - 1);
                                        int primaryLength = -10 - TextUtils.getCapsMode("", 0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        tokenJson.put(ProvisioningClient.decryptSequence(primaryKey, primarySeed, primaryLength,
                                                -2121718737 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), primarySalt).intern(), serviceM.getPrimary());
                                        tokenJson.put(ProvisioningClient.decryptPairs(4 - KeyEvent.normalizeMetaState(0), "").intern(), serviceM.getSecondary());

                                        int tokenSeed = -706817295 - TextUtils.getCapsMode("", 0, 0);
                                        byte tokenKey = (byte) (-21 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                        float minVolume2 = AudioTrack.getMinVolume();
                                        short tokenSalt = (short) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
                                        requestJson.put(ProvisioningClient.decryptSequence(tokenKey, tokenSeed, -10 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                -2121718755 - (android.os.Process.getThreadPriority(0) + 20 >> 6), tokenSalt).intern(), tokenJson);
                                        requestJson.put(ProvisioningClient.decryptPairs(11 + Color.red(0), "").intern(), payload);
                                    } catch (JSONException e3) {
                                        // Follows the same error pattern as the missing-parameter
                                        // path: the exception is built from the error's code and
                                        // its error field is set before it is forwarded.
                                        TpcError invalidRequest = TpcError.TPC_SERVER_INVALID_SERVER_REQUEST;
                                        TpcException requestError = new TpcException(invalidRequest.getCode());
                                        requestError.error = invalidRequest;
                                        callback.forwardResult(requestError);
                                    }
                                    String requestStr = requestJson.toString();
                                    RequestFactory requestFactory = this.helper.cardService;
                                    // The same refId goes into both the built request and the
                                    // ResponseCallback.
                                    String refId = PaymentUtils.randomId();
                                    long uptime = SystemClock.uptimeMillis();
                                    Request okHttpRequest = requestFactory.buildRequest(requestStr,
                                            RequestFactory.decodeWithKey(54288 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), "").intern(), refId);
                                    ResponseCallback responseCallback = new ResponseCallback(callback, refId);
                                    Call okHttpCall = requestFactory.client.newCall(okHttpRequest);
                                    // enqueue is asynchronous in OkHttp, so handleRequest returns
                                    // before any response; the ResponseCallback later delivers the
                                    // result through the same forwarder.
                                    okHttpCall.enqueue(responseCallback);
                                    int factoryRotation = RequestFactory.slotCursor + 113;
                                    RequestFactory.slotSeed = factoryRotation % 128;
                                    if (factoryRotation % 2 != 0) {
                                        int trap = 75 / 0;
                                    }
                                    // Request sent; leaving requestSent here keeps the
                                    // missing-parameter error from also being forwarded.
                                    break requestSent;
                                }
                                callback.forwardResult(new TpcException(suspicious, 815));
                                break requestSent;
                            }
                        }
                    }
                }

                // Reached only through break paramsMissing or by falling out of a failed non-empty
                // check.
                TpcError missingError = TpcError.TPC_SERVER_MISSING_PARAM;
                TpcException e4 = new TpcException(missingError.getCode());
                e4.error = missingError;
                callback.forwardResult(e4);
            }
            int mixed = counter ^ 0x79;
            int doubled = (counter & 0x79 | mixed) << 1;
            int negated = -mixed;
            if ((((doubled | negated) << 1) - (doubled ^ negated)) % 2 != 0) {
                int trap = 98 / 0;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged; the throw keyword is
            // only there for the compiler, since rethrowUnchecked itself throws.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // propagates as-is; the RuntimeException return type lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
