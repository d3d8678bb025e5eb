/*
 * Keeps one shared PaymentProvider that holds the current CardItemHolder and four wallet handlers.
 * It picks a handler either from the transaction's action or from a given WalletType, and
 * validates the transaction before handing out the default handler or building a
 * ProvisioningClient. mergeTransaction merges a new transaction into the current one. Every method
 * also steps the two static counters seed and cursor with add-then-modulo-128 arithmetic, and
 * several throw an unchecked exception when an intermediate sum has the wrong parity, so the
 * counters' history decides whether a call returns. The transaction must be set before handlers or
 * the SDK context are requested, since those paths dereference it.
 */
package app.core.wallet;

import app.core.error.TpcError;
import app.core.error.TpcException;

import app.core.model.CardItemHolder;
import app.log.WalletType;

import network.okhttp.ApiInterceptor;

import app.crypto3.ProvisioningClient;
import app.crypto3.PaymentRequestHandler;
import app.crypto3.HuaweiPayHandler;
import app.crypto3.WalletPaymentGateway;
import app.crypto3.SamsungPayBridge;

import android.content.Context;
import android.text.TextUtils;

import com.fensatia.sdk.internal.V1_2;

import app.core.handler.DecodeState;

import lombok.SneakyThrows;

/**
 * Singleton holding the current transaction configuration and the wallet payment handlers.
 */
public final class PaymentProvider {
    /**
     * Created lazily by getInstance on its first call; it is public and non-final, so it can also
     * be assigned from outside.
     */
    public static PaymentProvider instance;

    // Counters driving the parity arithmetic used throughout this class.
    public static int cursor = 1;
    /**
     * Starts at 34. The expressions written out below mostly reduce to one counter plus a
     * constant, taken modulo full and stored in the other counter.
     */
    public static int seed = (1 + 33) % 128;

    public PaymentRequestHandler defaultPay;
    public WalletPaymentGateway googlePay;
    public SamsungPayBridge samsungPay;
    public HuaweiPayHandler huaweiPay;
    public CardItemHolder transaction;

    /**
     * Modulus for every counter update; the parity of the sum before reduction is what the guarded
     * throws test.
     */
    private static final int full  = 128;


    public static PaymentProvider getInstance() {
        int value = seed;
        // The bitwise form (a|b)*2 - (a^b) equals a + b, so sum is seed + 110, and ~s + 2s makes
        // next equal sum - 1; from seed 34 that gives next 143 and position 15, and because 143 is
        // odd no exception is thrown.
        int sum = ((value | 110) << 1) - (value ^ 110);
        int next = ~sum + (sum << 1);
        int position = next % full;
        cursor = position;
        if (next % 2 == 0) {
            throw null;
        }
        // Only the first call creates the instance and updates seed here; later calls return the
        // existing object.
        if (instance == null) {
            instance = new PaymentProvider();
            int flipped = position ^ 95;
            seed = V1_2.r((position & 95 | flipped) << 1, ~-flipped, 1, full);
        }
        PaymentProvider paymentProvider = instance;
        value = seed;
        // -2 - ~x equals x - 1 and the inner sum is seed + 22, so cursor becomes (seed + 21) mod
        // 128.
        cursor = (-2 - ~((value ^ 22) + ((value & 22) << 1))) % full;
        return paymentProvider;
    }

    /** @return {@link CardItemHolder} */
    public final CardItemHolder getTransaction() {
        final int value = seed;
        CardItemHolder transaction = this.transaction;
        int flipped = value & ~47 | ~value & 47;
        int carry = (value & 47) << 1;
        // flipped + carry, added through (a&b)+(a|b), equals seed + 47; seed 34 gives 81, which is
        // odd, so the field is returned as is (possibly null), while an even sum divides by zero
        // and throws ArithmeticException.
        int sum = (flipped & carry) + (carry | flipped);
        cursor = sum % full;
        if (sum % 2 == 0) {
            int failure = 0 / 0;
        }
        return transaction;
    }

