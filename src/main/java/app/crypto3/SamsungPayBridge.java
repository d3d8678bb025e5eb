/*
 * Connects the app's wallet flow to the Samsung Pay SDK. It lazily builds one SamsungPay client,
 * one CardManager and one PartnerInfo, sends refresh, authorize, add-card and verification
 * requests to them, and reports outcomes through ResultCallback. Before refresh, authorize and
 * addCardToWallet reach the SDK, each runs PacketCipher checks seeded with fresh random values.
 * Each check validates a checksum byte in its 16-byte reply and turns a non-passing status byte
 * into a TPC_DEVICE_SUSPICIOUS error code. Key strings and messages are built at run time by
 * decodeChars, unscrambleText and readKeyName from static tables. The switch useCardManager, set
 * through enableCardManager, chooses between a path that first asks Samsung Pay for its status and
 * a path that goes straight to the card or wallet-info call.
 */
package app.crypto3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo;
import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import okhttp3.CertificatePinner;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.handler.DecodeState;
import app.config2.MultiplexedHandler;
import app.core.callback.ResultCallback;
import app.core.error.TpcCodedException;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.model.AuthRequestData;
import app.core.model.BaseRequestData;
import app.core.model.CalendarStyles;
import app.core.model.CardItemHolder;
import app.core.model.CardTokenManager;
import app.core.model.FutureUtils;
import app.core.model.IntentExtras;
import app.core.model.PrefixedKeyMapper;
import app.core.model.ProviderConfig;
import app.core.model.ServiceAdapter;
import app.core.model.StateHelper;
import app.core.model.TokenManagerGroup;
import app.core.model.WalletModelE;
import app.core.wallet.PaymentProvider;
import app.crypto4.PacketCipher;
import app.network2.JsonArrayCallback;
import app.pay.api.PaymentService;
import app.network2.ResponseCallback;
import app.network2.ResponseHandlerG;
import app.network2.StatusCallback;
import app.network2.SubmitCallback;
import app.network2.SubmitCallbackWithKind;
import app.support.MessageFormatter;
import app.util.CipherFactory;
import app.util.ObjectList;
import app.util.PaymentUtils;
import app.util.Transform;
import crypto.support.CryptoUtils;
import network.okhttp.ApiInterceptor;
import network.okhttp.RequestFactory;

/**
 * Subclass of DecodeState whose overridden refresh, authorize, enable and disable drive Samsung
 * Pay. The per-instance state is the cached SDK objects, the Activity used as a fallback context
 * and the useCardManager switch. The tables and the two counters are static, so every instance
 * reads and steps the same values.
 */
public final class SamsungPayBridge extends DecodeState {
    /**
     * Source characters for decodeChars: entry offset + i feeds output character i, so offset +
     * length must stay inside this array for every call.
     */
    public static final char[] charTableA;
    /**
     * Substitution table for unscrambleText, read as six rows of six at index row * 6 + column, so
     * lookups reach indices 0 to 35.
     */
    public static final char[] charTableB;
    /**
     * Shared step counter. Every update stores a sum of non-negative values modulo 128, so after
     * the static block it always lies between 0 and 127.
     */
    public static int sequence;
    /**
     * Byte source for readKeyName; every call site in this class seeds readKeyName with entry 12
     * of this array for all three of its arguments.
     */
    public static final byte[] keyBytes;
    /**
     * Partner counter to sequence, also kept in 0 to 127; most methods set one counter from the
     * other plus a constant, and some branches depend on the parity of that step.
     */
    public static int sequenceBase;
    /**
     * Created on the first getSamsungPay call and reused afterwards, so the context passed to
     * later calls has no effect once this is set.
     */
    public SamsungPay samsungPay = null;
    /**
     * Created on the first getCardManager call and reused afterwards, with the same rule as
     * samsungPay: later contexts are ignored.
     */
    public CardManager cardManager = null;
    /**
     * Built once by getPartnerInfo from the transaction as it is at that moment, and shared by the
     * SamsungPay client and the CardManager.
     */
    public PartnerInfo partnerInfo = null;
    /**
     * Fallback context for the lazy SDK getters, and the context refresh and authorize hand to
     * CipherFactory; those two dereference it directly, so it must be set before they run.
     */
    public Activity activity = null;
    /**
     * When true, refresh lists cards straight through CardManager and authorize asks for wallet
     * info, instead of first querying the Samsung Pay status; it starts false.
     */
    public boolean useCardManager = false;

