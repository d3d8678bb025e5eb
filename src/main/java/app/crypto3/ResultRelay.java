/*
 * Routes ResultCallback events to one of three continuations fixed by the constructor that ran.
 * Mode 0 passes a store string to WalletPaymentGateway.requestGooglePay. Mode 1 finds a
 * ProviderConfig by value and hands it to SamsungPayBridge.reportError. Mode 2 passes card artwork
 * bytes to SamsungPayBridge.addCardToWallet. payload and extra are held as Object and cast back
 * per mode, so their real types depend on the constructor used. Static sequence counters are
 * stepped modulo 128 around each call.
 */
package app.crypto3;

import android.content.Context;

import app.core.callback.ResultCallback;
import app.core.error.TpcException;
import app.core.model.AuthRequestData;
import app.core.model.ProviderConfig;
import app.core.model.ResultProvider;
import app.util.PaymentUtils;

import com.fensatia.sdk.internal.V1_2;

import app.core.handler.DecodeState;

public final class ResultRelay implements callback.ResultCallback {
    public static int sequenceA = 0;
    public static int sequenceB = 1;
    public static int sequenceC = 0;
    public static int sequenceD = 1;
    public final DecodeState target;
    public final ResultCallback delegate;
    public final Object payload;
    /**
     * Only the constructors set this, to 0, 1 or 2; mode 2 runs through the default branches.
     */
    public final int mode;
    public final Object extra;

