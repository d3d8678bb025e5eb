/*
 * Handles one ResultCallback result in one of three ways, chosen by the mode fixed at
 * construction. Mode 0 checks the auth request's extras and draws a 16-byte nonce and two seeds.
 * It passes these, with a list of classes and reflected methods, to the gateway config's
 * computeDigest, and checks the returned digest. Only when that check yields code 0 does it build
 * a PushTokenizeRequest and run it through the payment manager's client. Mode 1 passes the
 * provider array on to startCardSchemeCheck, and any other mode puts the gateway in direct mode
 * and fetches availability. The static int fields are shared by every instance and stepped modulo
 * 128 on each path, and the three static string helpers loop on shared counters guarded by locks.
 */
package app.crypto3;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fensatia.sdk.internal.V1_2;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.UserAddress;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import okhttp3.CertificatePinner;

import org.json.JSONArray;
import org.json.JSONObject;

import cipher.CipherState;
import callback.ResultCallback;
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
import app.core.model.ResultProvider;
import app.core.model.ServiceAdapter;
import app.core.model.StateHelper;
import app.core.model.TokenManagerGroup;
import app.core.model.WalletModelE;
import app.format.MessageFormatter;
import app.network2.JsonArrayCallback;
import app.pay.api.PaymentService;
import app.network2.ResponseCallback;
import app.network2.ResponseHandlerG;
import app.network2.StatusCallback;
import app.network2.SubmitCallback;
import app.network2.SubmitCallbackWithKind;
import app.util.ObjectList;
import app.util.PaymentUtils;
import com.google.android.gms.common.api.internal.TaskApiCall;
import googlepay.PayClient;
import googlepay.TaskRunnable;
import crypto.support.CryptoUtils;
import network.okhttp.ApiInterceptor;
import network.okhttp.RequestFactory;

/**
 * Callback adapter for the Google Pay push-provisioning flow (mode 0), the
 * provider list result (mode 1), and the availability fetch of the
 * gateway (any other mode).
 */
public final class PushProvisionTask implements ResultCallback {

    // Counters for the control-flow checks.
    public static int cursor = 45;
    /**
     * Next value of cursor is derived from this one plus a constant, modulo 128; both are read and
     * written without synchronization by every instance.
     */
    public static int lastValue;
    // Byte table read by decodeBytes.
    public static final byte[] keyBytes = {};
    /**
     * Stepped together with pendingState only on the mode 1 paths.
     */
    public static int stateHint = 1;
    /**
     * Written on the mode 1 paths of onResult and onError, and read back in onComplete to derive
     * stateHint.
     */
    public static int pendingState;
    // Char table read by xorDecode.
    public static final char[] keyChars = {};
    /**
     * Stepped together with nextState only on the default-mode paths.
     */
    public static int guardState = 1;
    /**
     * Written on the default-mode paths of all three callbacks.
     */
    public static int nextState;