    /** @return <WalletPaymentGateway | SamsungPayBridge | HuaweiPayHandler | PaymentRequestHandler> */
    @SneakyThrows
    public final DecodeState getPayHandler() {
        int value = seed;
        // step reduces to seed + 113; from seed 34 it is 147, cursor 19, and an even step calls
        // getAction and then throws NullPointerException.
        int step = (value ^ 114) + ((value & 114) << 1) - 1;
        cursor = step % full;
        if (step % 2 == 0) {
            transaction.getAction();
            throw null;
        }
        // The action is of type app.core.model.PaymentProvider, a different type from this class
        // despite the shared simple name; a null transaction throws here.
        app.core.model.PaymentProvider action = transaction.getAction();

        if (action == app.core.model.PaymentProvider.GOOGLE_PAY) {
            WalletPaymentGateway googlePay = this.googlePay;
            // value1 is cursor + 57 and an odd value throws, so Google Pay is returned only for an
            // odd cursor; cursor 19 gives 76, which is even, and the handler is returned.
            int value1 = cursor + 57;
            seed = value1 % full;
            if (value1 % 2 != 0) {
                throw null;
            }
            return googlePay;
        }
        if (action == app.core.model.PaymentProvider.SAMSUNG_PAY) {
            int data = seed;
            SamsungPayBridge samsungPay = this.samsungPay;
            int flipped = data ^ 17;
            cursor = V1_2.r((data & 17 | flipped) << 1, ~-flipped, 1, full);
            return samsungPay;
        }
        if (action == app.core.model.PaymentProvider.HUAWEI_PAY) {
            value = seed;
            int common = value & 31;
            int either = value ^ 31 | common;
            // common + either is (seed & 31) + (seed | 31), which is seed + 31, and the seed
            // update likewise adds 57; this branch has no parity guard.
            int position = ((common ^ either) + ((either & common) << 1)) % full;
            cursor = position;
            HuaweiPayHandler huawei = huaweiPay;
            int shared = position & 57;
            seed = (shared + (position ^ 57 | shared)) % full;
            return huawei;
        } else {
            // Any other action, including null, goes to the default handler only if
            // isConfigIncomplete returns false; otherwise a TpcException is thrown whose message
            // and error field both come from TPC_DEVELOPER_ERROR, and @SneakyThrows lets it leave
            // without a throws clause.
            if (isConfigIncomplete()) {
                TpcError error = TpcError.TPC_DEVELOPER_ERROR;
                TpcException exception = new TpcException(error.getMessage());
                exception.error = error;
                throw exception;
            } else {
                PaymentRequestHandler defaultPay = this.defaultPay;
                value = cursor;
                int common = value & 87;
                int either = -(-(value | 87));
                // common + either reduces to cursor + 87.
                seed = (((common | either) << 1) - (either ^ common)) % full;
                return defaultPay;
            }
        }
    }

    /**
     * Routes like getPayHandler but by the caller's WalletType; the three wallet branches never
     * read transaction, and only the default branch validates it.
     */
    @SneakyThrows
    public final DecodeState getPayHandlerFor(WalletType provider) {
        int value = seed;
        int step = value + 115;
        int position = step % full;
        cursor = position;
        // step is seed + 115, and an even step divides by zero; from seed 34 step is 149, so
        // position is 21.
        if (step % 2 == 0) {
            int failure = 48 / 0;
        }
        if (provider == WalletType.GOOGLE_PAY) {
            int common = value & 27;
            // next is built from value (seed + 27), not from position; seed then becomes next +
            // 119 through flipped plus carry.
            int next = (common + (value ^ 27 | common)) % full;
            cursor = next;
            WalletPaymentGateway googlePay = this.googlePay;
            int flipped = next & ~119 | ~next & 119;
            int carry = (next & 119) << 1;
            seed = (((flipped | carry) << 1) - (carry ^ flipped)) % full;

            return googlePay;
        }
        if (provider == WalletType.SAMSUNG_PAY) {
            // value becomes seed + 3; seed 34 gives 37, which is odd, so the Samsung handler is
            // returned, while an even value throws.
            value += 3;
            cursor = value % full;
            if (value % 2 == 0) {
                throw null;
            }
            return samsungPay;
        }
        if (provider == WalletType.HUAWEI_PAY) {
            // next is position + 55; continuing the example, 21 + 55 = 76 is even, so seed becomes
            // 76 and the Huawei handler is returned.
            int next = ((position | 56) << 1) - (position ^ 56) - 1;
            seed = next % full;
            if (next % 2 != 0) {
                throw null;
            }
            return huaweiPay;
        } else {
            if (isConfigIncomplete()) {
                TpcError error = TpcError.TPC_DEVELOPER_ERROR;
                TpcException exception = new TpcException(error.getMessage());
                exception.error = error;
                throw exception;
            } else {
                PaymentRequestHandler defaultPay = this.defaultPay;
                value = cursor;
                int flipped = value ^ 89;
                int carry = -(-((value & 89) << 1));
                // next reduces to cursor + 89; an odd next divides by zero, so the default handler
                // comes back only when cursor is odd.
                int next = ((flipped | carry) << 1) - (carry ^ flipped);
                seed = next % full;
                if (next % 2 != 0) {
                    int failure = 82 / 0;
                }
                return defaultPay;
            }
        }
    }