    static {
        // Gives both counters and all three tables their start values, then runs unscrambleText
        // once and interns its result without keeping it.
        sequenceBase = 1;
        charTableA = new char[]{};
        charTableB = new char[]{};
        sequence = 80;
        keyBytes = new byte[]{};
        sequenceBase = 107;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The comparison gives a sign value for the thread time: a time above -1 gives 1, so the
        // seed becomes 24 - 1 = 23; exactly -1 gives 24, below it gives 25.
        byte offset = (byte) (24 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        unscrambleText(View.MeasureSpec.getMode(0) + 4, "", offset).intern();
        sequence = (sequenceBase + 111) % 128;
    }

    /**
     * Builds a string of length * 2 + 26 characters from keyBytes. The first byte is offset * 4 +
     * 106, and each later byte is the previous one plus the keyBytes entry at a running position,
     * minus 3, narrowed to a byte so sums wrap. The position starts at 3 - shift * 4 and moves up
     * before each read, so the first entry read is 4 - shift * 4. With shift 0 and length 0, 26
     * bytes are written and entries 4 to 28 are read. The counters are stepped along the way.
     */
    public static String readKeyName(byte offset, short shift, int length) {
        int seq = sequence;
        sequenceBase = (seq + 73) % 128;
        int value = offset * 4 + 106;
        int position = 3 - shift * 4;
        int count = length * 2 + 26;
        byte[] buffer = new byte[count];
        byte[] data = keyBytes;
        int index;
        if (data == null) {
            seq += 65;
            sequenceBase = seq % 128;
            value = position + value - 3;
            index = 0;
        } else {
            index = 0;
        }
        // Each byte is derived from the previous one plus the next entry of keyBytes
        while (true) {
            int next = index + 1;
            buffer[index] = (byte) value;
            position++;
            if (next == count) {
                // The String(byte[], int) constructor uses each byte as the low eight bits of a
                // char with the given high byte, here 0, so every character of the result lies in
                // 0 to 255.
                String result = new String(buffer, 0);
                int temp = sequence + 59;
                sequenceBase = temp % 128;
                if (temp % 2 == 0) {
                    int divZero = 4 / 0;
                }
                return result;
            }
            value = value + data[position] - 3;
            index = next;
        }
    }

    /**
     * Produces length characters, each the XOR of charTableA[offset + i], the index times a fixed
     * 64-bit multiplier, and the input char, keeping only the low 16 bits. The loop index is kept
     * in the shared CryptoUtils.retryCount, so the whole loop holds CryptoUtils.encodeLock: two
     * unlocked callers would advance each other's index. A length of 0 returns an empty string
     * without reading the table.
     */
    public static String decodeChars(char input, int length, int offset) {
        synchronized (CryptoUtils.encodeLock) {
            char[] array = new char[length];
            CryptoUtils.retryCount = 0;
            while (true) {
                int index = CryptoUtils.retryCount;
                if (index >= length) {
                    return new String(array);
                }
                // Multiplication binds tighter than XOR, so the product of index and multiplier is
                // computed in long arithmetic first, then XORed with the table entry and the input
                // char before narrowing to int and then char.
                array[index] = (char) (int) (charTableA[offset + index] ^ index * -401200223855971411L ^ input);
                index++;
                CryptoUtils.retryCount = index;
            }
        }
    }

    /** The name MultiplexedHandler's wallet check calls {@link #decodeChars} by. */
    public static String decode(char input, int length, int offset) {
        return decodeChars(input, length, offset);
    }

    /** The name MultiplexedHandler's wallet check calls {@link #unscrambleText} by. */
    public static String decodeWithKey(int length, String text, byte seed) {
        return unscrambleText(length, text, seed);
    }

    /**
     * Reports an outcome without an exception by handing onResult a new MultiplexedHandler built
     * from 10, the given string and config. queryCardStatus calls it with a null config and the
     * card status as the string. The callback must be non-null, since it is dereferenced at once.
     */
    public static void deliverFailure(ProviderConfig config, String tid, ResultCallback callback) {
        sequence = (sequenceBase + 113) % 128;
        callback.onResult(new MultiplexedHandler(10, tid, config));
        sequence = (sequenceBase + 119) % 128;
    }

    /**
     * Maps a Samsung Pay error pair to a TpcError and wraps both codes and the message in a
     * TpcCodedException cause. -21 gives TPC_NETWORK_ERROR. Under -6, subcode -301 gives an
     * invalid service ID and -304 an unsupported partner app version. A signature mismatch under
     * -6 matches subcode 24001 when the counter step is odd and -303 when it is even. The pair -99
     * and -11 keeps the starting TPC_SPAY_INVALID_SERVICE_TYPE. Every other pair becomes
     * TPC_SPAY_INTERNAL_ERROR.
     */
    public static TpcException mapError(SamsungPayBridge self, int errorCode, int subCode, String message) {
        sequence = (sequenceBase + 111) % 128;
        TpcError error = TpcError.TPC_SPAY_INVALID_SERVICE_TYPE;
        if (errorCode == -21) {
            error = TpcError.TPC_NETWORK_ERROR;
        } else if (errorCode == -6 && subCode == -301) {
            error = TpcError.TPC_SPAY_INVALID_SERVICE_ID;
        } else {
            boolean condA = false;
            if (errorCode == -6) {
                int step = sequenceBase + 87;
                sequence = step % 128;
                condA = step % 2 != 0 ? subCode == 24001 : subCode == -303;
            }
            if (condA) {
                error = TpcError.TPC_SPAY_PARTNER_APP_SIGNATURE_MISMATCH;
            } else if (errorCode == -6 && subCode == -304) {
                error = TpcError.TPC_SPAY_PARTNER_APP_VERSION_NOT_SUPPORTED;
            } else if (errorCode == -99 && subCode == -11) {
                int step = sequence + 15;
                int next = step % 128;
                sequenceBase = next;
                if (step % 2 == 0) {
                    throw null;
                }
                next += 19;
                sequence = next % 128;
            } else {
                error = TpcError.TPC_SPAY_INTERNAL_ERROR;
            }
        }

        // errorCode appears twice, beside the TpcError and inside the coded cause with subCode and
        // message, so a handler can read it at either level.
        TpcException ex = new TpcException(error, errorCode, new TpcCodedException(errorCode, subCode, message));
        int base = sequenceBase;
        int step = base + 51;
        sequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        base += 21;
        sequence = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
        return ex;
    }

    /**
     * Returns the stored activity as a Context; it is null until the activity field has been
     * assigned.
     */
    public static Context getActivityContext(SamsungPayBridge self) {
        int step = sequence = (sequenceBase + 13) % 128;
        Activity act = self.activity;
        sequenceBase = (step + 107) % 128;
        return act;
    }

    /**
     * Static entry point that forwards straight to deliverFailure; the bridge argument is not
     * read.
     */
    public static void reportError(SamsungPayBridge self, ProviderConfig config, String tid, ResultCallback callback) {
        sequence = (sequenceBase + 71) % 128;
        deliverFailure(config, tid, callback);
        int step = sequence + 95;
        sequenceBase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Rebuilds length characters from text in pairs through the 6x6 charTableB, under
     * IntentExtras.lock because its pair index is the shared IntentExtras.index. text must hold at
     * least length characters, since positions up to length - 1 are read. A char value v stands
     * for row v / 6 and column v % 6, so only values below 36 map inside the table. The lookup
     * rule depends on whether a pair shares a column, shares a row, or neither.
     */
    public static String unscrambleText(int length, String text, byte seed) {
        char[] src = (char[]) text.toCharArray();
        String result;
        synchronized (IntentExtras.lock) {
            char[] table = charTableB;
            char[] dest = new char[length];
            int evenLen = length;
            // An odd length leaves the last character without a partner, so it is only shifted
            // down by seed. For length 5, index 4 is shifted alone and pairs 0-1 and 2-3 go
            // through the table.
            if (length % 2 != 0) {
                evenLen = length - 1;
                dest[evenLen] = (char) (src[evenLen] - seed);
            }

            // Characters are handled in pairs, looked up in a 6x6 table
            if (evenLen > 1) {
                // The shared index is reset here and advanced by two per pair, so a concurrent
                // caller without the lock would skip or repeat pairs.
                IntentExtras.index = 0;
                while (IntentExtras.index < evenLen) {
                    int pos = IntentExtras.index;
                    char c1 = src[pos];
                    char c2 = src[pos + 1];

                    // A doubled character cannot be looked up as a distinct pair, so both copies
                    // are only shifted down by seed instead.
                    if (c1 == c2) {
                        dest[pos] = (char) (c1 - seed);
                        dest[pos + 1] = (char) (c2 - seed);
                    } else {
                        // Each value is split into row and column: 13 becomes row 2, column 1, and
                        // 7 becomes row 1, column 1.
                        int row1 = c1 / 6;
                        int col1 = c1 % 6;
                        int row2 = c2 / 6;
                        int col2 = c2 % 6;

                        // Same column: both move one row up, with row 0 wrapping to row 5 through
                        // adding 5 modulo 6. For 7 and 13, rows 1 and 2 become 0 and 1, giving
                        // table[1] and table[7].
                        if (col1 == col2) {
                            row1 = (row1 + 5) % 6;
                            row2 = (row2 + 5) % 6;
                            dest[pos] = table[row1 * 6 + col1];
                            dest[pos + 1] = table[row2 * 6 + col2];
                        } else if (row1 == row2) {
                            col1 = (col1 + 5) % 6;
                            col2 = (col2 + 5) % 6;
                            dest[pos] = table[row1 * 6 + col1];
                            dest[pos + 1] = table[row2 * 6 + col2];
                        } else {
                            dest[pos] = table[row1 * 6 + col2];
                            dest[pos + 1] = table[row2 * 6 + col1];
                        }
                    }

                    IntentExtras.index = pos + 2;
                }
            }

            result = new String(dest);
        }
        return result;
    }

    /**
     * Turns on the CardManager paths for every later refresh and authorize call on this bridge;
     * nothing in this class sets the flag back to false.
     */
    public static void enableCardManager(SamsungPayBridge self) {
        int base = sequenceBase;
        sequence = (base + 113) % 128;
        self.useCardManager = true;
        int step = base + 93;
        sequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Looks up the user's Samsung Pay cards for the current transaction after three PacketCipher
     * checks in a row: verifyClasses over a list of app classes and library methods, then
     * verifyDevice, then verifyRuntime. A failed checksum or a non-passing status stops the flow
     * with a TPC_DEVICE_SUSPICIOUS error. A null callback makes the call do nothing. A null
     * authData or an empty subtitle fails with TPC_SERVER_MISSING_PARAM. Only after all three
     * checks pass does it call onComplete and start the card query.
     */
    @Override
    public final void refresh(AuthRequestData authData, ResultCallback callback) {
        try {
            byte[] bytes = keyBytes;
            int step = sequenceBase + 63;
            sequence = step % 128;
            // The labeled block lets a null callback jump past all work. The missing-parameter
            // report after the block also needs a callback, so in that case nothing is reported at
            // all.
            checks: {
                String key;
                // Both branches decode the method name used later for the five JSONObject overload
                // lookups; the parity of the counter step decides which arguments decodeChars
                // receives.
                if (step % 2 != 0) {
                    int keyLength = 3 << Color.red(0);
                    int keyOffset = (ViewConfiguration.getKeyRepeatTimeout() << 52) + 107;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    key = decodeChars((char) (0 - (cpuTime < 1L ? -1 : cpuTime == 1L ? 0 : 1)), keyLength, keyOffset).intern();
                    if (callback == null) {
                        break checks;
                    }
                } else {
                    int keyLength = 3 - Color.red(0);
                    int keyOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 63;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    key = decodeChars((char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), keyLength, keyOffset).intern();
                    if (callback == null) {
                        break checks;
                    }
                }
                if (authData != null) {
                    sequence = (sequenceBase + 21) % 128;
                    if (!TextUtils.isEmpty(authData.getSubtitle())) {
                        byte[] scratch = new byte[16];
                        Random random;
                        try {
                            // Each generator comes from loading a class by the name readKeyName
                            // builds from keyBytes[12], calling its no-argument constructor and
                            // casting to SecureRandom. A failure is unwrapped to its cause when it
                            // has one, so a constructor's own exception surfaces instead of the
                            // reflective wrapper.
                            byte seed = bytes[12];
                            random = (SecureRandom) Class.forName(readKeyName(seed, seed, seed)).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // nextInt(255) yields 0 to 254; first and second later decide which reply
                        // bytes hold the checksum and the status.
                        int first = random.nextInt(255);
                        Random random1;
                        try {
                            byte seed = bytes[12];
                            random1 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed)).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int second = random1.nextInt(255);
                        SecureRandom random2;
                        try {
                            byte seed = bytes[12];
                            random2 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed)).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The 16 random bytes go to verifyClasses together with first and second,
                        // so every check sees new inputs.
                        random2.nextBytes(scratch);
                        // The cipher comes from the application context of the stored activity, so
                        // activity must be set before refresh is called.
                        Transform cipher = CipherFactory.create(activity.getApplicationContext());
                        // The guard list names the classes and library methods handed to
                        // verifyClasses. authorize and addCardToWallet build lists with the same
                        // classes, the same method signatures and the same order.
                        ObjectList guard = new ObjectList();
                        guard.add(RequestFactory.class);
                        guard.add(ApiInterceptor.class);
                        guard.add(PaymentService.class);
                        guard.add(JsonArrayCallback.class);
                        guard.add(ResponseHandlerG.class);
                        MessageFormatter.addClasses(guard, ResponseCallback.class, SubmitCallback.class, SubmitCallbackWithKind.class, StatusCallback.class);
                        MessageFormatter.addClasses(guard, CardRecord.class, PaymentManager2.class, WalletPaymentGateway.class, HuaweiPayHandler.class);
                        MessageFormatter.addClasses(guard, PaymentRequestHandler.class, SamsungPayBridge.class, ProvisioningClient.class, BaseRequestData.class);
                        MessageFormatter.addClasses(guard, ServiceAdapter.class, StateHelper.class, AuthRequestData.class, WalletModelE.class);
                        MessageFormatter.addClasses(guard, CardItemHolder.class, PrefixedKeyMapper.class, IntentExtras.class, FutureUtils.class);
                        MessageFormatter.addClasses(guard, app.core.model.PaymentProvider.class, CardTokenManager.class, ProviderConfig.class, TokenManagerGroup.class);
                        guard.add(CalendarStyles.class);
                        // Each method is looked up under a decoded name. A failed lookup is
                        // swallowed and its entry is left out, so the list can come out shorter
                        // with no error raised.
                        try {
                            int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
                            int keyOffset = TextUtils.getCapsMode("", 0, 0) + 41;
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            String name = decodeChars((char) ((groupPosition < 0L ? -1
                                    : groupPosition == 0L ? 0 : 1) + 40486), keyLength, keyOffset).intern();
                            guard.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = (byte) KeyEvent.getModifierMetaStateMask() + 14;
                            int keyOffset = KeyEvent.keyCodeFromString("") + 50;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            String name = decodeChars((char) (1
                                    - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)), keyLength, keyOffset)
                                    .intern();
                            guard.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        // These five lookups share the name decoded at the top of the method and
                        // differ only in the value type after the String key: int, long, double,
                        // Object and boolean.
                        try {
                            guard.add(JSONObject.class.getMethod(key, new Class[]{String.class, int.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard.add(JSONObject.class.getMethod(key, new Class[]{String.class, long.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard.add(JSONObject.class.getMethod(key, new Class[]{String.class, double.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard.add(JSONObject.class.getMethod(key, new Class[]{String.class, Object.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard.add(JSONObject.class.getMethod(key, new Class[]{String.class, boolean.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int keyLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 12;
                            int keyOffset = Color.green(0) + 66;
                            String name = decodeChars((char) (View.MeasureSpec.getMode(0) + 33178), keyLength, keyOffset).intern();
                            guard.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = TextUtils.getCapsMode("", 0, 0) + 6;
                            int keyOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 78;
                            String name = decodeChars((char) (60958 - TextUtils.lastIndexOf("", '0', 0)), keyLength, keyOffset).intern();
                            guard.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = TextUtils.indexOf("", "") + 12;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int keyOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 83;
                            String name = decodeChars((char) (TextUtils.indexOf("", '0', 0) + 1), keyLength, keyOffset).intern();
                            guard.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int keyLength = 7 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                            int keyOffset = 96 - Drawable.resolveOpacity(0, 0);
                            String name = decodeChars((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64861), keyLength, keyOffset)
                                    .intern();
                            guard.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int keyOffset = 49 - (byte) KeyEvent.getModifierMetaStateMask();
                            String name = decodeChars((char) Color.argb(0, 0, 0, 0), keyLength, keyOffset).intern();
                            guard.add(JSONArray.class.getMethod(name, new Class[]{int.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                            int keyOffset = 102 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            String name = decodeChars((char) (38767 - TextUtils.getOffsetAfter("", 0)), keyLength, keyOffset).intern();
                            guard.add(ArrayList.class.getMethod(name, new Class[]{Object.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int keyLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2;
                            int keyOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 102;
                            String name = decodeChars((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38767), keyLength, keyOffset)
                                    .intern();
                            guard.add(ArrayList.class.getMethod(name, new Class[]{int.class, Object.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int keyOffset = Gravity.getAbsoluteGravity(0, 0) + 105;
                            String name = decodeChars((char) (Color.rgb(0, 0, 0) + 16777216), keyLength, keyOffset).intern();
                            guard.add(Arrays.class.getMethod(name, new Class[]{Object[].class}));
                        } catch (Throwable ignored) {
                        }
                        // The catch keeps a CertificatePinner class that cannot be resolved at run
                        // time from aborting the whole check; the entry is then left out.
                        try {
                            guard.add(CertificatePinner.class);
                        } catch (Throwable ignored) {
                        }
                        // verifyClasses answers with 16 bytes whose layout depends on first and
                        // second: one byte is a checksum over the others and another carries the
                        // status.
                        byte[] result = ((PacketCipher) cipher).verifyClasses(guard, scratch, first, second);
                        int both = first & second;
                        // checkIndex reduces to (first ^ second) % 16 and statusIndex to (first |
                        // second) % 16. With first 5 and second 3, both is 1, checkIndex is (7 ^
                        // 1) % 16 = 6 and statusIndex is (1 | 6) % 16 = 7. With first 4 and second
                        // 0 both come out 4, so checkIndex moves to 5, and the two indices never
                        // end up equal.
                        int checkIndex = ((first | second) ^ both) % 16;
                        int statusIndex = (both | first ^ second) % 16;
                        if (checkIndex == statusIndex) {
                            checkIndex++;
                            checkIndex %= 16;
                        }
                        // The byte at checkIndex must match the sum of all the others
                        int sum = 0;
                        for (int i = 0; i < 16; i++) {
                            sum += result[i];
                        }
                        byte check = result[checkIndex];
                        // The sum includes the check byte itself, so it is taken out again. Bytes
                        // are signed: if the other fifteen add up to 300, 300 % 255 is 45 and the
                        // check byte must be 45. A negative total such as -10 keeps its sign under
                        // % and needs a check byte of -10.
                        byte expected = (byte) ((sum - check) % 255);
                        TpcError suspicious = TpcError.TPC_DEVICE_SUSPICIOUS;
                        if (check == expected) {
                            int classCode;
                            // Status 21 is the only passing value; 16 to 20 and 22 to 24 map to
                            // their own codes, and any other byte gives 820. authorize and
                            // addCardToWallet use the same table.
                            switch (result[statusIndex]) {
                                case 16:
                                    classCode = 800;
                                    break;
                                case 17:
                                    classCode = 801;
                                    break;
                                case 18:
                                    classCode = 802;
                                    break;
                                case 19:
                                    classCode = 803;
                                    break;
                                case 20:
                                    classCode = 804;
                                    break;
                                case 21:
                                    classCode = 0;
                                    break;
                                case 22:
                                    classCode = 806;
                                    break;
                                case 23:
                                    classCode = 808;
                                    break;
                                case 24:
                                    classCode = 805;
                                    break;
                                default:
                                    classCode = 820;
                                    break;
                            }
                            if (classCode != 0) {
                                // The error is reported and the method returns without calling
                                // onComplete or touching Samsung Pay.
                                MessageFormatter.deliverError(suspicious, classCode, callback);
                                return;
                            }
                            // The second check repeats the pattern with new numbers third and
                            // fourth and new bytes. Its cipher is created from activity itself
                            // rather than from its application context.
                            byte[] scratch2 = new byte[16];
                            Random random3;
                            try {
                                byte seed = bytes[12];
                                random3 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed))
                                        .getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int third = random3.nextInt(255);
                            sequence = (sequenceBase + 87) % 128;
                            Random random4;
                            try {
                                byte seed = bytes[12];
                                random4 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed))
                                        .getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int fourth = random4.nextInt(255);
                            SecureRandom random5;
                            try {
                                byte seed = bytes[12];
                                random5 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed))
                                        .getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            random5.nextBytes(scratch2);
                            // verifyDevice takes only the random bytes and the two numbers; no
                            // guard list is passed.
                            byte[] deviceResult = ((PacketCipher) CipherFactory.create(activity)).verifyDevice(scratch2, third, fourth);
                            // Indices are chosen exactly as in the first check, so checkIndex2 and
                            // statusIndex2 also lie in 0 to 15 and never coincide.
                            int both2 = third & fourth;
                            int checkIndex2 = ((third | fourth) ^ both2) % 16;
                            int statusIndex2 = (third ^ fourth | both2) % 16;
                            if (checkIndex2 == statusIndex2) {
                                checkIndex2++;
                                checkIndex2 %= 16;
                            }
                            int sum2 = 0;
                            for (int i = 0; i < 16; i++) {
                                sequenceBase = (sequence + 83) % 128;
                                sum2 += deviceResult[i];
                            }
                            byte check2 = deviceResult[checkIndex2];
                            if (check2 == (byte) ((sum2 - check2) % 255)) {
                                int deviceCode;
                                // verifyDevice passes only on 21, and only 22 and 24 keep their
                                // own codes. Every other status, including the 16 to 20 and 23
                                // that the first check recognises, becomes 820.
                                switch (deviceResult[statusIndex2]) {
                                    case 21:
                                        deviceCode = 0;
                                        break;
                                    case 22:
                                        deviceCode = 806;
                                        break;
                                    case 24:
                                        deviceCode = 805;
                                        break;
                                    default:
                                        deviceCode = 820;
                                        break;
                                }
                                if (deviceCode != 0) {
                                    MessageFormatter.deliverError(suspicious, deviceCode, callback);
                                    return;
                                }
                                byte[] scratch3 = new byte[16];
                                Random random6;
                                try {
                                    byte seed = bytes[12];
                                    random6 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed))
                                            .getDeclaredConstructor(null).newInstance(null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int fifth = random6.nextInt(255);
                                Random random7;
                                try {
                                    byte seed = bytes[12];
                                    random7 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed))
                                            .getDeclaredConstructor(null).newInstance(null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int sixth = random7.nextInt(255);
                                SecureRandom random8;
                                try {
                                    byte seed = bytes[12];
                                    random8 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed))
                                            .getDeclaredConstructor(null).newInstance(null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                random8.nextBytes(scratch3);
                                // The third check, verifyRuntime, uses fifth and sixth and its own
                                // random bytes in the same way, again through a cipher built from
                                // activity.
                                byte[] runtimeResult = ((PacketCipher) CipherFactory.create(activity)).verifyRuntime(scratch3, fifth, sixth);
                                int both3 = fifth & sixth;
                                int checkIndex3 = ((fifth | sixth) ^ both3) % 16;
                                int statusIndex3 = (fifth ^ sixth | both3) % 16;
                                if (checkIndex3 == statusIndex3) {
                                    checkIndex3++;
                                    checkIndex3 %= 16;
                                }
                                int index = 0;
                                int sum3 = 0;
                                while (index < 16) {
                                    int counterStep = sequenceBase + 103;
                                    sequence = counterStep % 128;
                                    if (counterStep % 2 != 0) {
                                        sum3 <<= runtimeResult[index];
                                        index += 79;
                                        continue;
                                    }
                                    sum3 += runtimeResult[index];
                                    index++;
                                }
                                byte check3 = runtimeResult[checkIndex3];
                                if (check3 == (byte) ((sum3 - check3) % 255)) {
                                    int runtimeCode;
                                    // The runtime reply passes only on 21. 16 and 22 keep the
                                    // codes 800 and 806, and anything else gives 820.
                                    switch (runtimeResult[statusIndex3]) {
                                        case 16:
                                            runtimeCode = 800;
                                            break;
                                        case 21:
                                            runtimeCode = 0;
                                            break;
                                        case 22:
                                            runtimeCode = 806;
                                            break;
                                        default:
                                            runtimeCode = 820;
                                            break;
                                    }
                                    if (runtimeCode != 0) {
                                        MessageFormatter.deliverError(suspicious, runtimeCode, callback);
                                        return;
                                    }
                                    // onComplete runs once all three checks pass and before the
                                    // card query begins, so the callback sees it ahead of any card
                                    // result.
                                    callback.onComplete();
                                    // CardListCallback receives the card list. The bundle carries
                                    // the transaction subtitle under a decoded key, the same value
                                    // getPartnerInfo also stores.
                                    CardListCallback cardListListener = new CardListCallback(this, authData, callback);
                                    Bundle bundle = new Bundle();
                                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int bundleKeyLength = 9
                                            - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                                    int bundleKeyOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
                                    bundle.putString(decodeChars((char) (14597 - View.resolveSize(0, 0)), bundleKeyLength, bundleKeyOffset).intern(),
                                            PaymentProvider.getInstance().getTransaction().getSubtitle());
                                    // Without the CardManager switch, the status query runs first
                                    // and StatusCallback2 holds the bundle and listener to
                                    // continue from there. With the switch, getAllCards is called
                                    // at once with the same bundle and listener.
                                    if (!useCardManager) {
                                        StatusCallback2 statusCallback = new StatusCallback2(this, callback, bundle, cardListListener);
                                        getSamsungPay(activity).getSamsungPayStatus(statusCallback);
                                    } else {
                                        getCardManager(activity).getAllCards(bundle, cardListListener);
                                    }
                                    return;
                                }
                                // A checksum mismatch on the runtime reply reports code 815
                                // instead of a status code.
                                MessageFormatter.deliverError(suspicious, 815, callback);
                                return;
                            }
                            // A checksum mismatch on the device reply likewise reports code 815.
                            MessageFormatter.deliverError(suspicious, 815, callback);
                            int tail = sequenceBase + 17;
                            sequence = tail % 128;
                            if (tail % 2 != 0) {
                                int divZero = 75 / 0;
                            }
                            return;
                        }
                        // A checksum mismatch on the class reply reports code 815 and nothing
                        // further runs.
                        MessageFormatter.deliverError(suspicious, 815, callback);
                        return;
                    }
                }
            }
            // Reached when authData is null or its subtitle is empty, and also after the labeled
            // block breaks for a null callback, in which case nothing is sent.
            if (callback != null) {
                TpcError error = TpcError.TPC_SERVER_MISSING_PARAM;
                TpcException ex = new TpcException(error.getMessage());
                ex.error = error;
                callback.onFailure(ex);
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls are rethrown unchanged through
            // rethrowUnchecked, because this method declares no checked exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Opens Samsung Pay's update page through the lazily built client; a null activity is passed
     * on when the client does not exist yet.
     */
    @Override
    public final void enable() {
        int step = sequence + 105;
        sequenceBase = step % 128;
        if (step % 2 == 0) {
            getSamsungPay(activity).goToUpdatePage();
            throw null;
        }
        getSamsungPay(activity).goToUpdatePage();
        int next = sequenceBase + 7;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Asks Samsung Pay to start its activation through the same lazily built client.
     */
    @Override
    public final void disable() {
        int step = sequence + 15;
        sequenceBase = step % 128;
        if (step % 2 == 0) {
            getSamsungPay(activity).activateSamsungPay();
            throw null;
        }
        getSamsungPay(activity).activateSamsungPay();
    }

    /**
     * Prepares a Samsung Pay payment for the current transaction. It validates the card scheme,
     * may reject a mismatched footer, runs the verifyClasses check alone, then asks Samsung Pay
     * for its status or its wallet info. A null callback makes the call do nothing, and a null
     * authData fails with TPC_SERVER_MISSING_PARAM.
     */
    @Override
    public final void authorize(AuthRequestData authData, ResultCallback callback) {
        try {
            // k5 is the method name for the five JSONObject overload lookups in this method's
            // guard list, decoded before any argument is checked.
            int k5Length = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int k5Offset = Color.alpha(0) + 63;
            String k5 = decodeChars((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), k5Length, k5Offset).intern();
            if (callback != null) {
                sequenceBase = (sequence + 35) % 128;
                if (authData != null) {
                    CardItemHolder holder = PaymentProvider.getInstance().getTransaction();
                    // A scheme that PaymentUtils cannot name ends the call with
                    // TPC_INVALID_CARD_SCHEME before any check or SDK call runs.
                    if (PaymentUtils.lookupName(authData.getCardScheme()) == null) {
                        TpcError error = TpcError.TPC_INVALID_CARD_SCHEME;
                        TpcException ex = new TpcException(error.getMessage());
                        ex.error = error;
                        callback.onFailure(ex);
                        return;
                    }
                    // The footer test runs only when the transaction's label and subtitle differ
                    // and a footer is present. For a scheme equal, ignoring case, to the compared
                    // literal, a footer that differs from the subtitle fails with
                    // TPC_DEVELOPER_ERROR, whose cause carries a decoded message.
                    if (!holder.getLabel().equals(holder.getSubtitle()) && authData.getFooter() != null) {
                        String scheme = authData.getCardScheme();
                        int counterStep = WalletModelE.counter + 91;
                        WalletModelE.counterNext = counterStep % 128;
                        if (counterStep % 2 != 0) {
                            int divZero = 54 / 0;
                        }
                        if (scheme.equalsIgnoreCase("")) {
                            int n = sequence + 13;
                            sequenceBase = n % 128;
                            boolean f;
                            if (n % 2 == 0) {
                                f = authData.getFooter().equals(holder.getSubtitle());
                                int divZero = 11 / 0;
                            } else {
                                f = authData.getFooter().equals(holder.getSubtitle());
                            }
                            if (!f) {
                                byte seed = (byte) (1 - Color.green(0));
                                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                String msg = unscrambleText(75
                                                - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                        "",
                                        seed).intern();
                                Exception cause = new Exception(msg);
                                TpcError error = TpcError.TPC_DEVELOPER_ERROR;
                                TpcException ex2 = new TpcException(error.getMessage(), cause);
                                ex2.error = error;
                                callback.onFailure(ex2);
                                return;
                            }
                        }
                    }
                    // The provider is read from the transaction before the check and later handed
                    // to StatusCallback2 along with authData.
                    app.core.model.PaymentProvider provider = holder.getProvider();
                    byte[] scratch = new byte[16];
                    byte[] bytes = keyBytes;
                    Random random;
                    try {
                        byte seed = bytes[12];
                        random = (SecureRandom) Class.forName(readKeyName(seed, seed, seed)).getDeclaredConstructor(null)
                                .newInstance(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int r1 = random.nextInt(255);
                    Random random1;
                    try {
                        byte seed = bytes[12];
                        random1 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed)).getDeclaredConstructor(null)
                                .newInstance(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int r2 = random1.nextInt(255);
                    SecureRandom random2;
                    try {
                        byte seed = bytes[12];
                        random2 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed)).getDeclaredConstructor(null)
                                .newInstance(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    random2.nextBytes(scratch);
                    // As in refresh, the cipher comes from the stored activity's application
                    // context, so activity must be set.
                    Transform cipher = CipherFactory.create(activity.getApplicationContext());
                    ObjectList guard2 = new ObjectList();
                    guard2.add(RequestFactory.class);
                    guard2.add(ApiInterceptor.class);
                    guard2.add(PaymentService.class);
                    guard2.add(JsonArrayCallback.class);
                    guard2.add(ResponseHandlerG.class);
                    MessageFormatter.addClasses(guard2, ResponseCallback.class, SubmitCallback.class, SubmitCallbackWithKind.class, StatusCallback.class);
                    MessageFormatter.addClasses(guard2, CardRecord.class, PaymentManager2.class, WalletPaymentGateway.class, HuaweiPayHandler.class);
                    MessageFormatter.addClasses(guard2, PaymentRequestHandler.class, SamsungPayBridge.class, ProvisioningClient.class, BaseRequestData.class);
                    MessageFormatter.addClasses(guard2, ServiceAdapter.class, StateHelper.class, AuthRequestData.class, WalletModelE.class);
                    MessageFormatter.addClasses(guard2, CardItemHolder.class, PrefixedKeyMapper.class, IntentExtras.class, FutureUtils.class);
                    MessageFormatter.addClasses(guard2, app.core.model.PaymentProvider.class, CardTokenManager.class, ProviderConfig.class, TokenManagerGroup.class);
                    guard2.add(CalendarStyles.class);
                    try {
                        int keyLength = TextUtils.indexOf("", "", 0, 0) + 9;
                        float length = PointF.length(0.0F, 0.0F);
                        int keyOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41;
                        String name = decodeChars((char) (40486 - (ViewConfiguration.getFadingEdgeLength() >> 16)), keyLength, keyOffset)
                                .intern();
                        guard2.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        int keyLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13;
                        int keyOffset = TextUtils.indexOf("", "", 0) + 50;
                        String name = decodeChars((char) (ViewConfiguration.getEdgeSlop() >> 16), keyLength, keyOffset).intern();
                        guard2.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        guard2.add(JSONObject.class.getMethod(k5, new Class[]{String.class, int.class}));
                    } catch (Throwable ignored) {
                    }
                    try {
                        guard2.add(JSONObject.class.getMethod(k5, new Class[]{String.class, long.class}));
                    } catch (Throwable ignored) {
                    }
                    try {
                        guard2.add(JSONObject.class.getMethod(k5, new Class[]{String.class, double.class}));
                    } catch (Throwable ignored) {
                    }
                    try {
                        guard2.add(JSONObject.class.getMethod(k5, new Class[]{String.class, Object.class}));
                    } catch (Throwable ignored) {
                    }
                    try {
                        guard2.add(JSONObject.class.getMethod(k5, new Class[]{String.class, boolean.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        int keyLength = 12 - (android.os.Process.myTid() >> 22);
                        int keyOffset = 65 - (byte) KeyEvent.getModifierMetaStateMask();
                        String name = decodeChars((char) (33178 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), keyLength, keyOffset)
                                .intern();
                        guard2.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        int keyLength = (ViewConfiguration.getTapTimeout() >> 16) + 6;
                        int keyOffset = View.combineMeasuredStates(0, 0) + 78;
                        String name = decodeChars((char) (ImageFormat.getBitsPerPixel(0) + 60960), keyLength, keyOffset).intern();
                        guard2.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        int keyLength = TextUtils.getCapsMode("", 0, 0) + 12;
                        int keyOffset = View.MeasureSpec.getMode(0) + 84;
                        String name = decodeChars((char) (TextUtils.indexOf("", '0', 0, 0) + 1), keyLength, keyOffset).intern();
                        guard2.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        int keyLength = 6 - KeyEvent.normalizeMetaState(0);
                        int keyOffset = 144 - AndroidCharacter.getMirror('0');
                        String name = decodeChars((char) (64861 - Drawable.resolveOpacity(0, 0)), keyLength, keyOffset).intern();
                        guard2.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        int keyLength = 13 - TextUtils.getCapsMode("", 0, 0);
                        int keyOffset = TextUtils.getOffsetAfter("", 0) + 50;
                        String name = decodeChars((char) KeyEvent.normalizeMetaState(0), keyLength, keyOffset).intern();
                        guard2.add(JSONArray.class.getMethod(name, new Class[]{int.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        int keyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                        int keyOffset = 102 - (ViewConfiguration.getTapTimeout() >> 16);
                        String name = decodeChars((char) ((byte) KeyEvent.getModifierMetaStateMask() + 38768), keyLength, keyOffset).intern();
                        guard2.add(ArrayList.class.getMethod(name, new Class[]{Object.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                        int keyOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 102;
                        String name = decodeChars((char) (38767 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), keyLength, keyOffset).intern();
                        guard2.add(ArrayList.class.getMethod(name, new Class[]{int.class, Object.class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        int keyLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6;
                        int keyOffset = 105 - View.resolveSize(0, 0);
                        String name = decodeChars((char) (KeyEvent.getMaxKeyCode() >> 16), keyLength, keyOffset).intern();
                        guard2.add(Arrays.class.getMethod(name, new Class[]{Object[].class}));
                    } catch (Throwable ignored) {
                    }

                    try {
                        guard2.add(CertificatePinner.class);
                    } catch (Throwable ignored) {
                    }

                    // The reply layout matches refresh. r4 is the checksum index, (r1 ^ r2) % 16,
                    // and r5 the status index, (r1 | r2) % 16, and they never coincide after the
                    // collision step.
                    byte[] resp = ((PacketCipher) cipher).verifyClasses(guard2, scratch, r1, r2);
                    int r3 = r1 & r2;
                    int r4 = ((r1 | r2) ^ r3) % 16;
                    int r5 = (r3 | r1 ^ r2) % 16;
                    if (r4 == r5) {
                        r4++;
                        r4 %= 16;
                    }
                    int sum = 0;
                    for (int i = 0; i < 16; i++) {
                        sequenceBase = (sequence + 113) % 128;
                        sum += resp[i];
                    }
                    byte status = resp[r4];
                    // Same rule as in refresh: the check byte must equal the sum of the other
                    // fifteen signed bytes, taken modulo 255 with its sign kept.
                    byte expected = (byte) ((sum - status) % 255);
                    TpcError suspicious = TpcError.TPC_DEVICE_SUSPICIOUS;
                    if (status == expected) {
                        int base = sequenceBase;
                        sequence = (base + 113) % 128;
                        int code;
                        switch (resp[r5]) {
                            case 16:
                                code = 800;
                                break;
                            case 17:
                                code = 801;
                                break;
                            case 18:
                                code = 802;
                                break;
                            case 19:
                                code = 803;
                                break;
                            case 20:
                                base += 15;
                                sequence = base % 128;
                                code = 804;
                                break;
                            case 21:
                                code = 0;
                                break;
                            case 22:
                                code = 806;
                                break;
                            case 23:
                                code = 808;
                                break;
                            case 24:
                                code = 805;
                                break;
                            default:
                                code = 820;
                                break;
                        }
                        // Any status other than 21 is reported with its code and ends the call
                        // before onComplete.
                        if (code != 0) {
                            MessageFormatter.deliverError(suspicious, code, callback);
                            return;
                        }

                        // StatusCallback2 is built with the provider and authData. Without the
                        // CardManager switch it is wrapped in a StatusCallback that first sees the
                        // Samsung Pay status. With the switch, it goes straight to getWalletInfo
                        // with the name list from PaymentUtils.
                        callback.onComplete();
                        StatusCallback2 statusCallback = new StatusCallback2(this, callback, provider, authData);
                        if (!useCardManager) {
                            app.crypto3.StatusCallback innerCallback = new app.crypto3.StatusCallback(this, callback, statusCallback);
                            getSamsungPay(activity).getSamsungPayStatus(innerCallback);
                            sequenceBase = (sequence + 23) % 128;
                        } else {
                            getSamsungPay(activity).getWalletInfo(PaymentUtils.buildNameList(), statusCallback);
                        }
                        return;
                    }
                    // A checksum mismatch reports code 815 and nothing further runs.
                    MessageFormatter.deliverError(suspicious, 815, callback);
                    return;
                }
            }
            // Reached for a null authData with a callback present; a null callback skips all
            // branches and nothing is reported.
            if (callback != null) {
                TpcError error = TpcError.TPC_SERVER_MISSING_PARAM;
                TpcException ex = new TpcException(error.getMessage());
                ex.error = error;
                callback.onFailure(ex);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the single cached SamsungPay client, creating it on first use from ctx or, when ctx
     * is null, from activity, always with the shared PartnerInfo. Later calls return the same
     * object whatever context they pass.
     */
    public final SamsungPay getSamsungPay(Context ctx) {
        int step = (sequenceBase + 87) % 128;
        sequence = step;
        if (samsungPay == null) {
            step += 81;
            sequenceBase = step % 128;
            if (ctx != null) {
                samsungPay = new SamsungPay(ctx, getPartnerInfo());
            } else {
                samsungPay = new SamsungPay(activity, getPartnerInfo());
                sequence = (sequenceBase + 31) % 128;
            }
        }
        return samsungPay;
    }

    /**
     * Finds the first card whose info entry, read under a decoded key, equals authData's subtitle.
     * It passes that card's status and a second info string to the SDK context's submitCard
     * through a ResultRelay. Cards without info are skipped. A null or empty list, no match, or an
     * empty second string goes to deliverFailure with the status string. That string keeps its
     * decoded default unless a card matched.
     */
    public final void queryCardStatus(List cards, AuthRequestData authData, ResultCallback callback) {
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int statusLength = 13 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int statusOffset = TextUtils.indexOf("", "", 0, 0) + 10;
        String cardStatus = decodeChars((char) (57940 - TextUtils.lastIndexOf("", '0')), statusLength, statusOffset).intern();
        if (cards != null && !cards.isEmpty()) {
            Iterator iter = cards.iterator();
            String transId;
            while (true) {
                if (!iter.hasNext()) {
                    transId = null;
                    break;
                }
                sequenceBase = (sequence + 21) % 128;
                Card card = (Card) iter.next();
                if (card.getCardInfo() == null) {
                    sequence = (sequenceBase + 115) % 128;
                    continue;
                }
                BaseBundle cardInfo = card.getCardInfo();
                int idLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
                int idOffset = 23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                String cardId = cardInfo.getString(decodeChars((char) (6578 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        idLength, idOffset).intern());
                // authData.getSubtitle() is dereferenced for every card that has info, so authData
                // and its subtitle must be non-null once such a card appears.
                if (!authData.getSubtitle().equals(cardId)) {
                    continue;
                }
                // The matched card's status replaces the default even if its second string turns
                // out empty, so that failure still reports the real status.
                cardStatus = card.getCardStatus();
                BaseBundle info = card.getCardInfo();
                int transLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
                long uptime = SystemClock.uptimeMillis();
                int transOffset = 33 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                transId = info.getString(decodeChars((char) (TextUtils.getTrimmedLength("") + 6956), transLength, transOffset).intern());
                sequenceBase = (sequence + 111) % 128;
                break;
            }

            // TextUtils.isEmpty covers both the no-match case, where transId stays null, and an
            // empty value read from the card.
            if (!TextUtils.isEmpty(transId)) {
                ResultRelay km = new ResultRelay(this, transId, cardStatus, callback);
                PaymentProvider provider = PaymentProvider.getInstance();
                try {
                    provider.getSdkContext().submitCard(authData, km);
                } catch (TpcException e) {
                    // A TpcException from submitCard is not forwarded; the caller gets the same
                    // deliverFailure outcome as when no card matches.
                    deliverFailure(null, cardStatus, callback);
                }
            } else {
                deliverFailure(null, cardStatus, callback);
                sequence = (sequenceBase + 13) % 128;
            }
            return;
        }
        deliverFailure(null, cardStatus, callback);
    }

    /**
     * Builds PartnerInfo once. Its first constructor argument is the transaction's image URL
     * string, and the bundle holds the transaction subtitle and the APP2APP service-type text
     * under decoded keys. Because the result is cached, later changes to the transaction never
     * reach either SDK client.
     */
    public final PartnerInfo getPartnerInfo() {
        sequence = (sequenceBase + 19) % 128;
        if (partnerInfo == null) {
            Bundle extras = new Bundle();
            int keyLength = TextUtils.indexOf("", "", 0, 0) + 10;
            int keyOffset = -1 - TextUtils.lastIndexOf("", '0', 0);
            extras.putString(decodeChars((char) (14597 - TextUtils.indexOf("", "", 0)), keyLength, keyOffset).intern(),
                    PaymentProvider.getInstance().getTransaction().getSubtitle());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int typeLength = 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int typeOffset = View.getDefaultSize(0, 0) + 127;
            extras.putString(decodeChars((char) View.MeasureSpec.getSize(0), typeLength, typeOffset).intern(),
                    SpaySdk.ServiceType.APP2APP.toString());
            partnerInfo = new PartnerInfo(PaymentProvider.getInstance().getTransaction().getImageUrl(), extras);
        }
        PartnerInfo info = partnerInfo;
        int step = sequence + 15;
        sequenceBase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return info;
    }

    /**
     * Hands a card to the SDK context's submitPaymentCard with a ResultRelay holding this bridge,
     * the callback, context and authData. A null callback makes the call do nothing. A missing
     * context, authData or provider fails with TPC_SERVER_MISSING_PARAM. cardToStartVerification
     * and cardKey pass through unchecked. A TpcException from submitPaymentCard goes straight to
     * onFailure, and no PacketCipher check runs here.
     */
    public final void startVerification(Context context, app.core.model.PaymentProvider provider,
                                        AuthRequestData authData, String cardToStartVerification,
                                        String cardKey, ResultCallback callback) {
        int base = sequenceBase;
        int step = base + 93;
        sequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (callback != null) {
            base += 71;
            sequence = base % 128;
            if (base % 2 != 0) {
                throw null;
            }
            if (context != null && authData != null && provider != null) {
                PaymentProvider providerInstance = PaymentProvider.getInstance();
                try {
                    providerInstance.getSdkContext().submitPaymentCard(provider, authData, cardToStartVerification, cardKey,
                            new ResultRelay(this, callback, context, authData));
                } catch (TpcException ex) {
                    callback.onFailure(ex);
                }
                return;
            }
        }
        if (callback != null) {
            TpcError error = TpcError.TPC_SERVER_MISSING_PARAM;
            TpcException e = new TpcException(error.getMessage());
            e.error = error;
            callback.onFailure(e);
        }
    }

    /**
     * Adds a card to Samsung Pay through CardManager after one verifyClasses check. It needs a
     * non-null callback, or it does nothing. It also needs a context, a non-empty cardToken and
     * keyName, and non-empty encryptedData, or it fails with TPC_SERVER_MISSING_PARAM. Here the
     * cipher comes from the passed context's application context, and CardManager is created from
     * that context if not yet cached.
     */
    public final void addCardToWallet(Context context, String cardToken, String keyName,
                                      byte[] encryptedData, ResultCallback callback) {
        try {
            int seq1 = sequenceBase + 29;
            sequence = seq1 % 128;
            checks: {
                String key;
                // As in refresh, the counter step's parity picks which arguments decode the method
                // name for the five JSONObject overload lookups.
                if (seq1 % 2 != 0) {
                    int keyLength = 3 - (byte) KeyEvent.getModifierMetaStateMask();
                    int keyOffset = 55 >>> (android.os.Process.getThreadPriority(1) + 79) / 99;
                    key = decodeChars((char) (0 / (byte) KeyEvent.getModifierMetaStateMask()), keyLength, keyOffset).intern();
                    if (callback == null) {
                        break checks;
                    }
                } else {
                    int keyLength = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                    int keyOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 63;
                    key = decodeChars((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), keyLength, keyOffset).intern();
                    if (callback == null) {
                        break checks;
                    }
                }
                if (context != null && !TextUtils.isEmpty(cardToken) && !TextUtils.isEmpty(keyName)) {
                    sequence = (sequenceBase + 51) % 128;
                    // An empty or null payload fails the same way as a missing argument, through
                    // the block's missing-parameter report.
                    if (encryptedData != null && encryptedData.length != 0) {
                        byte[] newArray = new byte[16];
                        byte[] bytes = keyBytes;
                        Random random;
                        try {
                            byte seed = bytes[12];
                            random = (SecureRandom) Class.forName(readKeyName(seed, seed, seed)).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int f3 = random.nextInt(255);
                        Random random1;
                        try {
                            byte seed = bytes[12];
                            random1 = (SecureRandom) Class.forName(readKeyName(seed, seed, seed)).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int method2 = random1.nextInt(255);
                        SecureRandom rng;
                        try {
                            byte seed = bytes[12];
                            rng = (SecureRandom) Class.forName(readKeyName(seed, seed, seed)).getDeclaredConstructor(null)
                                    .newInstance(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        rng.nextBytes(newArray);
                        // Unlike refresh and authorize, the stored activity is not needed here,
                        // since the cipher is built from the context argument.
                        Transform cipher = CipherFactory.create(context.getApplicationContext());
                        ObjectList guard4 = new ObjectList();
                        guard4.add(RequestFactory.class);
                        guard4.add(ApiInterceptor.class);
                        guard4.add(PaymentService.class);
                        guard4.add(JsonArrayCallback.class);
                        guard4.add(ResponseHandlerG.class);
                        MessageFormatter.addClasses(guard4, ResponseCallback.class, SubmitCallback.class, SubmitCallbackWithKind.class, StatusCallback.class);
                        MessageFormatter.addClasses(guard4, CardRecord.class, PaymentManager2.class, WalletPaymentGateway.class, HuaweiPayHandler.class);
                        MessageFormatter.addClasses(guard4, PaymentRequestHandler.class, SamsungPayBridge.class, ProvisioningClient.class, BaseRequestData.class);
                        MessageFormatter.addClasses(guard4, ServiceAdapter.class, StateHelper.class, AuthRequestData.class, WalletModelE.class);
                        MessageFormatter.addClasses(guard4, CardItemHolder.class, PrefixedKeyMapper.class, IntentExtras.class, FutureUtils.class);
                        MessageFormatter.addClasses(guard4, app.core.model.PaymentProvider.class, CardTokenManager.class, ProviderConfig.class, TokenManagerGroup.class);
                        guard4.add(CalendarStyles.class);
                        try {
                            int keyLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
                            int keyOffset = Color.blue(0) + 41;
                            String name = decodeChars((char) (TextUtils.lastIndexOf("", '0') + 40487), keyLength, keyOffset).intern();
                            guard4.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int keyLength = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 13;
                            int keyOffset = 50 - View.MeasureSpec.getSize(0);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            String name = decodeChars((char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)
                                    - 1), keyLength, keyOffset).intern();
                            guard4.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard4.add(JSONObject.class.getMethod(key, new Class[]{String.class, int.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard4.add(JSONObject.class.getMethod(key, new Class[]{String.class, long.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard4.add(JSONObject.class.getMethod(key, new Class[]{String.class, double.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard4.add(JSONObject.class.getMethod(key, new Class[]{String.class, Object.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard4.add(JSONObject.class.getMethod(key, new Class[]{String.class, boolean.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            long uptime = SystemClock.uptimeMillis();
                            int keyLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 11;
                            int keyOffset = (android.os.Process.myTid() >> 22) + 66;
                            String name = decodeChars((char) (33177 - ImageFormat.getBitsPerPixel(0)), keyLength, keyOffset).intern();
                            guard4.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                            sequenceBase = (sequence + 37) % 128;
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int keyOffset = 78 - (ViewConfiguration.getScrollBarSize() >> 8);
                            String name = decodeChars((char) (60959 - (KeyEvent.getMaxKeyCode() >> 16)), keyLength, keyOffset).intern();
                            guard4.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = ImageFormat.getBitsPerPixel(0) + 13;
                            int keyOffset = Color.green(0) + 84;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            String name = decodeChars((char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                    - 1), keyLength, keyOffset).intern();
                            guard4.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = 6 - ExpandableListView.getPackedPositionType(0L);
                            int keyOffset = 96 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            String name = decodeChars((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64861), keyLength, keyOffset)
                                    .intern();
                            guard4.add(JSONObject.class.getMethod(name, new Class[]{String.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int keyLength = 14 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                            int keyOffset = ImageFormat.getBitsPerPixel(0) + 51;
                            String name = decodeChars((char) (ViewConfiguration.getTapTimeout() >> 16), keyLength, keyOffset).intern();
                            guard4.add(JSONArray.class.getMethod(name, new Class[]{int.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int keyLength = 4 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                            int keyOffset = View.getDefaultSize(0, 0) + 102;
                            String name = decodeChars((char) ((KeyEvent.getMaxKeyCode() >> 16) + 38767), keyLength, keyOffset).intern();
                            guard4.add(ArrayList.class.getMethod(name, new Class[]{Object.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = android.os.Process.getGidForName("") + 4;
                            float length = PointF.length(0.0F, 0.0F);
                            int keyOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 102;
                            String name = decodeChars((char) (Color.green(0) + 38767), keyLength, keyOffset).intern();
                            guard4.add(ArrayList.class.getMethod(name, new Class[]{int.class, Object.class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            int keyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
                            int keyOffset = 105 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            String name = decodeChars((char) TextUtils.getTrimmedLength(""), keyLength, keyOffset).intern();
                            guard4.add(Arrays.class.getMethod(name, new Class[]{Object[].class}));
                        } catch (Throwable ignored) {
                        }
                        try {
                            guard4.add(CertificatePinner.class);
                        } catch (Throwable ignored) {
                        }
                        // The checksum and status scheme matches refresh and authorize, seeded
                        // here by f3 and method2.
                        byte[] resp2 = ((PacketCipher) cipher).verifyClasses(guard4, newArray, f3, method2);
                        int r3 = f3 & method2;
                        int r4 = ((f3 | method2) ^ r3) % 16;
                        int r5 = (r3 | f3 ^ method2) % 16;
                        if (r4 == r5) {
                            r4++;
                            r4 %= 16;
                        }
                        int sum = 0;
                        for (int i = 0; i < 16; i++) {
                            sum += resp2[i];
                        }
                        byte status = resp2[r4];
                        byte expected = (byte) ((sum - status) % 255);
                        TpcError suspicious = TpcError.TPC_DEVICE_SUSPICIOUS;
                        if (status == expected) {
                            int wm2;
                            switch (resp2[r5]) {
                                case 16:
                                    wm2 = 800;
                                    break;
                                case 17:
                                    wm2 = 801;
                                    break;
                                case 18:
                                    wm2 = 802;
                                    break;
                                case 19:
                                    wm2 = 803;
                                    break;
                                case 20:
                                    wm2 = 804;
                                    break;
                                case 21:
                                    wm2 = 0;
                                    break;
                                case 22:
                                    wm2 = 806;
                                    break;
                                case 23:
                                    wm2 = 808;
                                    break;
                                case 24:
                                    wm2 = 805;
                                    break;
                                default:
                                    wm2 = 820;
                                    break;
                            }
                            // Any status other than 21 is reported with its code, and no card is
                            // added.
                            if (wm2 != 0) {
                                MessageFormatter.deliverError(suspicious, wm2, callback);
                                return;
                            }
                            sequenceBase = (sequence + 29) % 128;
                            // CardListenerAdapter is the listener addCard reports to, built around
                            // this bridge and the caller's callback.
                            CardListenerAdapter cbx = new CardListenerAdapter(this, callback);
                            Bundle bundle = new Bundle();
                            byte seed = (byte) (MotionEvent.axisFromString("") + 27);
                            // The provider name decides whether the payload is re-encoded as URL-safe Base64
                            if (keyName.equals(unscrambleText(2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", seed)
                                    .intern())) {
                                // Base64 flag 0 is DEFAULT for decoding. Flag 11 re-encodes with
                                // URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1), so the payload has
                                // no line breaks or trailing '=' signs. Input that is not valid
                                // Base64 makes decode throw IllegalArgumentException, which leaves
                                // through rethrowUnchecked.
                                byte[] decoded = Base64.decode(encryptedData, 0);
                                String payload = new String(Base64.encode(decoded, 11));
                                float minVolume = AudioTrack.getMinVolume();
                                int payloadLength = 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int payloadOffset = 110 - android.os.Process.getGidForName("");
                                bundle.putString(decodeChars((char) TextUtils.getCapsMode("", 0, 0), payloadLength, payloadOffset).intern(), payload);
                            } else {
                                // Any other provider name gets the bytes decoded as UTF-8 text and
                                // stored as they are, under a decoded key.
                                String payload = new String(encryptedData, StandardCharsets.UTF_8);
                                int payloadLength = MotionEvent.axisFromString("") + 17;
                                int payloadOffset = 110 - TextUtils.indexOf("", '0', 0, 0);
                                bundle.putString(decodeChars((char) Color.argb(0, 0, 0, 0), payloadLength, payloadOffset).intern(), payload);
                            }
                            // cardToken and keyName go into AddCardInfo in that order together
                            // with the payload bundle, and the CardManager for the given context
                            // receives it.
                            AddCardInfo info = new AddCardInfo(cardToken, keyName, bundle);
                            getCardManager(context).addCard(info, cbx);
                            return;
                        }
                        // A checksum mismatch reports code 815 and the card is not added.
                        MessageFormatter.deliverError(suspicious, 815, callback);
                        return;
                    }
                }
            }
            // Reached for any missing or empty argument while a callback is present; a null
            // callback breaks out silently.
            if (callback != null) {
                TpcError error = TpcError.TPC_SERVER_MISSING_PARAM;
                TpcException e = new TpcException(error.getMessage());
                e.error = error;
                callback.onFailure(e);
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the single cached CardManager, creating it on first use from ctx or, when ctx is
     * null, from activity, with the shared PartnerInfo; later contexts are ignored.
     */
    public final CardManager getCardManager(Context ctx) {
        int step = sequence + 63;
        sequenceBase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (cardManager == null) {
            if (ctx != null) {
                cardManager = new CardManager(ctx, getPartnerInfo());
            } else {
                cardManager = new CardManager(activity, getPartnerInfo());
                sequence = (sequenceBase + 49) % 128;
            }
        }
        CardManager manager = cardManager;
        sequenceBase = (sequence + 95) % 128;
        return manager;
    }

    /**
     * Throws any Throwable without wrapping it: the cast to the type variable is unchecked and
     * erased, so a checked exception passes the compiler's checks. It never returns; the
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...) so the
     * compiler treats the path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable cause) throws T {
        throw (T) cause;
    }
}
