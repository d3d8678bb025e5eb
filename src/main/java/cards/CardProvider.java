/*
 * Bridges wallet and card lookups to a downstream ResultCallback: each CardProvider wraps a next
 * callback and a payload, and its kind picks one of three flows. Kind 0 takes an array of
 * ProviderConfig results, queries the GOOGLE_PAY and then the SAMSUNG_PAY handler with it, waiting
 * up to five seconds on a latch for each, and then passes the array on. Kind 1 hashes the
 * payload's card id and forwards the first config whose key mapper name equals that hex hash, or
 * else a ConfirmClickListener status code. The remaining kind sets a ready flag on a GooglePayCard
 * and reports StatusResult(6). Every path also advances static counters, reduced modulo 128, that
 * all instances share.
 */
package cards;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import callback.ResultCallback;
import cipher.CipherState;
import client.ClientConfig;
import com.fensatia.sdk.internal.V1_2;
import com.google.android.gms.common.Feature;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.card.CardManager;
import app.core.error.TpcError;
import app.core.error.TpcException;
import events.StatusResult;
import features.PayFeatures;
import app.config2.MultiplexedHandler;
import app.core.message.DispatchingAdapter;
import app.core.model.ProviderConfig;
import app.core.model.ResultProvider;
import model.WalletGuard;
import app.log.WalletType;
import googlepay.PayClient;
import pay.PayClientCallback;
import request.RequestBuilder;
import app.util.PaymentUtils;
import app.core.wallet.PaymentProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Each instance serves one flow: the constructor stores its three arguments unchanged, and every
 * callback switches on kind, so any value other than 0 or 1 takes the default flow.
 */
public final class CardProvider implements ResultCallback {
    // Counters driven by the obfuscated control flow.
    public static int lastIndex;
    /**
     * Read and written only by kind 0 paths, together with lastIndex; each update adds a constant
     * and reduces modulo 128, so with lastIndex at 0 the first seed of 73 leaves offset at 73.
     */
    public static int offset = 1;
    public static int nextSlot;
    /**
     * cursor and nextSlot are used only by kind 1 paths; most of the bitwise expressions that
     * update them reduce to adding a constant before the modulo.
     */
    public static int cursor = 1;
    public static int mark;
    /**
     * mark and ticket belong to the default kind; mark starts at 0 and ticket at 1, and the parity
     * of their sums picks branches there.
     */
    public static int ticket = 1;
    // Round keys used by decryptToString.
    public static final int[] KEY_SCHEDULE = {};
    // Selects which of the three wrapped flows this callback serves.
    public final int kind;
    /**
     * Read per kind: cast to BufferOwner for kind 1 and to GooglePayCard for the default kind;
     * kind 0 never reads it.
     */
    public final Object payload;
    /**
     * Downstream callback that results and errors are forwarded to; kind 0 never forwards
     * onComplete to it.
     */
    public final ResultCallback next;

