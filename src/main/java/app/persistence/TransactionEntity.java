/*
 * A requery entity for a transaction record. Static attributes describe each stored field, with
 * its column name, Java type, nullability, key flag and optional converter, and TRANSACTION_TYPE
 * gathers all twenty into the entity type. Each instance owns an EntityProxy bound to that type,
 * and requery reads and writes the public value fields and their PropertyState fields through the
 * Property objects given to each attribute. equals, hashCode and toString all delegate to the
 * proxy.
 */
package app.persistence;

import app.rating.events.CompatHelpers;
import app.rating.events.PropertyAccessor;

import additionalinfo.AdditionalInfo;
import additionalinfo.AdditionalInfoConverter;

import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.core.common.CurrencyAmountConverter;
import com.albedor.tpmw.transaction.TpmwMerchant;

import app.identity2.IntPropertyAccessor;
import app.identity2.ValueConverter;

import app.threeds.card2.CardEntityFactory;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;

import java.util.List;

public final class TransactionEntity implements TransactionRecord, Persistable {
    /**
     * One descriptor per persisted field. All are assigned in the static block below, and each
     * must exist before TRANSACTION_TYPE is built from them.
     */
    public static final StringAttribute ID;
    public static final StringAttribute TITLE;
    public static final StringAttribute STATE;
    public static final StringAttribute TYPE;
    /**
     * OWNER is the only attribute declared with type arguments, so query expressions on it are
     * checked against TransactionEntity and String at compile time.
     */
    public static final StringAttribute<TransactionEntity, String> OWNER;
    /**
     * Descriptors typed QueryAttribute are built with build() instead of buildString or
     * buildNumeric, and every one of them has a converter for its non-primitive value.
     */
    public static final QueryAttribute AMOUNT;
    public static final StringAttribute ACCOUNTING_ENTRY;
    public static final NumericAttribute EFFECTIVE_TIMESTAMP;
    public static final StringAttribute ISSUING_ACCOUNT_ID;
    public static final StringAttribute CARD_ID;
    public static final QueryAttribute ORIGINAL_AMOUNT;
    public static final StringAttribute EXCHANGE_RATE;
    public static final QueryAttribute PROCESSING_FEE;
    public static final QueryAttribute VALUE_ADDED_TAX;
    public static final NumericAttribute POSTING_TIMESTAMP;
    public static final QueryAttribute MERCHANT;
    public static final StringAttribute INFO_TEXT;
    public static final QueryAttribute TAGS;
    public static final QueryAttribute ADDITIONAL_INFO;
    public static final NumericAttribute ORDER;
    /**
     * Ties TransactionEntity to its base type TransactionRecord, its factory, its proxy provider
     * and the full attribute set.
     */
    public static final Type TRANSACTION_TYPE;
    /**
     * Value fields reached through the attribute Property objects. Only id, title, state, type,
     * owner, amount, accountingEntry and effectiveTimestamp are declared non-nullable; all other
     * attributes accept null.
     */
    public String idValue;
    public String titleValue;
    public String state;
    public String typeValue;
    public String owner;
    public CurrencyAmount amount;
    public String accountingEntry;
    public Long effectiveTimestamp;
    public String issuingAccountValue;
    public String cardId;
    public CurrencyAmount originalAmount;
    public String exchangeRateValue;
    public CurrencyAmount processingFee;
    public CurrencyAmount valueAddedTaxValue;
    public Long postingTimestamp;
    public TpmwMerchant merchant;
    public String infoText;
    public List tags;
    public AdditionalInfo additionalInfo;
    /**
     * A primitive int, so it holds 0 until a value is set and cannot hold null.
     */
    public int order;
    /**
     * transient keeps the proxy out of Java serialization. It is created once in the constructor
     * and never reassigned, and equality, hashing and text all come from it.
     */
    public final transient EntityProxy entityProxy;
    // load state of each persisted attribute, tracked by requery
    public PropertyState idState;
    public PropertyState titleState;
    public PropertyState stateState;
    public PropertyState typeState;
    public PropertyState ownerState;
    public PropertyState amountState;
    public PropertyState accountingEntryState;
    public PropertyState effectiveTimestampState;
    public PropertyState issuingAccountIdState;
    public PropertyState cardIdState;
    public PropertyState originalAmountState;
    public PropertyState exchangeRateState;
    public PropertyState processingFeeState;
    public PropertyState valueAddedTaxState;
    public PropertyState postingTimestampState;
    public PropertyState merchantState;
    public PropertyState infoTextState;
    public PropertyState tagsState;
    public PropertyState additionalInfoState;
    public PropertyState orderState;

