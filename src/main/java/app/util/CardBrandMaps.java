/*
 * Fills two lookup tables once, when the class is initialized: one sized to the SpaySdk.Brand
 * constants and one sized to the WalletModelE constants. Each listed constant gets a label from 1
 * to 5, and unlisted slots stay 0. Each write sits in its own try block that swallows
 * NoSuchFieldError, so if the SDK has no matching brand constant at run time, that slot stays 0
 * and the later writes still run. Between writes, counter and lastValue are recomputed modulo 128,
 * some steps through V1_2.r.
 */
package app.util;

import app.core.model.WalletModelE;

import com.fensatia.sdk.internal.V1_2;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

// Maps enum ordinals to the case labels used by the switches in PaymentUtils.
public abstract class CardBrandMaps {
    public static final int[] $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand;
    public static int counter;
    public static int lastValue;
    /**
     * PaymentUtils reads this with WalletModelE.valueOf(...).ordinal(), so ordinals 1, 0, 3, 4 and
     * 2 carry labels 1 to 5.
     */
    public static final int[] $SwitchMap$app$core$model$WalletModelE;

    static {
        lastValue = 1;
        $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand = new int[SpaySdk.Brand.values().length];
        try {
            $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[SpaySdk.Brand.VISA.ordinal()] = 1;
            counter = V1_2.r(1, -122, 1, 128);
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[SpaySdk.Brand.MASTERCARD.ordinal()] = 2;
            // lastValue is still 1 from the start of the block, so counter becomes 126.
            counter = (lastValue + 125) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[SpaySdk.Brand.PAGOBANCOMAT.ordinal()] = 3;
            int last = lastValue;
            int both = last & 0x4f;
            int either = last ^ 0x4f | both;
            // (a & b) + (a | b) equals a + b, so with lastValue 1 this is (1 + 0x4f) % 128 = 80.
            counter = ((both & either) + (either | both)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[SpaySdk.Brand.AMERICANEXPRESS.ordinal()] = 4;
            int current = counter;
            int both = current & 0x5f;
            lastValue = V1_2.r((current | 0x5f) & ~both, ~(both << 1), 1, 128);
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[SpaySdk.Brand.DISCOVER.ordinal()] = 5;
            int last = lastValue;
            counter = V1_2.r((last | 0x5c) << 1, last ^ 0x5c, 1, 128);
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$core$model$WalletModelE = new int[WalletModelE.values().length];
        try {
            // Slots are written by fixed ordinal, so WalletModelE needs at least five constants,
            // or the ArrayIndexOutOfBoundsException, which is not caught here, stops class
            // initialization.
            $SwitchMap$app$core$model$WalletModelE[1] = 1;
            int last = lastValue;
            int both = last & 0x53;
            counter = V1_2.r((last ^ 0x53 | both) << 1, ~-((last | 0x53) & ~both), 1, 128);
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$core$model$WalletModelE[0] = 2;
            int last = lastValue;
            int both = last & 0x6f;
            int doubled = (last ^ 0x6f | both) << 1;
            int negated = -((last | 0x6f) & ~both);
            counter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$core$model$WalletModelE[3] = 3;
            int last = lastValue;
            int diff = last & ~0x3f | ~last & 0x3f;
            int doubled = -(-((last & 0x3f) << 1));
            counter = ((diff & doubled) + (doubled | diff)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$core$model$WalletModelE[4] = 4;
            int last = lastValue;
            // -2 - ~x equals x - 1, so this is (lastValue + 125) % 128.
            counter = (-2 - ~((last & 0x7e) + (last | 0x7e))) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$core$model$WalletModelE[2] = 5;
            int last = lastValue;
            int both = last & 0x57;
            // Twice (a | b) minus (a ^ b) equals a + b, giving (lastValue + 87) % 128.
            counter = (((last ^ 0x57 | both) << 1) - ((last | 0x57) & ~both)) % 128;
        } catch (NoSuchFieldError ignored) {
        }
        lastValue = (counter + 85) % 128;
    }
}