    /**
     * In mode 0, payload is the request and extra is the names array that supplies the suffix.
     */
    public ResultRelay(WalletPaymentGateway target, ResultCallback delegate, AuthRequestData payload, String[] extra) {
        mode = 0;
        this.target = target;
        this.delegate = delegate;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * In mode 1, payload is the value to match and extra is the keyword for reportError.
     */
    public ResultRelay(SamsungPayBridge target, String payload, String extra, ResultCallback delegate) {
        mode = 1;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.delegate = delegate;
    }

    /**
     * In mode 2, extra is the Context for addCardToWallet and payload supplies the label and card
     * scheme.
     */
    public ResultRelay(SamsungPayBridge target, ResultCallback delegate, Context extra, AuthRequestData payload) {
        mode = 2;
        this.target = target;
        this.delegate = delegate;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void onResult(ResultProvider result) {
        switch (mode) {
            case 0: {
                int tmp = sequenceA + 86;
                int mixed = ~tmp + (tmp << 1);
                sequenceB = mixed % 128;
                String[] names = (String[]) extra;
                callback.ResultCallback cb = (callback.ResultCallback) delegate;
                AuthRequestData request = (AuthRequestData) payload;
                // mixed equals tmp - 1, because ~tmp + 2 * tmp = tmp - 1; with sequenceA 0, tmp 86
                // gives 85, which is odd, so names[0] is used.
                String suffix = mixed % 2 == 0 ? names[1] : names[0];
                // In this mode, the result must hold the store string.
                String store = (String) result.getResult();
                WalletPaymentGateway.requestGooglePay(
                        (WalletPaymentGateway) target, request, suffix, store, cb);
                return;
            }
            case 1: {
                int tick = sequenceD;
                sequenceC = (((tick | 0x6d) << 1) - (tick ^ 0x6d)) % 128;
                // In this mode, the result must hold a ProviderConfig array.
                ProviderConfig[] models = (ProviderConfig[]) result.getResult();
                int length = models.length;
                int current = sequenceC;
                sequenceD = ((current & 0x29) + (current | 0x29)) % 128;
                ProviderConfig chosen;
                int i = 0;
                // Picks the first config whose value matches the payload, ignoring case.
                while (true) {
                    if (i >= length) {
                        // When no config matches, chosen stays null and reportError is still
                        // called with it.
                        chosen = null;
                        break;
                    }
                    int step = sequenceC;
                    sequenceD = V1_2.b(step & 6, step | 6, 1, 128);
                    chosen = models[i];
                    if (!chosen.getValue().equalsIgnoreCase((String) payload)) {
                        // The bit form advances i by exactly one; for example, i 2 gives rest 3
                        // and twice 0, so 3, and i 3 gives rest 2 and twice 2, so 4.
                        int ai = i & 1;
                        int rest = (i | 1) & ~ai;
                        int twice = -(-(ai << 1));
                        i = (rest | twice) + (rest & twice);
                        int d5 = sequenceD;
                        int both = d5 & 0x4b;
                        int left = (d5 ^ 0x4b | both) << 1;
                        int right = -((d5 | 0x4b) & ~both);
                        sequenceC = ((left ^ right) + ((right & left) << 1)) % 128;
                        continue;
                    }
                    int x = sequenceC;
                    int gate = ((x & 0x6b) + (x | 0x6b)) % 128;
                    sequenceD = gate;
                    int common = gate & 0x67;
                    sequenceC = V1_2.r(common, ~-(-(gate ^ 0x67 | common)), 1, 128);
                    break;
                }
                ResultCallback cb = delegate;
                String keyword = (String) extra;
                SamsungPayBridge.reportError((SamsungPayBridge) target, chosen, keyword, cb);
                int t2 = sequenceC;
                int shifted = (t2 ^ 0xb | t2 & 0xb) << 1;
                int negated = -(~t2 & 0xb | t2 & ~0xb);
                sequenceD = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
                return;
            }
            default: {
                // The label and the provider name looked up from the card scheme both come from
                // the same request.
                String label = ((AuthRequestData) payload).label;
                int guard = AuthRequestData.guardValue;
                AuthRequestData.guardIndex = (((guard | 5) << 1) - (guard ^ 5)) % 128;
                AuthRequestData data = (AuthRequestData) payload;
                String providerName = PaymentUtils.lookupName(data.getCardScheme());
                // In this mode, the result must hold the artwork bytes.
                byte[] artwork = (byte[]) result.getResult();
                // This steps SamsungPayBridge's shared counters rather than this class's own.
                int step = SamsungPayBridge.sequence + 93;
                SamsungPayBridge.sequenceBase = step % 128;
                int parity = step % 2;
                SamsungPayBridge bridge = (SamsungPayBridge) target;
                Context ctx = (Context) extra;
                ResultCallback cb = delegate;
                if (parity == 0) {
                    bridge.addCardToWallet(ctx, label, providerName, artwork, cb);
                    throw null;
                }
                bridge.addCardToWallet(ctx, label, providerName, artwork, cb);
                return;
            }
        }
    }

    @Override
    public final void onError(TpcException payload) {
        switch (mode) {
            case 0: {
                int y = sequenceB;
                int keep = y & 0x3d;
                sequenceA = V1_2.r((y | 0x3d) & ~keep, ~(keep << 1), 1, 128);
                delegate.onFailure(payload);
                int j = sequenceA + 122;
                sequenceB = (~j + (j << 1)) % 128;
                return;
            }
            case 1: {
                int z = sequenceC;
                sequenceD = (((z | 0x41) << 1) - (z ^ 0x41)) % 128;
                String keyword = (String) extra;
                ResultCallback cb = delegate;
                // In mode 1, errors are not passed to onFailure; they go to reportError with a
                // null config and the same keyword.
                SamsungPayBridge.reportError((SamsungPayBridge) target, null, keyword, cb);
                int k = sequenceD;
                // Reduces to sequenceD + 109; for example, 0 gives 109, which is odd.
                int total = ((k | 0x6d) << 1) - (k ^ 0x6d);
                sequenceC = total % 128;
                if (total % 2 != 0) {
                    throw null;
                }
                return;
            }
            default:
                // Mode 2 forwards failures unchanged.
                delegate.onFailure(payload);
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0: {
                int r = sequenceA;
                sequenceB = ((r ^ 0x15) + ((r & 0x15) << 1)) % 128;
                ResultCallback inner = delegate;
                inner.onComplete();
                int a = sequenceA;
                int v = a & 0x39;
                sequenceB = (((a | 0x39) & ~v) + (v << 1)) % 128;
                return;
            }
            case 1: {
                int m = sequenceC;
                // Mode 1 completion only steps sequenceD; nothing reaches the delegate.
                sequenceD = (m + 55) % 128;
                return;
            }
            default: {
                // Mode 2 completion reaches the delegate unchanged.
                delegate.onComplete();
                return;
            }
        }
    }
}
