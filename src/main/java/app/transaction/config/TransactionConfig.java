/*
 * Immutable bundle of ten collaborators with value equality over all of them plus a fixed default
 * date type. equals and hashCode visit the fields in the same order and both treat the date type
 * as the constant 1, so two configs are equal exactly when their ten fields are pairwise equal.
 * toString renders the same fields after a fixed defaultDateType=EFFECTIVE.
 */
package app.transaction.config;

import app.pagecache.ImageBlobCache;
import cardnetwork.CardHelper;
import app.core4.AppComponent;
import app.di.definitions.ComponentDispatcher;
import app.di.definitions.MultiActionHandler;
import app.meta.IntHashes;
import transaction.model.TransactionDateComparator;

/**
 * Declared final, so the instanceof test in equals cannot admit a subclass carrying extra state.
 */
public final class TransactionConfig {

    public final ComponentDispatcher transactionDetailsIntentFactory;
    public final CardHelper mccResourceProvider;
    public final ImageBlobCache tpmwTransactionDependency;
    public final AppComponent tpmwCoreDependency;
    public final MultiActionHandler accessTokenProvider;
    /**
     * Debit and credit entries each hold their own AccountingEntryConfig, compared by color and
     * sign in equals.
     */
    public final AccountingEntryConfig debitAccountingEntryConfig;
    public final AccountingEntryConfig creditAccountingEntryConfig;
    public final TransactionDateComparator transactionListSorter;
    public final ComponentDispatcher transactionListBuilderFactory;
    /**
     * Same type as mccResourceProvider, but each is compared and hashed on its own.
     */
    public final CardHelper transactionItemMapper;

    /**
     * No argument is null-checked, yet equals and hashCode call methods on every field, so a null
     * argument makes them throw NullPointerException.
     */
    public TransactionConfig(
            ComponentDispatcher transactionDetailsIntentFactory,
            CardHelper mccResourceProvider,
            ImageBlobCache tpmwTransactionDependency,
            AppComponent tpmwCoreDependency,
            MultiActionHandler accessTokenProvider,
            AccountingEntryConfig debitAccountingEntryConfig,
            AccountingEntryConfig creditAccountingEntryConfig,
            TransactionDateComparator transactionListSorter,
            ComponentDispatcher transactionListBuilderFactory,
            CardHelper transactionItemMapper
    ) {
        this.transactionDetailsIntentFactory = transactionDetailsIntentFactory;
        this.mccResourceProvider = mccResourceProvider;
        this.tpmwTransactionDependency = tpmwTransactionDependency;
        this.tpmwCoreDependency = tpmwCoreDependency;
        this.accessTokenProvider = accessTokenProvider;
        this.debitAccountingEntryConfig = debitAccountingEntryConfig;
        this.creditAccountingEntryConfig = creditAccountingEntryConfig;
        this.transactionListSorter = transactionListSorter;
        this.transactionListBuilderFactory = transactionListBuilderFactory;
        this.transactionItemMapper = transactionItemMapper;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof TransactionConfig)) {
            return false;
        }
        // The constant IntHashes.equal(1, 1) term is the same for every pair; each remaining term
        // delegates to the field's own equals, and && stops at the first mismatch.
        TransactionConfig transactionConfig = (TransactionConfig) o;
        // The default date type is always EFFECTIVE (1) on both sides.
        return
                IntHashes.equal(1, 1) &&
                        transactionDetailsIntentFactory.equals(transactionConfig.transactionDetailsIntentFactory) &&
                        mccResourceProvider.equals(transactionConfig.mccResourceProvider) &&
                        tpmwTransactionDependency.equals(transactionConfig.tpmwTransactionDependency) &&
                        tpmwCoreDependency.equals(transactionConfig.tpmwCoreDependency) &&
                        accessTokenProvider.equals(transactionConfig.accessTokenProvider) &&
                        debitAccountingEntryConfig.equals(transactionConfig.debitAccountingEntryConfig) &&
                        creditAccountingEntryConfig.equals(transactionConfig.creditAccountingEntryConfig) &&
                        transactionListSorter.equals(transactionConfig.transactionListSorter) &&
                        transactionListBuilderFactory.equals(transactionConfig.transactionListBuilderFactory) &&
                        transactionItemMapper.equals(transactionConfig.transactionItemMapper);
    }

    @Override
    public final int hashCode() {
        // Same fold as AccountingEntryConfig: seed IntHashes.ordinal(1) ^ 1000003, then for each
        // field multiply by 1000003 and XOR its hash, letting int overflow wrap; the field order
        // matches equals, so equal configs hash alike.
        int result = ((((((((((IntHashes.ordinal(1) ^ 1000003) * 1000003
                ^ transactionDetailsIntentFactory.hashCode()) * 1000003
                ^ mccResourceProvider.hashCode()) * 1000003
                ^ tpmwTransactionDependency.hashCode()) * 1000003
                ^ tpmwCoreDependency.hashCode()) * 1000003
                ^ accessTokenProvider.hashCode()) * 1000003
                ^ debitAccountingEntryConfig.hashCode()) * 1000003
                ^ creditAccountingEntryConfig.hashCode()) * 1000003
                ^ transactionListSorter.hashCode()) * 1000003
                ^ transactionListBuilderFactory.hashCode()) * 1000003;
        // The last field is XORed without a further multiply, closing the fold.
        return result ^ transactionItemMapper.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is Config{ rather than the class name, and the date type is printed as the
        // fixed text EFFECTIVE. StringBuilder.append prints a null field as null, so toString
        // works even where equals would throw.
        StringBuilder sb = new StringBuilder("Config{");
        sb.append("defaultDateType=");
        sb.append("EFFECTIVE");
        sb.append(", transactionDetailsIntentFactory=");
        sb.append(transactionDetailsIntentFactory);
        sb.append(", mccResourceProvider=");
        sb.append(mccResourceProvider);
        sb.append(", tpmwTransactionDependency=");
        sb.append(tpmwTransactionDependency);
        sb.append(", tpmwCoreDependency=");
        sb.append(tpmwCoreDependency);
        sb.append(", accessTokenProvider=");
        sb.append(accessTokenProvider);
        sb.append(", debitAccountingEntryConfig=");
        sb.append(debitAccountingEntryConfig);
        sb.append(", creditAccountingEntryConfig=");
        sb.append(creditAccountingEntryConfig);
        sb.append(", transactionListSorter=");
        sb.append(transactionListSorter);
        sb.append(", transactionListBuilderFactory=");
        sb.append(transactionListBuilderFactory);
        sb.append(", transactionItemMapper=");
        sb.append(transactionItemMapper);
        sb.append("}");
        return sb.toString();
    }
}