    /** @return {@link ProvisioningClient}; throws {@link TpcException} when the configuration is not usable */
    public final ProvisioningClient getSdkContext() throws TpcException {
        int value;
        cursor = (seed + 125) % full;
        // hasHttpEndpoint must run first: it returns true for a null transaction, which would
        // otherwise fail at getActivity below, and a true result throws TpcException with
        // TPC_DEVELOPER_ERROR.
        if (hasHttpEndpoint()) {
            TpcError error = TpcError.TPC_DEVELOPER_ERROR;
            TpcException cause = new TpcException(error.getMessage());
            cause.error = error;
            throw cause;
        }

        Context context;
        // The activity's application context is used; without an activity the client receives a
        // null context.
        if (transaction.getActivity() != null) {
            cursor = (seed + 43) % full;
            context = transaction.getActivity().getApplicationContext();
            value = cursor;
            int either = value | 73;
            seed = ((either << 1) - (~(value & 73) & either)) % full;
        } else {
            CardItemHolder.advanceGuard();
            value = seed;
            cursor = V1_2.r((value ^ 21 | value & 21) << 1, ~-(~value & 21 | value & ~21), 1, full);
            context = null;
        }

        // The interceptor is created from the transaction's description, read through
        // getInstance() rather than this; that call also advances the counters and can throw on
        // its parity check.
        ProvisioningClient client = new ProvisioningClient(
                context,
                ApiInterceptor.create(getInstance()
                    .getTransaction().getDescription()
                ));
        value = seed;
        cursor = V1_2.r(value & 115, ~-(-(value | 115)), 1, full);
        return client;
    }