    public CardProvider(Object payload, ResultCallback next, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.next = next;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher over KEY_SCHEDULE.
    public static String decryptToString(int length, int[] encoded) {
        // The lock is needed because the block index and both halves live in static CipherState
        // fields that every call resets and rewrites.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so length must not exceed twice encoded.length or the
            // final String constructor throws.
            char[] output = new char[encoded.length << 1];
            // mixKeys works on this copy, so KEY_SCHEDULE itself keeps its declared values.
            int[] keys = KEY_SCHEDULE.clone();
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                // Blocks are pairs of ints, so an odd-length array fails when the second word is
                // read; an empty array returns at once, where only length 0 is valid.
                if (index >= encoded.length) {
                    return new String(output, 0, length);
                }
                int highWord = encoded[index];
                char first = block[0] = (char) (highWord >> 16);
                char second = block[1] = (char) highWord;
                index++;
                int lowWord = encoded[index];
                char third = block[2] = (char) (lowWord >> 16);
                char fourth = block[3] = (char) lowWord;
                // Recombines the four 16-bit chars into the 32-bit left and right halves of the
                // block.
                CipherState.left = (first << 16) + second;
                CipherState.right = (third << 16) + fourth;
                CipherState.mixKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the round key into left, then the new left is the round
                    // function of that value XOR right, and the keyed left moves to right.
                    int mixed = CipherState.feistel(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int previousLeft = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previousLeft;
                }
                int left = CipherState.left;
                // Undoes the last round's swap and whitens: the output right is the pre-swap left
                // XOR keys[16], the output left is the pre-swap right XOR keys[17].
                int right = CipherState.left = CipherState.right;
                CipherState.right = left;
                int outRight = left ^ keys[16];
                CipherState.right = outRight;
                int outLeft = keys[17] ^ right;
                CipherState.left = outLeft;
                // Unsigned shifts split each half back into two chars, high half first, in the
                // same order used when reading.
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                CipherState.mixKeys(keys);
                int position = CipherState.index;
                // The block index counts ints, so doubling it gives the char offset, and adding 2
                // moves on to the next pair of ints.
                int outIndex = position << 1;
                output[outIndex] = block[0];
                output[outIndex + 1] = block[1];
                output[outIndex + 2] = block[2];
                output[outIndex + 3] = block[3];
                CipherState.index = position + 2;
            }
        }
    }

    @Override // callback.ResultCallback
    public final void onResult(ResultProvider resultProvider) {
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                // With lastIndex at 0 the seed is 73, so offset becomes 73 and the odd branch
                // reads the result.
                int seed = CardProvider.lastIndex + 73;
                CardProvider.offset = seed % 128;
                ProviderConfig[] providerConfigArr;
                if (seed % 2 == 0) {
                    providerConfigArr = (ProviderConfig[]) resultProvider.getResult();
                    int trap = 38 / 0;
                } else {
                    providerConfigArr = (ProviderConfig[]) resultProvider.getResult();
                }
                // A null result skips both wallet queries but is still forwarded below.
                if (providerConfigArr != null) {
                    try {
                        PaymentProvider paymentProvider = PaymentProvider.getInstance();
                        // Either handler may be absent; a query runs only for a handler that is
                        // present.
                        GooglePayCard googlePayCard = (GooglePayCard) paymentProvider.getPayHandlerFor(WalletType.GOOGLE_PAY);
                        CardManager2 cardManager2 = (CardManager2) paymentProvider.getPayHandlerFor(WalletType.SAMSUNG_PAY);
                        if (googlePayCard == null) {
                            int step = CardProvider.lastIndex + 93;
                            CardProvider.offset = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                        }
                        if (googlePayCard != null || cardManager2 != null) {
                            if (googlePayCard != null) {
                                // The PayClient comes from the ScrollCallback instance for the
                                // transaction's context.
                                ScrollCallback scrollCallback = ScrollCallback.getInstance(paymentProvider.getTransaction().getContext());
                                int step = ScrollCallback.step;
                                PayClient payClient = scrollCallback.payClient;
                                int phase = step + 65;
                                ScrollCallback.phase = phase % 128;
                                if (phase % 2 != 0) {
                                    int trap = 32 / 0;
                                }
                                CountDownLatch countDownLatch = new CountDownLatch(1);
                                // The handler receives the same config array and the latch; await
                                // returns after countDown or after five seconds, and either way
                                // the flow goes on.
                                MultiplexedHandler multiplexedHandler = new MultiplexedHandler(11, providerConfigArr, countDownLatch);
                                RequestBuilder requestBuilder = ClientConfig.newRequest();
                                requestBuilder.call = new PayClientCallback(payClient);
                                requestBuilder.features = new Feature[]{PayFeatures.WALLET};
                                requestBuilder.methodKey = 2163;
                                payClient.submit(0, requestBuilder.build()).addCallback(multiplexedHandler);
                                countDownLatch.await(5L, TimeUnit.SECONDS);
                            }
                            if (cardManager2 != null) {
                                // WalletGuard.check() runs before the SAMSUNG_PAY managers are
                                // fetched; anything it throws lands in the catch below and skips
                                // the rest of the queries.
                                WalletGuard.check();
                                CardManager cardManager = cardManager2.getCardManager(null);
                                SamsungPay samsungPay = cardManager2.getSamsungPay(null);
                                CountDownLatch countDownLatch3 = new CountDownLatch(1);
                                CardPinViewModel cardPinViewModel = new CardPinViewModel(this, samsungPay, providerConfigArr, countDownLatch3);
                                Bundle bundle = new Bundle();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The bundle key's decode length is 11 minus the sign of the zoom
                                // controls timeout, so a positive timeout gives 10; the value
                                // stored is the transaction's issuer name.
                                bundle.putString(decryptToString(11
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        new int[]{}).intern(), paymentProvider.getTransaction().getIssuerName());
                                cardManager.getAllCards(bundle, cardPinViewModel);
                                countDownLatch3.await(5L, TimeUnit.SECONDS);
                                CardProvider.lastIndex = (CardProvider.offset + 77) % 128;
                            }
                        }
                    } catch (Throwable ignored) {
                        // A failed wallet query still passes the card list on unchanged.
                    }
                }
                // Runs for a null array too, wrapping whatever array came in, in a
                // DispatchingAdapter with code 6.
                this.next.onResult(new DispatchingAdapter(providerConfigArr, 6));
                return;
            }
            case 1: {
                // With cursor at its initial 1, nextSlot becomes 42.
                CardProvider.nextSlot = (CardProvider.cursor + 41) % 128;
                hasCards:
                {
                    // A null or empty result never leaves the labelled block early, so it falls
                    // through to the status 0 result.
                    if (resultProvider.getResult() != null) {
                        int slot = CardProvider.nextSlot;
                        int both = slot & 0x17;
                        int either = slot ^ 0x17 | both;
                        // The bit mix equals slot + 0x17: with slot 42, both is 2, either is 63,
                        // and 126 - 61 gives 65, so cursor becomes 65 and the odd branch checks
                        // the array length.
                        int step = ((both | either) << 1) - (either ^ both);
                        CardProvider.cursor = step % 128;
                        if (step % 2 == 0) {
                            int count = ((ProviderConfig[]) resultProvider.getResult()).length;
                            int trap = 54 / 0;
                            if (count > 0) {
                                break hasCards;
                            }
                        } else if (((ProviderConfig[]) resultProvider.getResult()).length > 0) {
                            break hasCards;
                        }
                    }
                    // Status 0 is what next receives when the result is null or an empty array.
                    this.next.onResult(new ConfirmClickListener(this, 0));
                    int current = CardProvider.cursor;
                    int flipped = current & ~0x29 | ~current & 0x29;
                    int carry = (current & 0x29) << 1;
                    // flipped + carry equals current + 0x29, so nextSlot becomes (cursor + 41) %
                    // 128.
                    CardProvider.nextSlot = ((flipped & carry) + (carry | flipped)) % 128;
                    return;
                }
                ProviderConfig[] providerConfigArr2 = (ProviderConfig[]) resultProvider.getResult();
                // The card id is encoded as UTF-8 once; the one-entry loop below only checks that
                // entry for null.
                byte[][] cardIdBytes = {BufferOwner.getCardId((BufferOwner) payload).getBytes(StandardCharsets.UTF_8)};
                PaymentUtils.lastValue = (PaymentUtils.counter + 109) % 128;
                for (int entry = 0; entry < 1; entry++) {
                    if (cardIdBytes[entry] == null) {
                        throw new IllegalArgumentException(PaymentUtils.decodeText(TextUtils.indexOf("", "", 0, 0) + 127, "").intern());
                    }
                    PaymentUtils.counter = (PaymentUtils.lastValue + 59) % 128;
                }
                String cardHash = null;
                try {
                    // The digest algorithm name is decoded at run time; if the platform lacks that
                    // algorithm, cardHash stays null, no config name can match it, and the
                    // not-found status follows.
                    MessageDigest messageDigest = MessageDigest.getInstance(PaymentUtils.decodeText(126 - TextUtils.lastIndexOf("", '0'), "").intern());
                    messageDigest.update(cardIdBytes[0]);
                    // This hex string of the digest is what each config's key mapper name is
                    // compared against.
                    cardHash = PaymentUtils.toHex(messageDigest.digest());
                } catch (NoSuchAlgorithmException unused) {
                }
                int length = providerConfigArr2.length;
                int before = CardProvider.cursor;
                int toggledBefore = before & ~0xb | ~before & 0xb;
                int doubledBefore = -(-((before & 0xb) << 1));
                // Reduces to (cursor + 11) % 128.
                CardProvider.nextSlot = ((toggledBefore ^ doubledBefore) + ((doubledBefore & toggledBefore) << 1)) % 128;
                int index = 0;
                while (index < length) {
                    int start = CardProvider.cursor;
                    int merged = start | 0xb;
                    // Twice (start | 0xb) minus (start ^ 0xb) is start + 11; from cursor 65 that
                    // gives 76, an even step, so the comparison below runs.
                    int step = (merged << 1) - (~(start & 0xb) & merged);
                    CardProvider.nextSlot = step % 128;
                    if (step % 2 != 0) {
                        providerConfigArr2[index].getKeyMapper().getName().equals(cardHash);
                        throw null;
                    }
                    ProviderConfig providerConfig = providerConfigArr2[index];
                    // A mismatch moves on to the next config, with the counter update taken from
                    // V1_2.r.
                    if (!providerConfig.getKeyMapper().getName().equals(cardHash)) {
                        int afterMismatch = CardProvider.cursor;
                        int toggled = afterMismatch ^ 0x27;
                        CardProvider.nextSlot = V1_2.r((afterMismatch & 0x27 | toggled) << 1, ~-toggled, 1, 128);
                    } else {
                        // A match is forwarded as a ConfirmClickListener built from the config
                        // itself instead of a status code.
                        this.next.onResult(new ConfirmClickListener(this, providerConfig));
                        int afterMatch = CardProvider.cursor;
                        // -2 - ~x is x - 1, so nextSlot becomes (cursor + 87) % 128.
                        CardProvider.nextSlot = (-2 - ~((afterMatch & 0x58) + (afterMatch | 0x58))) % 128;
                        // The first config that matches the card's hash is the one result.
                        return;
                    }
                    // Equals index + 1 as (index & 1) + (index | 1): 0 gives 0 + 1 = 1, and 1
                    // gives 1 + 1 = 2.
                    index = (index & 1) - ~-(-(index | 1)) - 1;
                    int afterStep = CardProvider.cursor;
                    // Adds 0x4d to cursor before the modulo.
                    CardProvider.nextSlot = ((afterStep & 0x4d) + (afterStep | 0x4d)) % 128;
                }
                // No config matches the card's hash: not found, told once.
                this.next.onResult(new ConfirmClickListener(this, 2));
                int last = CardProvider.cursor;
                int lastToggled = last ^ 0x41;
                int lastCarry = -(-((last & 0x41) << 1));
                // Reduces to last + 0x41, so for cursor 76 the sum is 141 and lastStep is 13.
                int lastStep = ((lastToggled | lastCarry) << 1) - (lastCarry ^ lastToggled);
                CardProvider.nextSlot = lastStep % 128;
                if (lastStep % 2 != 0) {
                    throw null;
                }
                return;
            }
            default: {
                int start = CardProvider.mark;
                int both = start & 0x63;
                // Equals mark + 0x63; from mark 0 the step is 99, so ticket becomes 99 and the odd
                // parity sets the ready flag to true.
                int step = ((start | 0x63) & ~both) + (both << 1);
                CardProvider.ticket = step % 128;
                int parity = step % 2;
                GooglePayCard googlePayCard = (GooglePayCard) payload;
                StatusResult statusResult;
                if (parity == 0) {
                    // Both branches report StatusResult(6); only the flag passed to setWalletReady
                    // differs, and the result's contents are never read.
                    GooglePayCard.setWalletReady(googlePayCard, false);
                    statusResult = new StatusResult(6);
                } else {
                    GooglePayCard.setWalletReady(googlePayCard, true);
                    statusResult = new StatusResult(6);
                }
                this.next.onResult(statusResult);
                // From ticket 99 this is 188, so mark becomes 60.
                int after = CardProvider.ticket + 89;
                CardProvider.mark = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return;
            }
        }
    }

    @Override // callback.ResultCallback
    public final void onError(TpcException tpcException) {
        ResultCallback resultCallback = this.next;
        switch (this.kind) {
            case 0: {
                int step = CardProvider.lastIndex + 97;
                CardProvider.offset = step % 128;
                int parity = step % 2;
                // Kind 0 forwards every error unchanged.
                resultCallback.onError(tpcException);
                if (parity == 0) {
                    throw null;
                }
                return;
            }
            case 1: {
                CardProvider.nextSlot = (CardProvider.cursor + 67) % 128;
                // A card that is not digitized is reported as a result with status 3 instead of an
                // error; every other error is passed through.
                if (tpcException.error == TpcError.TPC_SERVER_CARD_IS_NOT_DIGITIZED) {
                    int step = CardProvider.nextSlot + 29;
                    CardProvider.cursor = step % 128;
                    if (step % 2 == 0) {
                        resultCallback.onResult(new ConfirmClickListener(this, 3));
                        throw null;
                    }
                    resultCallback.onResult(new ConfirmClickListener(this, 3));
                } else {
                    resultCallback.onError(tpcException);
                    int current = CardProvider.cursor;
                    // Reduces to (cursor + 0x23) % 128.
                    CardProvider.nextSlot = ((current & ~0x23 | ~current & 0x23) + ((current & 0x23) << 1)) % 128;
                }
                int slot = CardProvider.nextSlot;
                // (a & b) + (a | b) is a + b, so cursor becomes (nextSlot + 0x5b) % 128.
                int sum = (slot & 0x5b) + (slot | 0x5b);
                CardProvider.cursor = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return;
            }
            default: {
                int start = CardProvider.mark;
                int both = start & 0x5b;
                int doubled = (start ^ 0x5b | both) << 1;
                int negated = -((start | 0x5b) & ~both);
                // doubled is 2 * (start | 0x5b) and negated is -(start ^ 0x5b), so step is start +
                // 0x5b.
                int step = (doubled ^ negated) + ((negated & doubled) << 1);
                CardProvider.ticket = step % 128;
                if (step % 2 == 0) {
                    TpcError error = tpcException.error;
                    throw null;
                }
                // No active wallet is turned into a StatusResult(7) result; other errors are
                // forwarded.
                if (tpcException.error == TpcError.TPC_GPAY_NO_ACTIVE_WALLET) {
                    resultCallback.onResult(new StatusResult(7));
                    int current = CardProvider.mark;
                    int common = current & 0x2b;
                    // Both branch updates add a constant to mark: 0x2b here and 0x33 in the other
                    // branch.
                    CardProvider.ticket = (common + (current ^ 0x2b | common)) % 128;
                } else {
                    resultCallback.onError(tpcException);
                    int current = CardProvider.mark;
                    int common = current & 0x33;
                    int merged = -(-(current ^ 0x33 | common));
                    CardProvider.ticket = ((common & merged) + (merged | common)) % 128;
                }
                int slot = CardProvider.ticket;
                int common = slot & 0x23;
                int merged = -(-(slot ^ 0x23 | common));
                // Sets mark to (ticket + 0x23) % 128.
                CardProvider.mark = (((common | merged) << 1) - (merged ^ common)) % 128;
                return;
            }
        }
    }

    @Override // callback.ResultCallback
    public final void onComplete() {
        switch (this.kind) {
            case 0: {
                // Kind 0 only advances offset and returns without calling next.onComplete().
                int step = CardProvider.lastIndex + 59;
                CardProvider.offset = step % 128;
                if (step % 2 == 0) {
                    int trap = 7 / 0;
                }
                return;
            }
            case 1: {
                int start = CardProvider.cursor;
                int both = start & 0x45;
                CardProvider.nextSlot = V1_2.r(both, ~(start ^ 0x45 | both), 1, 128);
                // Kind 1 passes completion on between its two counter updates.
                this.next.onComplete();
                int current = CardProvider.cursor;
                int flipped = current & ~0x53 | ~current & 0x53;
                int doubled = -(-((current & 0x53) << 1));
                // Reduces to (cursor + 0x53) % 128.
                int step = (flipped ^ doubled) + ((doubled & flipped) << 1);
                CardProvider.nextSlot = step % 128;
                if (step % 2 != 0) {
                    int trap = 94 / 0;
                }
                return;
            }
            default: {
                int start = CardProvider.mark + 110;
                // ~start + 2 * start is start - 1, so ticket becomes (mark + 109) % 128 before
                // next is told of completion.
                int step = ~start + (start << 1);
                CardProvider.ticket = step % 128;
                int parity = step % 2;
                this.next.onComplete();
                if (parity == 0) {
                    int trap = 48 / 0;
                }
                return;
            }
        }
    }
}
