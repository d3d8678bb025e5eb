/*
 * Keeps payment card ids in two preference stores as comma-joined strings. onMessage merges one id
 * into registeredCards, using ids to read the current set without duplicates and in insertion
 * order. onBatch replaces the content of batchCards with the ids of a list of TpmwCard objects.
 */
package app.payment;

import android.text.TextUtils;

import app.callbacks2.ResultCallback;
import app.cardcache.CardRegistrationCache;
import app.cardregistration.CardRegistrationRepository;
import app.failures.BatchException;
import app.identity6.KeyManager;
import app.payment.spi.PaymentSdkProvider;
import auth.storage.PreferenceStore;
import com.albedor.tpmw.card.TpmwCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The registered payment cards (Koin's callbacks2.ResultCallback): onMessage keeps the id of a card
 * whose registration was verified, onBatch the ids of the card list that 3DS registration fetched.
 * Each store holds its ids comma-joined.
 */
public final class PaymentCardRepository implements ResultCallback {
    public final CardRegistrationCache cardRegistrationCache;
    public final KeyManager keyManager;
    public final PaymentSdkProvider paymentSdkProvider;
    public final PreferenceStore registeredCards;
    public final PreferenceStore batchCards;
    public final CardRegistrationRepository cardRegistrationRepository;

    public PaymentCardRepository(CardRegistrationCache cardRegistrationCache, KeyManager keyManager, PaymentSdkProvider paymentSdkProvider, PreferenceStore registeredCards, PreferenceStore batchCards, CardRegistrationRepository cardRegistrationRepository) {
        this.cardRegistrationCache = cardRegistrationCache;
        this.keyManager = keyManager;
        this.paymentSdkProvider = paymentSdkProvider;
        this.registeredCards = registeredCards;
        this.batchCards = batchCards;
        this.cardRegistrationRepository = cardRegistrationRepository;
    }

    /** The ids a store holds, in the order they were added. */
    public static LinkedHashSet<String> ids(PreferenceStore store) {
        // Splits on commas, so a null or empty store gives an empty set rather than one empty id.
        // For example, the stored "a,b,a" gives {a, b}.
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        String stored = store.get();
        if (stored != null && !stored.isEmpty()) {
            ids.addAll(Arrays.asList(stored.split(",")));
        }
        return ids;
    }

    @Override
    public void onMessage(String message) {
        // Adding an id that is already stored leaves the set unchanged. For example, stored "a,b"
        // plus "a" is written back as "a,b", while plus "c" gives "a,b,c". The boolean that
        // isValid returns is ignored here.
        LinkedHashSet<String> ids = ids(this.registeredCards);
        ids.add(message);
        this.registeredCards.isValid(TextUtils.join(",", ids));
    }

    @Override
    public void onBatch(List<?> messages) throws BatchException {
        // Each element is cast to TpmwCard, and any other type throws ClassCastException. Order
        // and duplicates are kept as given, and an empty list joins to an empty string.
        ArrayList<String> ids = new ArrayList<>();
        for (Object card : messages) {
            ids.add(((TpmwCard) card).id);
        }
        // Unlike onMessage, this overwrites the store instead of merging. A false result from
        // isValid surfaces as a BatchException with a null cause.
        if (!this.batchCards.isValid(TextUtils.join(",", ids))) {
            throw new BatchException("The 3DS card list was not stored", null);
        }
    }
}