    /**
     * Fills the empty subtitle, image URL and name of the given transaction from the current one,
     * falls back to its label for the subtitle, and then makes it the current transaction.
     */
    public final void mergeTransaction(CardItemHolder previousTransaction) {
        int value = cursor;
        // (value ^ 109 | value & 109) is value | 109, so step reduces to cursor + 109; an odd step
        // throws before anything is copied, and cursor 19 gives 128, which is even, so the merge
        // goes on.
        int step = ((value ^ 109 | value & 109) << 1) - (value & ~109 | ~value & 109);
        seed = step % full;
        if (step % 2 != 0) {
            throw null;
        }
        CardItemHolder transaction = this.transaction;
        // Only fields that are empty on the incoming transaction are filled, so its own non-empty
        // values are kept; with no current transaction, only the label fallback below applies.
        if (transaction != null) {
            seed = ((value & 51) + (value | 51)) % full;
            if (!TextUtils.isEmpty(transaction.getSubtitle())) {
                int current = seed;
                cursor = ((current & ~15 | ~current & 15) + ((current & 15) << 1)) % full;
                if (TextUtils.isEmpty(previousTransaction.getSubtitle())) {
                    current = seed;
                    int common = current & 59;
                    // next reduces to seed + 59; when it is even the subtitle is copied and
                    // NullPointerException follows, so the incoming object is changed but not
                    // installed.
                    int next = ((current ^ 59 | common) << 1) - ((current | 59) & ~common);
                    cursor = next % full;
                    if (next % 2 == 0) {
                        previousTransaction.setSubtitle(this.transaction.getSubtitle());
                        throw null;
                    }
                    previousTransaction.setSubtitle(this.transaction.getSubtitle());
                }
            }

            if (!TextUtils.isEmpty(this.transaction.getImageUrl())) {
                int current = seed;
                int common = current & 53;
                cursor = V1_2.r(common, ~(current ^ 53 | common), 1, full);
                if (TextUtils.isEmpty(previousTransaction.getImageUrl())) {
                    current = cursor;
                    int flipped = current & ~45 | ~current & 45;
                    int carry = -(-((current & 45) << 1));
                    // flipped + carry is cursor + 45; an odd result copies the image URL and then
                    // throws.
                    int next = (flipped & carry) + (carry | flipped);
                    seed = next % full;
                    if (next % 2 != 0) {
                        previousTransaction.setImageUrl(this.transaction.getImageUrl());
                        throw null;
                    }
                    previousTransaction.setImageUrl(this.transaction.getImageUrl());
                    current = seed;
                    cursor = ((current & 109) + (current | 109)) % full;
                }
            }

            if (!TextUtils.isEmpty(this.transaction.getName())) {
                cursor = (seed + 57) % full;
                if (TextUtils.isEmpty(previousTransaction.getName())) {
                    int current = seed;
                    // next is seed + 59; an even result copies the name and then throws.
                    int next = ((current | 59) << 1) - (current ^ 59);
                    cursor = next % full;
                    if (next % 2 == 0) {
                        previousTransaction.setName(this.transaction.getName());
                        throw null;
                    }
                    previousTransaction.setName(this.transaction.getName());
                }
            }

        }

        cursor = (seed + 41) % full;
        // previousTransaction must be non-null: its getters are called here whether or not a
        // current transaction exists.
        if (TextUtils.isEmpty(previousTransaction.getSubtitle())) {
            value = seed;
            // next is seed + 29; an even result sets the label as subtitle and then throws.
            int next = ((value | 29) << 1) - (value ^ 29);
            cursor = next % full;
            if (next % 2 == 0) {
                previousTransaction.setSubtitle(previousTransaction.getLabel());
                throw null;
            }
            previousTransaction.setSubtitle(previousTransaction.getLabel());
            value = seed;
            int flipped = value ^ 101;
            int doubled = (value & 101 | flipped) << 1;
            int negated = -flipped;
            cursor = ((doubled & negated) + (doubled | negated)) % full;
        }
        // The incoming object replaces the current one; the old transaction is not kept.
        this.transaction = previousTransaction;
        value = seed;
        cursor = ((value & 61) + (value | 61)) % full;
    }