    // Implementation of interface ResultCallback
    @Override
    public final void onResult(ResultProvider result) {
        // Reflection below can raise checked exceptions; the catch at the end rethrows any of them
        // unchanged through sneakyThrow, so onResult needs no throws clause.
        try {
            // Mode is final and set by a constructor; the second constructor always sets 2, which
            // lands in the default branch.
            switch (mode) {
                case 0: {
                    // push-provisioning mode: validate the request, check the device digest,
                    // then start push tokenization
                    int xorKey = ExpandableListView.getPackedPositionGroup(0L) + 3;
                    int xorLen = View.combineMeasuredStates(0, 0) + 9;
                    // Decoded once here and reused below for five JSONObject lookups that differ
                    // only in the type of the second parameter.
                    String valueMethodName = xorDecode((char) TextUtils.getCapsMode("", 0, 0), xorKey, xorLen).intern();
                    int utilsCounter = PaymentUtils.lastValue;
                    PaymentUtils.counter = (utilsCounter + 119) % 128;
                    // Mode 0 expects the first constructor, which stores an AuthRequestData; a
                    // HandshakeTask from the second constructor would fail this cast.
                    AuthRequestData authRequest = (AuthRequestData) request;
                    boolean flowViable;
                    // flowViable ends true only when extras and getYearTodayText are non-null and
                    // that text is non-empty. A null or empty getTodayText still passes, while a
                    // non-empty one must match the decoded pattern.
                    validation: {
                        if (authRequest != null) {
                            utilsCounter += 39;
                            PaymentUtils.counter = utilsCounter % 128;
                            if (authRequest.getExtras() != null && authRequest.getExtras().getYearTodayText() != null) {
                                int checkStep = PaymentUtils.counter + 3;
                                PaymentUtils.lastValue = checkStep % 128;
                                if (checkStep % 2 != 0) {
                                    authRequest.getExtras().getYearTodayText().getClass();
                                    throw null;
                                }
                                if (authRequest.getExtras().getYearTodayText().length() != 0) {
                                    if (authRequest.getExtras().getTodayText() != null) {
                                        checkStep = PaymentUtils.lastValue + 43;
                                        PaymentUtils.counter = checkStep % 128;
                                        if (checkStep % 2 == 0) {
                                            authRequest.getExtras().getTodayText().getClass();
                                            throw null;
                                        }
                                        if (authRequest.getExtras().getTodayText().length() > 0) {
                                            int groupKey = 56 - AndroidCharacter.getMirror('0');
                                            int groupLen = KeyEvent.keyCodeFromString("") + 54;
                                            String groupPattern = PaymentUtils.decodeText((char) TextUtils.indexOf("", "", 0, 0), groupKey, groupLen).intern();
                                            // matches() requires the whole getTodayText value to
                                            // match the pattern, not just a part of it.
                                            flowViable = Pattern.compile(groupPattern).matcher(authRequest.getExtras().getTodayText()).matches();
                                            PaymentUtils.counter = (PaymentUtils.lastValue + 65) % 128;
                                            break validation;
                                        }
                                    }
                                    checkStep = PaymentUtils.lastValue + 3;
                                    PaymentUtils.counter = checkStep % 128;
                                    if (checkStep % 2 == 0) {
                                        int unused = 55 / 0;
                                    }
                                    flowViable = true;
                                }
                                else {
                                    flowViable = false;
                                }
                            }
                            else {
                                flowViable = false;
                            }
                        }
                        else {
                            flowViable = false;
                        }
                    }
                    // A failed check is reported through delegate.onError with
                    // TPC_GPAY_MISSING_PARAM, before any random numbers are drawn or any digest is
                    // computed.
                    if (!flowViable) {
                        TpcError error = TpcError.TPC_GPAY_MISSING_PARAM;
                        TpcException missing = new TpcException(error.getMessage());
                        missing.error = error;
                        delegate.onError(missing);
                        return;
                    }
                    // Sixteen bytes, matching the sixteen digest bytes summed later; filled by
                    // nonceRandom below.
                    byte[] nonce = new byte[16];
                    int randomStep = cursor + 7;
                    lastValue = randomStep % 128;
                    int seedA;
                    int seedB;
                    // The parity of randomStep picks the bound for seedA. With cursor at its
                    // initial 45, randomStep is 52, which is even, so seedA is drawn below 255
                    // instead of below 27692.
                    if (randomStep % 2 != 0) {
                        SecureRandom random;
                        try {
                            byte cls = keyBytes[57];
                            // The generator is built reflectively from a class name decoded out of
                            // keyBytes, through a no-argument constructor, and then cast to
                            // SecureRandom.
                            random = (SecureRandom) Class.forName(decodeBytes(cls, cls, cls)).getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                        }
                        catch (Throwable thrown) {
                            // Reflective construction wraps constructor failures, so the cause is
                            // rethrown when present and the original throwable otherwise.
                            Throwable realCause = thrown.getCause();
                            throw realCause != null ? realCause : thrown;
                        }
                        seedA = random.nextInt(27692);
                    }
                    else {
                        SecureRandom random;
                        try {
                            byte cls = keyBytes[12];
                            random = (SecureRandom) Class.forName(decodeBytes(cls, cls, cls)).getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                        }
                        catch (Throwable thrown) {
                            Throwable realCause = thrown.getCause();
                            throw realCause != null ? realCause : thrown;
                        }
                        seedA = random.nextInt(255);
                    }
                    SecureRandom seedRandom;
                    try {
                        byte cls = keyBytes[12];
                        seedRandom = (SecureRandom) Class.forName(decodeBytes(cls, cls, cls)).getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                    }
                    catch (Throwable thrown) {
                        Throwable realCause = thrown.getCause();
                        throw realCause != null ? realCause : thrown;
                    }
                    // seedB always has bound 255, whichever branch set seedA.
                    seedB = seedRandom.nextInt(255);
                    SecureRandom nonceRandom;
                    try {
                        byte cls = keyBytes[12];
                        nonceRandom = (SecureRandom) Class.forName(decodeBytes(cls, cls, cls)).getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                    }
                    catch (Throwable thrown) {
                        Throwable realCause = thrown.getCause();
                        throw realCause != null ? realCause : thrown;
                    }
                    // Each of the three generators is a separate instance, but they are built the
                    // same way.
                    nonceRandom.nextBytes(nonce);
                    // This list is handed as it stands to computeDigest, so adding, removing or
                    // reordering entries changes the digest's input.
                    ObjectList signatures = new ObjectList();
                    signatures.add(RequestFactory.class);
                    signatures.add(ApiInterceptor.class);
                    signatures.add(PaymentService.class);
                    MessageFormatter.addClasses(signatures, JsonArrayCallback.class, ResponseHandlerG.class, ResponseCallback.class, SubmitCallback.class);
                    MessageFormatter.addClasses(signatures, SubmitCallbackWithKind.class, StatusCallback.class, CardRecord.class, PaymentManager2.class);
                    MessageFormatter.addClasses(signatures, WalletPaymentGateway.class, HuaweiPayHandler.class, PaymentRequestHandler.class, SamsungPayBridge.class);
                    MessageFormatter.addClasses(signatures, ProvisioningClient.class, BaseRequestData.class, ServiceAdapter.class, StateHelper.class);
                    MessageFormatter.addClasses(signatures, AuthRequestData.class, WalletModelE.class, CardItemHolder.class, PrefixedKeyMapper.class);
                    MessageFormatter.addClasses(signatures, IntentExtras.class, FutureUtils.class, PaymentProvider.class, CardTokenManager.class);
                    signatures.add(ProviderConfig.class);
                    signatures.add(TokenManagerGroup.class);
                    signatures.add(CalendarStyles.class);
                    // Each reflective lookup sits in its own try, so a method that cannot be found
                    // just leaves that entry out and the following entries are still added.
                    try {
                        int nameLength = Color.rgb(0, 0, 0) + 16777225;
                        int nameOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                        String lookupName = xorDecode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 39119), nameLength, nameOffset).intern();
                        Class[] params = {String.class};
                        signatures.add(JSONObject.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        String lookupName = rotateDecode(Gravity.getAbsoluteGravity(0, 0) + 13, AndroidCharacter.getMirror('0') + 201, 1 - View.MeasureSpec.getMode(0), "", false).intern();
                        Class[] params = {String.class};
                        signatures.add(JSONObject.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    // These five lookups use the same name with int, long, double, Object and
                    // boolean as the second parameter, adding each overload of that JSONObject
                    // method that exists.
                    try {
                        Class[] params = {String.class, Integer.TYPE};
                        signatures.add(JSONObject.class.getMethod(valueMethodName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        Class[] params = {String.class, Long.TYPE};
                        signatures.add(JSONObject.class.getMethod(valueMethodName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        Class[] params = {String.class, Double.TYPE};
                        signatures.add(JSONObject.class.getMethod(valueMethodName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        Class[] params = {String.class, Object.class};
                        signatures.add(JSONObject.class.getMethod(valueMethodName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        Class[] params = {String.class, Boolean.TYPE};
                        signatures.add(JSONObject.class.getMethod(valueMethodName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        String lookupName = xorDecode((char) (20097 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 12 + KeyEvent.normalizeMetaState(0), 12 - TextUtils.getCapsMode("", 0, 0)).intern();
                        Class[] params = {String.class};
                        signatures.add(JSONObject.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        int nameLength = TextUtils.getOffsetBefore("", 0) + 6;
                        float maxVolume = AudioTrack.getMaxVolume();
                        // Derived from the sign of AudioTrack.getMaxVolume(): the offset is 24
                        // when the volume is positive, 25 when it is zero and 26 when it is
                        // negative.
                        int nameOffset = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        String lookupName = xorDecode((char) (android.os.Process.myPid() >> 22), nameLength, nameOffset).intern();
                        Class[] params = {String.class};
                        signatures.add(JSONObject.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        String lookupName = xorDecode((char) (26432 - ExpandableListView.getPackedPositionChild(0L)), TextUtils.indexOf("", "") + 12, View.MeasureSpec.getMode(0) + 30).intern();
                        Class[] params = {String.class};
                        signatures.add(JSONObject.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        String lookupName = rotateDecode(5 - TextUtils.lastIndexOf("", '0', 0, 0), 258 - (ViewConfiguration.getJumpTapTimeout() >> 16), 2 - ExpandableListView.getPackedPositionGroup(0L), "", false).intern();
                        Class[] params = {String.class};
                        signatures.add(JSONObject.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        String lookupName = rotateDecode(13 - View.combineMeasuredStates(0, 0), 16777465 + Color.rgb(0, 0, 0), 1 - (ViewConfiguration.getFadingEdgeLength() >> 16), "", false).intern();
                        Class[] params = {Integer.TYPE};
                        signatures.add(JSONArray.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        String lookupName = rotateDecode(3 - Color.red(0), 254 - TextUtils.indexOf("", "", 0, 0), 2 - TextUtils.indexOf("", '0'), "", true).intern();
                        Class[] params = {Object.class};
                        signatures.add(ArrayList.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        String lookupName = rotateDecode(4 - Long.signum(ViewConfiguration.getZoomControlsTimeout()), 254 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 2 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), "", true).intern();
                        Class[] params = {Integer.TYPE, Object.class};
                        signatures.add(ArrayList.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    try {
                        String lookupName = rotateDecode(6 - (ViewConfiguration.getTouchSlop() >> 8), 259 - (KeyEvent.getMaxKeyCode() >> 16), 3 - (android.os.Process.myTid() >> 22), "", true).intern();
                        Class[] params = {Object[].class};
                        signatures.add(Arrays.class.getMethod(lookupName, params));
                    }
                    catch (Throwable ignored) {}
                    // Added last, after every reflected method that was found.
                    try {
                        signatures.add(CertificatePinner.class);
                    }
                    catch (Throwable ignored) {}
                    int digestSum = 0;
                    // In mode 0 the host must be a WalletPaymentGateway, since its config supplies
                    // computeDigest and its payment flow is used below.
                    WalletPaymentGateway gateway = (WalletPaymentGateway) host;
                    // The digest must hold at least 16 bytes, since indices 0 to 15 are read
                    // below. Both seeds are nonnegative, so the indices derived from them fall in
                    // 0 to 15.
                    byte[] deviceDigest = WalletPaymentGateway.getConfig(gateway).computeDigest(signatures, nonce, seedA, seedB);
                    int andIdx = seedA & seedB;
                    int orIdx = seedA | seedB;
                    // (a|b)^(a&b) equals a^b and (a&b)|(a^b) equals a|b. For example, seedA 5 and
                    // seedB 3 give and 1 and or 7, so rIdx is 6 and lIdx is 7.
                    int rIdx = (orIdx ^ andIdx) % 16;
                    int lIdx = (andIdx | seedA ^ seedB) % 16;
                    // Keeps the two indices apart, so the checksum byte and the status byte are
                    // never the same byte. For example, both at 15 moves rIdx to 0.
                    if (rIdx == lIdx) {
                        rIdx++;
                        rIdx %= 16;
                    }
                    // Adds the signed byte values, so bytes above 127 count as negative.
                    for (int index = 0; index < 16; ++index) {
                        digestSum += deviceDigest[index];
                    }
                    byte expected = deviceDigest[rIdx];
                    // The check passes when the byte at rIdx equals the sum of the other fifteen
                    // bytes, taken with Java's remainder by 255. For example, fifteen bytes
                    // summing to 10 and a byte of 10 at rIdx give a sum of 20, and 20 minus 10
                    // leaves 10, which matches.
                    byte declared = (byte) ((digestSum - expected) % 255);
                    TpcError tpcError = TpcError.TPC_DEVICE_SUSPICIOUS;
                    // A failed checksum keeps 815 and never reads the status byte at lIdx.
                    int checkCode = 815;
                    if (expected == declared) {
                        int digestStep = (cursor + 61) % 128;
                        lastValue = digestStep;
                        // Maps the status byte at lIdx to a code. Only 21 yields 0, which lets
                        // provisioning go on; 16 to 20, 22, 23 and 24 give their listed codes, and
                        // any other value gives 820.
                        switch (deviceDigest[lIdx]) {
                            case 16: {
                                checkCode = 800;
                                break;
                            }
                            case 17: {
                                checkCode = 801;
                                break;
                            }
                            case 18: {
                                checkCode = 802;
                                break;
                            }
                            case 19: {
                                checkCode = 803;
                                break;
                            }
                            case 20: {
                                checkCode = 804;
                                break;
                            }
                            case 22: {
                                digestStep += 119;
                                cursor = digestStep % 128;
                                checkCode = 806;
                                break;
                            }
                            case 24: {
                                checkCode = 805;
                                break;
                            }
                            case 23: {
                                checkCode = 808;
                                break;
                            }
                            case 21: {
                                checkCode = 0;
                                break;
                            }
                            default: {
                                checkCode = 820;
                                break;
                            }
                        }
                    }
                    // Any nonzero code is reported with TPC_DEVICE_SUSPICIOUS through
                    // MessageFormatter.reportError to the delegate, and no tokenize request is
                    // built.
                    if (checkCode != 0) {
                        MessageFormatter.reportError(tpcError, checkCode, delegate);
                        return;
                    }
                    PaymentManager2 paymentManager = WalletPaymentGateway.getPaymentFlow(gateway);
                    // The incoming result is taken as a raw byte array and passed unchanged as the
                    // card data of the PushTokenizeRequest.
                    byte[] cardTokenData = (byte[]) result.getResult();
                    // Request and callback are stored on the shared payment manager before the
                    // tokenize call is issued. A new ChainedCallback in mode 1 wraps this
                    // instance.
                    ChainedCallback chainedCallback = new ChainedCallback(this, 1);
                    paymentManager.request = authRequest;
                    paymentManager.callback = chainedCallback;
                    // Both codes come from the same request type through two different
                    // PaymentUtils mappings and become the first two PushTokenizeRequest
                    // arguments.
                    int tokenClient = PaymentUtils.toTypeCode(authRequest.getType());
                    int scheme = PaymentUtils.toStatusCode(authRequest.getType());
                    // Already checked above to be non-null and non-empty.
                    String lastFourDigits = authRequest.getExtras().getYearTodayText();
                    String address1 = authRequest.getSubtitle();
                    UserAddress address = null;
                    // The validation above already ensured extras is non-null, so on this path the
                    // address is always built.
                    if (authRequest.getExtras() != null) {
                        PaymentManager2.seed = ((PaymentManager2.counter + 11) % 128);
                        CalendarStyles extras = authRequest.getExtras();
                        extras.getClass();
                        int styleStep = (0x2d ^ CalendarStyles.setSubject) + ((0x2d & CalendarStyles.setSubject) << 1);
                        CalendarStyles.setBody = styleStep % 128;
                        if (styleStep % 2 == 0) {
                            throw null;
                        }
                        // The style fields are Objects cast to String, so a field that holds any
                        // other type throws ClassCastException here.
                        String address2 = (String) extras.dayStyle;
                        extras = authRequest.getExtras();
                        extras.getClass();
                        styleStep = CalendarStyles.setBody + 59;
                        CalendarStyles.setSubject = styleStep % 128;
                        if (styleStep % 2 != 0) {
                            throw null;
                        }
                        String administrativeArea = (String) extras.daySelectedStyle;
                        styleStep = (CalendarStyles.setSubject ^ 0x45) + ((CalendarStyles.setSubject & 0x45) << 1);
                        CalendarStyles.setBody = styleStep % 128;
                        if (styleStep % 2 == 0) {
                            throw null;
                        }
                        // Same value that was matched against the pattern during validation, or
                        // left null or empty if it passed without a match.
                        String city = authRequest.getExtras().getTodayText();
                        extras = authRequest.getExtras();
                        extras.getClass();
                        CalendarStyles.setSubject = (((CalendarStyles.setBody | 0x3d) << 1) - (~CalendarStyles.setBody & 0x3d | CalendarStyles.setBody & ~0x3d)) % 128;
                        String countryCode = (String) extras.yearStyle;
                        styleStep = (CalendarStyles.setSubject ^ 0x55) + ((CalendarStyles.setSubject & 0x55) << 1);
                        CalendarStyles.setBody = styleStep % 128;
                        if (styleStep % 2 == 0) {
                            int unused = 20 / 0;
                        }
                        extras = authRequest.getExtras();
                        String name = (String) extras.yearSelectedStyle;
                        CalendarStyles.setSubject = ((CalendarStyles.setBody & 0x6d) + (CalendarStyles.setBody | 0x6d)) % 128;
                        // Same getYearTodayText value already used as lastFourDigits.
                        String version = authRequest.getExtras().getYearTodayText();
                        extras = authRequest.getExtras();
                        extras.getClass();
                        styleStep = ((CalendarStyles.setBody | 0x39) << 1) - (~CalendarStyles.setBody & 0x39 | CalendarStyles.setBody & ~0x39);
                        CalendarStyles.setSubject = styleStep % 128;
                        if (styleStep % 2 != 0) {
                            throw null;
                        }
                        String postalCode = (String) extras.dayInvalidStyle;
                        extras = authRequest.getExtras();
                        extras.getClass();
                        int styleState = CalendarStyles.setSubject;
                        styleStep = ((styleState | 0x35) << 1) - (styleState ^ 0x35);
                        CalendarStyles.setBody = styleStep % 128;
                        if (styleStep % 2 == 0) {
                            throw null;
                        }
                        String sortingCode = (String) extras.rangePaint;
                        int styleSum = (styleState & 0x6e) + (styleState | 0x6e);
                        CalendarStyles.setBody = (~styleSum + (styleSum << 1)) % 128;
                        // The arguments are positional, so their order alone decides which field
                        // receives which value. The nulls and false fill the unused slots.
                        address = new UserAddress(version, address2, administrativeArea, null, null, null, name, countryCode, city, sortingCode, null, postalCode, false, null, null);
                    }
                    PayClient tokenizeClient = paymentManager.client;
                    Activity currentActivity = paymentManager.activity;
                    // The address built above, or null if extras were absent, goes in with the
                    // subtitle and getYearTodayText values.
                    PushTokenizeRequest pushTokenizeRequest = new PushTokenizeRequest(tokenClient, scheme, cardTokenData, address1, lastFourDigits, address, false);
                    tokenizeClient.getClass();
                    // The TaskRunnable carries the tokenize request and the manager's activity;
                    // the built call, with method key 2106, is handed to the client's execute.
                    TaskApiCall.Builder tpcRequest = TaskApiCall.builder();
                    TaskRunnable tTask = new TaskRunnable(pushTokenizeRequest, currentActivity, 2);
                    tpcRequest.run(tTask);
                    tpcRequest.setMethodKey(2106);
                    tokenizeClient.execute(0, tpcRequest.build());
                    PaymentManager2.counter = ((PaymentManager2.seed + 47) % 128);
                    return;
                }
                case 1: {
                    // provider list: start the card scheme check with it
                    pendingState = V1_2.r(stateHint & ~0x45 | ~stateHint & 0x45, ~((stateHint & 0x45) << 1), 1, 128);
                    // In mode 1 the result payload is an array of ProviderConfig.
                    ProviderConfig[] providers = (ProviderConfig[]) result.getResult();
                    // Unlike the other modes, the host here is a PaymentManager2.
                    PaymentManager2 paymentManager = (PaymentManager2) host;
                    AuthRequestData authRequest = (AuthRequestData) request;
                    // The delegate is passed straight to startCardSchemeCheck, which takes over
                    // reporting the outcome for this path.
                    paymentManager.startCardSchemeCheck(authRequest, providers, delegate);
                    pendingState = ((stateHint ^ 0x33 | stateHint & 0x33) << 1) - (~stateHint & 0x33 | stateHint & ~0x33);
                    pendingState %= 128;
                    return;
                }
                default: {
                    // gateway mode: switch the gateway to direct mode, then fetch availability
                    guardState = ((nextState + 35) % 128);
                    WalletPaymentGateway gateway = (WalletPaymentGateway) host;
                    // Direct mode is switched on before fetchAvailability is called.
                    WalletPaymentGateway.setDirectMode(gateway, true);
                    // Relies on the second constructor, which stores the HandshakeTask as request.
                    WalletPaymentGateway.getPaymentFlow(gateway).fetchAvailability((HandshakeTask) this.request);
                    int step = (guardState & 0x19) - ~(guardState | 0x19) - 1;
                    nextState = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return;
                }
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Implementation of interface ResultCallback
    @Override
    public final void onError(TpcException tpcException) {
        // Every mode hands the exception unchanged to the delegate's onError; the steps around
        // that call only update the static counters.
        switch (mode) {
            case 0: {
                int step = cursor + 15;
                lastValue = step % 128;
                int parity = step % 2;
                delegate.onError(tpcException);
                if (parity != 0) {
                    int unused = 52 / 0;
                }
                step = cursor + 71;
                lastValue = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return;
            }
            case 1: {
                pendingState = ((stateHint ^ 3) + ((stateHint & 3) << 1)) % 128;
                delegate.onError(tpcException);
                int step = (stateHint & 0x49) + (stateHint ^ 0x49 | stateHint & 0x49);
                pendingState = step % 128;
                if (step % 2 != 0) {
                    int unused = 50 / 0;
                }
                return;
            }
            default: {
                int step = (guardState ^ 0x6d) + ((guardState & 0x6d) << 1);
                nextState = step % 128;
                int parity = step % 2;
                delegate.onError(tpcException);
                if (parity != 0) {
                    int unused = 21 / 0;
                }
                return;
            }
        }
    }

    // Implementation of interface ResultCallback
    @Override
    public final void onComplete() {
        // Modes 0 and 1 report completion as delegate.onCancel. In the default mode completion
        // only updates nextState and the delegate is not called.
        switch (mode) {
            case 0: {
                cursor = (lastValue + 13) % 128;
                delegate.onCancel();
                int step = lastValue + 71;
                cursor = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return;
            }
            case 1: {
                int pending = pendingState;
                int shared = pending & 5;
                // stateHint is derived from the pendingState value left by onResult or onError in
                // mode 1.
                stateHint = V1_2.r((pending ^ 5 | shared) << 1, ~-((pending | 5) & ~shared), 1, 128);
                delegate.onCancel();
                int hint = stateHint;
                int hintShared = hint & 0x31;
                pendingState = V1_2.r((hint ^ 0x31 | hintShared) << 1, ~-((hint | 0x31) & ~hintShared), 1, 128);
                return;
            }
            default: {
                int flipped = guardState ^ 0x61;
                int doubled = (guardState & 0x61 | flipped) << 1;
                int negated = -flipped;
                int step = ((doubled | negated) << 1) - (doubled ^ negated);
                nextState = step % 128;
                if (step % 2 != 0) {
                    int unused = 94 / 0;
                }
                return;
            }
        }
    }

    // Builds a string from the byte table, starting at the given position.
    public static String decodeBytes(byte length, byte offset, int base) {
        // Callers pass the same byte as length, offset and base, read from keyBytes.
        cursor = (lastValue + 77) % 128;
        // The first output byte is derived from offset; each later byte adds the next keyBytes
        // entry minus 3 to the previous one.
        int charNum = 106 - offset * 3;
        int keyNum = 3 - base * 2;
        // Holds 26 minus 4 times length bytes, so length must stay below 7 to keep the size
        // positive. For example, length 5 gives 6 bytes, written at indices 0 to 5.
        byte[] decodeData = new byte[26 - length * 4];
        int i = 0;
        while (true) {
            decodeData[i] = (byte) charNum;
            ++keyNum;
            // Stops right after the last slot is written, so the array is filled exactly and no
            // table entry past the needed ones is read.
            if (i == 25 - length * 4) break;
            ++i;
            charNum += keyBytes[keyNum] - 3;
            cursor = (lastValue + 45) % 128;
        }
        // This String constructor places each byte in the low 8 bits with a zero high byte, so
        // each byte becomes a char from 0 to 255.
        return new String(decodeData, 0);
    }

    // Shifts each char, then optionally rotates and reverses the result.
    public static String rotateDecode(int length, int globalKey, int useRotate, String text, boolean reversed) {
        // text must hold at least length chars, and useRotate must not exceed length.
        char[] encrypted = text.toCharArray();
        // CipherState.index and CipherState.shift are static and used as loop state, so the lock
        // keeps concurrent callers from corrupting each other's loops.
        synchronized (CipherState.lock) {
            char[] decrypted = new char[length];
            CipherState.index = 0;
            while (true) {
                if (CipherState.index >= length) break;
                // Each char is shifted by globalKey minus 155, wrapping within 16 bits.
                decrypted[CipherState.index] = (char) (encrypted[CipherState.index] + globalKey);
                decrypted[CipherState.index] = (char) (decrypted[CipherState.index] - 155);
                ++CipherState.index;
            }
            // A left rotation by useRotate: the first useRotate chars move to the end. For
            // example, abcde rotated by 2 becomes cdeab.
            if (useRotate > 0) {
                CipherState.shift = useRotate;
                char[] temp = new char[length];
                System.arraycopy(decrypted, 0, temp, 0, length);
                System.arraycopy(temp, 0, decrypted, length - CipherState.shift, CipherState.shift);
                System.arraycopy(temp, CipherState.shift, decrypted, 0, length - CipherState.shift);
            }
            // Reversal runs after the rotation, so a rotated cdeab comes back as baedc.
            if (reversed) {
                char[] reversedKey = new char[length];
                CipherState.index = 0;
                while (true) {
                    if (CipherState.index >= length) break;
                    reversedKey[CipherState.index] = decrypted[length - CipherState.index - 1];
                    ++CipherState.index;
                }
                decrypted = reversedKey;
            }
            return new String(decrypted);
        }
    }

    // Decodes a string from the char table by XOR.
    public static String xorDecode(char key, int length, int base) {
        // CryptoUtils.retryCount is static and serves as the loop index, so the lock keeps
        // concurrent callers apart.
        synchronized (CryptoUtils.encodeLock) {
            char[] bytes = new char[length];
            CryptoUtils.retryCount = 0;
            while (CryptoUtils.retryCount < length) {
                // Each char is the table entry at base plus i, XORed with i times a fixed long and
                // with key. Only the low 16 bits survive the cast, and base plus length must stay
                // within keyChars.
                bytes[CryptoUtils.retryCount] = (char) (keyChars[base + CryptoUtils.retryCount] ^ CryptoUtils.retryCount * -5095618347188715701L ^ key);
                ++CryptoUtils.retryCount;
            }
            return new String(bytes);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T checks nothing and the original throwable, checked
        // or not, propagates unwrapped.
        throw (T) thrown;
    }

    // Constructors
    public PushProvisionTask(Object host, ResultCallback result, AuthRequestData request, int mode) {
        // Used for modes 0 and 1. The request is stored as an Object and is cast back to
        // AuthRequestData on those paths.
        this.mode = mode;
        this.host = host;
        delegate = result;
        this.request = request;
    }

    /**
     * Always selects the default branch. Here request holds the HandshakeTask that
     * fetchAvailability later receives.
     */
    public PushProvisionTask(WalletPaymentGateway host, HandshakeTask finishHandler, ResultCallback result) {
        mode = 2;
        this.host = host;
        request = finishHandler;
        delegate = result;
    }

    // Fields
    public final int mode;
    /**
     * WalletPaymentGateway in mode 0 and the default mode, PaymentManager2 in mode 1; each branch
     * casts it to the type it needs.
     */
    public final Object host;
    /**
     * AuthRequestData for modes 0 and 1, HandshakeTask for the default mode.
     */
    public final Object request;
    /**
     * Receives errors and cancels, and in mode 1 is also passed on to startCardSchemeCheck.
     */
    public final ResultCallback delegate;
}
