/*
 * Translates the wallet SDK's readiness status into either an error on the result callback or a
 * follow-up wallet-info request. onSuccess branches on the ready value: 0 and 1 read a status code
 * from the bundle and choose a matching TpcError, 2 enables the card manager and asks for wallet
 * info, and any other value is an internal error. Errors carry a TpcCodedException holding the
 * ready value, the bundle code and a message string. onFail goes through the bridge's shared error
 * mapper instead. Key and message strings come from decodeString, whose working state sits in
 * AppHelpers statics behind one lock.
 */
package app.crypto3;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;

import app.core.callback.ResultCallback;
import app.core.error.TpcCodedException;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core3.AppHelpers;
import app.util.PaymentUtils;

public final class StatusCallback implements StatusListener {
    public static final byte[] table = {};
    public static int counter;
    public static int phase = 1;
    /**
     * Receives the wallet-info reply only when ready is 2; that reply is not sent to resultSink
     * here.
     */
    public final StatusListener infoListener;
    public final ResultCallback resultSink;
    public final SamsungPayBridge walletService;

    /**
     * Besides storing the collaborators, decodes one string, interns it and discards the result.
     */
    public StatusCallback(final SamsungPayBridge s, final ResultCallback c, final StatusListener i) {
        walletService = s;
        resultSink = c;
        infoListener = i;
        decodeString((byte) (-98 - TextUtils.indexOf("", "", 0)), -1137415023 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), -89 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -718859490 - (ViewConfiguration.getLongPressTimeout() >> 16), (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 100)).intern();
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.StatusListener
    public final void onFail(int code, Bundle errorData) {
        counter = (phase + 33) % 128;
        // Reads the failure detail; Bundle.getInt gives 0 when the key is missing.
        int tpcError = errorData.getInt(decodeString((byte) (31 - (android.os.Process.myTid() >> 22)), -1137414994 - KeyEvent.getDeadChar(0, 0), Color.red(0) - 109, TextUtils.lastIndexOf("", '0', 0, 0) - 718859491, (short) (-58 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L))).intern());
        String str = decodeString((byte) (TextUtils.getCapsMode("", 0, 0) - 98), -1137415024 - Color.green(0), KeyEvent.normalizeMetaState(0) - 89, KeyEvent.keyCodeFromString("") - 718859490, (short) (-100 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern();
        resultSink.onError(SamsungPayBridge.mapError(this.walletService, code, tpcError, str));
        // The counter moves only after the error has been reported, so an exception thrown from
        // the callback skips it.
        phase = (counter + 33) % 128;
    }

    @Override // com.samsung.android.sdk.samsungpay.v2.StatusListener
    public final void onSuccess(final int ready, final Bundle data) {
        counter = (phase + 115) % 128;
        // The message string is decoded before the switch and shared by every error branch.
        String error = decodeString((byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 98), TextUtils.getOffsetAfter("", 0) - 1137415024, Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) - 89, (ViewConfiguration.getWindowTouchSlop() >> 8) - 718859490, (short) (-100 - TextUtils.getOffsetBefore("", 0))).intern();
        // Every branch that fails reports through this callback and returns at once; only case 2
        // reports nothing here.
        ResultCallback tpcError = this.resultSink;
        switch (ready) {
            case 0:
                // A missing key reads as 0 and falls through to TPC_INIT_FAILED.
                int status = data.getInt(decodeString((byte) (Color.blue(0) + 31), (ViewConfiguration.getTouchSlop() >> 8) - 1137414994, TextUtils.lastIndexOf("", '0', 0) - 108, Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) - 718859492, (short) (-60 - TextUtils.lastIndexOf("", '0'))).intern());
                TpcError tpcError2;
                // Only -350 and -351 get specific errors; any other status, 0 included, becomes
                // TPC_INIT_FAILED.
                if (status == -350) {
                    tpcError2 = TpcError.TPC_SPAY_NOT_SAMSUNG_DEVICE;
                } else if (status == -351) {
                    int next = phase + 77;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    tpcError2 = TpcError.TPC_SPAY_APP_NOT_FOUND;
                } else {
                    tpcError2 = TpcError.TPC_INIT_FAILED;
                }
                // The message comes from the chosen enum, and the error field is set after
                // construction so the exception also carries the enum itself.
                TpcException initException = new TpcException(tpcError2.message(), new TpcCodedException(Integer.valueOf(ready), Integer.valueOf(status), error));
                initException.error = tpcError2;
                tpcError.onError(initException);
                return;
            case 1:
                // Internal error is the fallback when the code is neither -357 nor -356.
                TpcError tpcError3 = TpcError.TPC_SPAY_INTERNAL_ERROR;
                float minVolume = AudioTrack.getMinVolume();
                int error2 = data.getInt(decodeString((byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31), -1137414995 - TextUtils.lastIndexOf("", '0', 0, 0), -109 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (android.os.Process.myTid() >> 22) - 718859492, (short) (-59 - KeyEvent.keyCodeFromString(""))).intern());
                if (error2 == -357) {
                    TpcError tpcError4 = TpcError.TPC_SPAY_APP_NEED_TO_UPDATE;
                    TpcException updateException = new TpcException(tpcError4.message(), new TpcCodedException(Integer.valueOf(ready), Integer.valueOf(error2), error));
                    updateException.error = tpcError4;
                    tpcError.onError(updateException);
                    return;
                } else if (error2 != -356) {
                    // This fallback uses the constructor that takes the enum and raw code
                    // directly, so no separate error assignment is needed.
                    tpcError.onError(new TpcException(tpcError3, error2, new TpcCodedException(Integer.valueOf(ready), Integer.valueOf(error2), error)));
                    return;
                } else {
                    TpcError tpcError5 = TpcError.TPC_SPAY_APP_SETUP_NOT_COMPLETED;
                    TpcException setupException = new TpcException(tpcError5.message(), new TpcCodedException(Integer.valueOf(ready), Integer.valueOf(error2), error));
                    setupException.error = tpcError5;
                    tpcError.onError(setupException);
                    return;
                }
            case 2:
                // The card manager is enabled before the wallet-info request, using the bridge's
                // activity context and the name list from PaymentUtils.
                SamsungPayBridge.enableCardManager(this.walletService);
                this.walletService.getSamsungPay(SamsungPayBridge.getActivityContext(this.walletService)).getWalletInfo(PaymentUtils.buildNameList(), this.infoListener);
                return;
            default:
                Integer detail;
                // The detail is taken only if the key exists; otherwise it stays null, so a
                // missing code is kept apart from an actual 0.
                if (data.containsKey(decodeString((byte) (Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 31), -1137414995 - TextUtils.lastIndexOf("", '0', 0, 0), -109 - (android.os.Process.myPid() >> 22), -718859492 - (ViewConfiguration.getTapTimeout() >> 16), (short) (-59 - View.resolveSizeAndState(0, 0, 0))).intern())) {
                    detail = data.getInt(decodeString((byte) (31 - TextUtils.getOffsetBefore("", 0)), Long.compare(SystemClock.uptimeMillis(), 0L) - 1137414995, (ViewConfiguration.getFadingEdgeLength() >> 16) - 109, TextUtils.getCapsMode("", 0, 0) - 718859492, (short) (-59 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern());
                } else {
                    detail = null;
                }
                // Unknown ready values are reported as internal errors with the ready value itself
                // as the numeric code.
                tpcError.onError(new TpcException(TpcError.TPC_SPAY_INTERNAL_ERROR, ready, new TpcCodedException(Integer.valueOf(ready), detail, error)));
                return;
        }
    }

    // Decodes a string from the encoded table, using the shared decoder state.
    public static String decodeString(byte b, int i, int i2, int i3, short s) {
        String str;
        // The counters and characters are static fields in AppHelpers, so concurrent decodes must
        // be serialized; each call resets them before use.
        synchronized (AppHelpers.sLock) {
            StringBuilder sb2 = new StringBuilder();
            // Output length is i2 + 120; for example i2 = -118 gives length 2, the first character
            // plus one from the loop.
            int i4 = i2 + 120;
            byte b2 = i4 == -1 ? (byte) 1 : (byte) 0;
            // A computed length of -1 means the length is instead read from the table entry at i +
            // 1137415024, plus 120.
            if (b2 == 1) {
                i4 = (byte) (table[i + 1137415024] + 120);
            }
            // A length of zero or less yields an empty string.
            if (i4 > 0) {
                // The table index starts at i + length + 1137415022 plus the flag, and moves down
                // by one for each character after the first.
                AppHelpers.sCounter = ((i + i4) - -1137415022) + b2;
                AppHelpers.sMode = b;
                // The first character comes straight from i3 with no table lookup.
                AppHelpers.sFirstChar = (char) (i3 + 718859593);
                sb2.append(AppHelpers.sFirstChar);
                AppHelpers.sSecondChar = AppHelpers.sFirstChar;
                for (AppHelpers.sFlag = 1; AppHelpers.sFlag < i4; AppHelpers.sFlag++) {
                    // Each character is the previous one plus the table entry shifted by s, cast
                    // to a byte (wrapping into -128..127), then XORed with the mode byte; the char
                    // cast wraps the sum to 16 bits.
                    AppHelpers.sFirstChar = (char) (AppHelpers.sSecondChar + ((byte) (table[AppHelpers.sCounter--] + s) ^ AppHelpers.sMode));
                    sb2.append(AppHelpers.sFirstChar);
                    AppHelpers.sSecondChar = AppHelpers.sFirstChar;
                }
            }
            str = sb2.toString();
        }
        return str;
    }
}