    public final boolean hasHttpEndpoint() {
        int value = seed;
        int common = value & 27;
        int rest = (value | 27) & ~common;
        int carry = -(-(common << 1));
        int step = (rest ^ carry) + ((rest & carry) << 1);
        cursor = step % full;
        boolean error;
        check: {
            if (transaction != null && !TextUtils.isEmpty(transaction.getLabel())) {
                value = cursor;
                int doubled = (value ^ 21 | value & 21) << 1;
                int negated = -(~value & 21 | value & ~21);
                // doubled + negated, combined through (a|b)*2 - (a^b), is cursor + 21; an odd
                // value calls getAction and throws, so the action check is reached only for an
                // even sum.
                int next = ((doubled | negated) << 1) - (negated ^ doubled);
                seed = next % full;
                if (next % 2 != 0) {
                    transaction.getAction();
                    throw null;
                }
                if (transaction.getAction() != null) {
                    value = seed;
                    cursor = ((value & ~103 | ~value & 103) + ((value & 103) << 1)) % full;
                    if (!TextUtils.isEmpty(transaction.getDescription())) {
                        value = seed;
                        int shared = value & 57;
                        int either = value ^ 57 | shared;
                        cursor = ((shared ^ either) + ((either & shared) << 1)) % full;
                        if (!transaction.getDescription().startsWith("http://")) {
                            error = false;
                            break check;
                        }
                    }
                }
            }
            value = cursor;
            int fallbackShared = value & 29;
            int fallbackRest = (value | 29) & ~fallbackShared;
            int fallbackCarry = -(-(fallbackShared << 1));
            // Reached by every failed check, because the labeled block is left early only on the
            // success path, so falling through marks error true.
            seed = (((fallbackRest | fallbackCarry) << 1) - (fallbackRest ^ fallbackCarry)) % full;
            error = true;
        }

        CardItemHolder current = transaction;
        if (current != null) {
            cursor = (seed + 93) % full;
            if (current.getAction() == app.core.model.PaymentProvider.SAMSUNG_PAY) {
                value = cursor;
                int samsungShared = value & 37;
                int samsungEither = -(-(value ^ 37 | samsungShared));
                seed = ((samsungShared ^ samsungEither) + ((samsungEither & samsungShared) << 1)) % full;
                if (TextUtils.isEmpty(transaction.getImageUrl())) {
                    value = cursor;
                    int imageFlipped = value ^ 113;
                    int imageCarry = -(-((value & 113) << 1));
                    seed = (((imageFlipped | imageCarry) << 1) - (imageCarry ^ imageFlipped)) % full;
                    error = true;
                }
            }
            CardItemHolder.advanceGuard();
            cursor = (-2 - ~(seed + 54)) % full;
            if (transaction.getActivity() == null) {
                value = seed;
                int activityShared = value & 121;
                int sum = activityShared + (value ^ 121 | activityShared);
                cursor = sum % full;
                error = sum % 2 != 0;
                cursor = ((value & ~117 | ~value & 117) + ((value & 117) << 1)) % full;
            }
        }
        value = seed;
        // last is seed + 63; an even value throws, so the result is returned only for an even
        // seed.
        int last = ((value | 63) << 1) - (value ^ 63);
        cursor = last % full;
        if (last % 2 == 0) {
            throw null;
        }
        return error;
    }

    public final boolean isConfigIncomplete(){
        int value = cursor;
        int step = (value ^ 43) + ((value & 43) << 1);
        seed = step % full;
        boolean error;
        check: {
            if (transaction == null) {
                // A missing transaction exits the block at once, so the branches below can
                // dereference it.
                seed = (cursor + 59) % full;
                error = true;
                break check;
            }
            error = step % 2 != 0;
            if (transaction.getActivity() == null) {
                value = cursor;
                seed = (((value | 15) << 1) - (value ^ 15)) % full;
                CardItemHolder.advanceGuard();
                seed = (cursor + 59) % full;
                error = true;
            } else if (!TextUtils.isEmpty(transaction.getLabel())) {
                value = seed;
                int shared = value & 43;
                // shared - ~x - 1 equals shared + x, so next is seed + 43; an even value throws
                // after an isEmpty call whose result is discarded.
                int next = shared - ~(value ^ 43 | shared) - 1;
                cursor = next % full;
                if (next % 2 == 0) {
                    TextUtils.isEmpty(transaction.getDescription());
                    throw null;
                }
                if (!TextUtils.isEmpty(transaction.getDescription())) {
                    value = cursor;
                    int common = value & 45;
                    seed = (common + (value ^ 45 | common)) % full;
                    if (transaction.getDescription().startsWith("http://")) {
                        seed = (cursor + 59) % full;
                        error = true;
                    }
                } else {
                    seed = (cursor + 59) % full;
                    error = true;
                }
            } else {
                seed = (cursor + 59) % full;
                error = true;
            }
        }

        value = cursor;
        int tailCommon = value & 83;
        int tailRest = (value | 83) & ~tailCommon;
        int tailCarry = tailCommon << 1;
        // tailRest + tailCarry is cursor + 83; an odd value throws NullPointerException instead of
        // returning.
        int last = (tailRest & tailCarry) + (tailRest | tailCarry);
        seed = last % full;
        if (last % 2 != 0) {
            throw null;
        }
        return error;
    }
 }