    @Override
    public final boolean equals(final Object object) {
        // Any object that is not a TransactionEntity, including null, gives false; otherwise the
        // two proxies decide.
        if (object instanceof TransactionEntity) {
            return ((TransactionEntity) object).entityProxy.equals(this.entityProxy);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Taken from the same proxy as equals, so equal entities hash alike.
        return this.entityProxy.hashCode();
    }

    @Override
    public final String toString() {
        return this.entityProxy.toString();
    }

    static {
        // The first builder argument is the stored column name and the second the Java type. ID
        // and ISSUING_ACCOUNT_ID are the only two attributes with setKey(true), so together they
        // form the entity key. Every attribute below also sets generated, readOnly, lazy and
        // unique to false.
        ID = new AttributeBuilder("jmjwk", String.class).setProperty(new CompatHelpers(22)).setPropertyName("id").setPropertyState(new PropertyAccessor(16)).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();
        TITLE = new AttributeBuilder("mrpay", String.class).setProperty(new PropertyAccessor(28)).setPropertyName("title").setPropertyState(new PropertyAccessor(27)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();
        STATE = new AttributeBuilder("dnvvg", String.class).setProperty(new PropertyAccessor(29)).setPropertyName("state").setPropertyState(new CompatHelpers(29)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();
        TYPE = new AttributeBuilder("jlolf", String.class).setProperty(new CipherProperty()).setPropertyName("type").setPropertyState(new ProfileInstallerProperty(0)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();
        OWNER = new AttributeBuilder("dfork", String.class).setProperty(new PropertyAccessor(11)).setPropertyName("owner").setPropertyState(new ProfileInstallerProperty(1)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();
        // amount, originalAmount, processingFee and valueAddedTax all map CurrencyAmount through a
        // CurrencyAmountConverter, and amount is the only non-nullable one of the four.
        AMOUNT = new AttributeBuilder("lldax", CurrencyAmount.class).setProperty(new PropertyAccessor(12)).setPropertyName("amount").setPropertyState(new CompatHelpers(12)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).setConverter(new CurrencyAmountConverter()).build();
        ACCOUNTING_ENTRY = new AttributeBuilder("nozxb", String.class).setProperty(new PropertyAccessor(13)).setPropertyName("accountingEntry").setPropertyState(new CompatHelpers(13)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildString();
        // Timestamps are Long columns built with buildNumeric. EFFECTIVE_TIMESTAMP is required,
        // while POSTING_TIMESTAMP may be null.
        EFFECTIVE_TIMESTAMP = new AttributeBuilder("tosfk", Long.class).setProperty(new PropertyAccessor(14)).setPropertyName("effectiveTimestamp").setPropertyState(new CompatHelpers(14)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).buildNumeric();
        // Second key attribute; unlike ID it is declared nullable.
        ISSUING_ACCOUNT_ID = new AttributeBuilder("miwtl", String.class).setProperty(new PropertyAccessor(15)).setPropertyName("issuingAccountId").setPropertyState(new CompatHelpers(15)).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
        // From CARD_ID through ORDER, every attribute is declared nullable.
        CARD_ID = new AttributeBuilder("cqyxr", String.class).setProperty(new CompatHelpers(17)).setPropertyName("cardId").setPropertyState(new CompatHelpers(16)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
        ORIGINAL_AMOUNT = new AttributeBuilder("ufcrn", CurrencyAmount.class).setProperty(new CompatHelpers(18)).setPropertyName("originalAmount").setPropertyState(new PropertyAccessor(17)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new CurrencyAmountConverter()).build();
        EXCHANGE_RATE = new AttributeBuilder("gloqj", String.class).setProperty(new CompatHelpers(19)).setPropertyName("exchangeRate").setPropertyState(new PropertyAccessor(18)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
        PROCESSING_FEE = new AttributeBuilder("swzig", CurrencyAmount.class).setProperty(new CompatHelpers(20)).setPropertyName("processingFee").setPropertyState(new PropertyAccessor(19)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new CurrencyAmountConverter()).build();
        VALUE_ADDED_TAX = new AttributeBuilder("jjbzq", CurrencyAmount.class).setProperty(new CompatHelpers(21)).setPropertyName("valueAddedTax").setPropertyState(new PropertyAccessor(20)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new CurrencyAmountConverter()).build();
        POSTING_TIMESTAMP = new AttributeBuilder("jfsbi", Long.class).setProperty(new PropertyAccessor(22)).setPropertyName("postingTimestamp").setPropertyState(new PropertyAccessor(21)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric();
        // merchant and tags are mapped by ValueConverter instances with different constructor
        // arguments, because a TpmwMerchant and a List need their own storage form.
        MERCHANT = new AttributeBuilder("zvhpa", TpmwMerchant.class).setProperty(new PropertyAccessor(23)).setPropertyName("merchant").setPropertyState(new CompatHelpers(23)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new ValueConverter(3)).build();
        INFO_TEXT = new AttributeBuilder("vraht", String.class).setProperty(new PropertyAccessor(24)).setPropertyName("infoText").setPropertyState(new CompatHelpers(24)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildString();
        TAGS = new AttributeBuilder("xgxyt", List.class).setProperty(new PropertyAccessor(25)).setPropertyName("tags").setPropertyState(new CompatHelpers(25)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new ValueConverter(2)).build();
        // AdditionalInfo values use their own AdditionalInfoConverter instead of a ValueConverter.
        ADDITIONAL_INFO = new AttributeBuilder("mbgtg", AdditionalInfo.class).setProperty(new PropertyAccessor(26)).setPropertyName("additionalInfo").setPropertyState(new CompatHelpers(26)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).setConverter(new AdditionalInfoConverter()).build();
        // Integer.TYPE and IntPropertyAccessor match the primitive int field, so the value is read
        // and written unboxed.
        ORDER = new AttributeBuilder("eduyx", Integer.TYPE).setProperty(new IntPropertyAccessor(1)).setPropertyName("order").setPropertyState(new CompatHelpers(27)).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).buildNumeric();
        // Must run after every attribute assignment above, or addAttribute would receive null. It
        // adds all twenty attributes in an order unlike their declarations and marks the type
        // cacheable and mutable. The factory is what requery uses to create new instances, and the
        // proxy provider is how it reaches each instance's proxy.
        TRANSACTION_TYPE = new TypeBuilder(TransactionEntity.class, "vralf").setBaseType(TransactionRecord.class).setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false).setFactory(new CardEntityFactory(6)).setProxyProvider(new CompatHelpers(28)).addAttribute(TransactionEntity.EXCHANGE_RATE).addAttribute(TransactionEntity.STATE).addAttribute(TransactionEntity.EFFECTIVE_TIMESTAMP).addAttribute(TransactionEntity.ADDITIONAL_INFO).addAttribute(TransactionEntity.MERCHANT).addAttribute(TransactionEntity.ISSUING_ACCOUNT_ID).addAttribute(TransactionEntity.ORDER).addAttribute(TransactionEntity.OWNER).addAttribute(TransactionEntity.ACCOUNTING_ENTRY).addAttribute(TransactionEntity.VALUE_ADDED_TAX).addAttribute(TransactionEntity.AMOUNT).addAttribute(TransactionEntity.ORIGINAL_AMOUNT).addAttribute(TransactionEntity.POSTING_TIMESTAMP).addAttribute(TransactionEntity.TITLE).addAttribute(TransactionEntity.CARD_ID).addAttribute(TransactionEntity.INFO_TEXT).addAttribute(TransactionEntity.ID).addAttribute(TransactionEntity.PROCESSING_FEE).addAttribute(TransactionEntity.TYPE).addAttribute(TransactionEntity.TAGS).build();
    }

    public TransactionEntity() {
        // Each new entity gets its own proxy over TRANSACTION_TYPE, which class initialization has
        // already built before any constructor runs.
        this.entityProxy = new EntityProxy<>(this, TransactionEntity.TRANSACTION_TYPE);
    }
}
