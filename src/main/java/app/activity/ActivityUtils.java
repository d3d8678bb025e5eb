/*
 * Converts TpmwTransaction values to TransactionEntity rows and back through each entity's requery
 * proxy. toEntities writes one row per transaction, storing enums by name, timestamps as
 * milliseconds and the exchange rate as a plain decimal string. toTransaction reads those same
 * columns back into enums, Timestamp2 and BigDecimal. Row ids carry the OwnerIds prefix, so both
 * methods must agree on it for ids to round-trip.
 */
package app.activity;

import app.persistence.TransactionEntity;
import app.syleto.CardState;
import app.syleto.SpendLimits;
import app.syleto.TpmwTransaction;
import app.time2.Timestamp2;
import com.albedor.tpmw.transaction.TpmwTransactionOwner;
import io.requery.proxy.EntityProxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Maps the transactions of TransactionRepository to and from their database rows. */
public final class ActivityUtils {
    /**
     * Never instantiated; all members are static.
     */
    private ActivityUtils() {
    }

    /** The transaction a row holds; its id is the row id without the owner's id in front. */
    public static TpmwTransaction toTransaction(TransactionEntity entity) {
        EntityProxy proxy = entity.entityProxy;
        String rowId = (String) proxy.get(TransactionEntity.ID);
        String owner = (String) proxy.get(TransactionEntity.OWNER);
        // The owner prefix is stripped: owner "card:7" and row id "card:7abc" give id "abc". A row
        // id without that prefix is kept whole.
        String id = rowId.startsWith(owner) ? rowId.substring(owner.length()) : rowId;
        // The rate is stored as a string and may be null, so it is only parsed into a BigDecimal
        // when present.
        String exchangeRate = (String) proxy.get(TransactionEntity.EXCHANGE_RATE);
        Long posting = (Long) proxy.get(TransactionEntity.POSTING_TIMESTAMP);
        // A row with no ORDER value reads as order 0.
        Integer order = (Integer) proxy.get(TransactionEntity.ORDER);
        // CardState.valueOf and SpendLimits.valueOf throw IllegalArgumentException for a stored
        // name that matches no constant. toEntities writes these columns with name(), so its rows
        // read back.
        return new TpmwTransaction(
                id,
                (String) proxy.get(TransactionEntity.TITLE),
                CardState.valueOf((String) proxy.get(TransactionEntity.STATE)),
                util.ActivityUtils.parseType((String) proxy.get(TransactionEntity.TYPE)),
                (com.albedor.tpmw.core.common.CurrencyAmount) proxy.get(TransactionEntity.AMOUNT),
                SpendLimits.valueOf((String) proxy.get(TransactionEntity.ACCOUNTING_ENTRY)),
                new Timestamp2((Long) proxy.get(TransactionEntity.EFFECTIVE_TIMESTAMP)),
                order != null ? order : 0,
                (List) proxy.get(TransactionEntity.TAGS),
                (additionalinfo.AdditionalInfo) proxy.get(TransactionEntity.ADDITIONAL_INFO),
                (String) proxy.get(TransactionEntity.ISSUING_ACCOUNT_ID),
                (String) proxy.get(TransactionEntity.CARD_ID),
                (com.albedor.tpmw.core.common.CurrencyAmount) proxy.get(TransactionEntity.ORIGINAL_AMOUNT),
                exchangeRate != null ? new BigDecimal(exchangeRate) : null,
                (com.albedor.tpmw.core.common.CurrencyAmount) proxy.get(TransactionEntity.PROCESSING_FEE),
                (com.albedor.tpmw.core.common.CurrencyAmount) proxy.get(TransactionEntity.VALUE_ADDED_TAX),
                posting != null ? new Timestamp2(posting) : null,
                (com.albedor.tpmw.transaction.TpmwMerchant) proxy.get(TransactionEntity.MERCHANT),
                (String) proxy.get(TransactionEntity.INFO_TEXT));
    }

    /** One row per transaction, keyed by the owner's id followed by the transaction id. */
    public static ArrayList toEntities(TpmwTransactionOwner owner, List transactions) {
        // The owner id is computed once and used both as the ID prefix and as the OWNER column, so
        // each row carries its owner id in both places.
        String ownerId = OwnerIds.toId(owner);
        // The list is presized to the input, and empty input gives an empty list.
        ArrayList entities = new ArrayList(transactions.size());
        for (Object item : transactions) {
            TpmwTransaction transaction = (TpmwTransaction) item;
            TransactionEntity entity = new TransactionEntity();
            EntityProxy proxy = entity.entityProxy;
            // There is no separator: owner "card:7" and transaction "abc" give "card:7abc", which
            // toTransaction strips back to "abc".
            proxy.set(TransactionEntity.ID, ownerId + transaction.id);
            proxy.set(TransactionEntity.OWNER, ownerId);
            proxy.set(TransactionEntity.TITLE, transaction.title);
            proxy.set(TransactionEntity.STATE, transaction.state.name());
            proxy.set(TransactionEntity.TYPE, transaction.type.name());
            proxy.set(TransactionEntity.AMOUNT, transaction.amount);
            proxy.set(TransactionEntity.ACCOUNTING_ENTRY, transaction.accountingEntry.name());
            proxy.set(TransactionEntity.EFFECTIVE_TIMESTAMP, transaction.effectiveTimestamp.milliseconds);
            proxy.set(TransactionEntity.ORDER, transaction.order);
            proxy.set(TransactionEntity.TAGS, transaction.tags);
            proxy.set(TransactionEntity.ADDITIONAL_INFO, transaction.additionalInfo);
            proxy.set(TransactionEntity.ISSUING_ACCOUNT_ID, transaction.issuingAccountId);
            proxy.set(TransactionEntity.CARD_ID, transaction.cardId);
            proxy.set(TransactionEntity.ORIGINAL_AMOUNT, transaction.originalAmount);
            // toPlainString avoids exponent notation, so 1E+3 is stored as "1000", and new
            // BigDecimal in toTransaction parses it back.
            proxy.set(TransactionEntity.EXCHANGE_RATE, transaction.exchangeRate != null ? transaction.exchangeRate.toPlainString() : null);
            proxy.set(TransactionEntity.PROCESSING_FEE, transaction.processingFee);
            proxy.set(TransactionEntity.VALUE_ADDED_TAX, transaction.valueAddedTax);
            // A missing posting timestamp is stored as null, matching the null check when reading.
            proxy.set(TransactionEntity.POSTING_TIMESTAMP, transaction.postingTimestamp != null ? transaction.postingTimestamp.milliseconds : null);
            proxy.set(TransactionEntity.MERCHANT, transaction.merchant);
            proxy.set(TransactionEntity.INFO_TEXT, transaction.infoText);
            entities.add(entity);
        }
        return entities;
    }
}
