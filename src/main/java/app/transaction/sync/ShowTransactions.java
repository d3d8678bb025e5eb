/*
 * Transaction list state holding the items and flags for a following page and an in-progress load.
 * It also holds the last successful sync time, an optional DiffResult and an optional
 * ApiException. equals and hashCode cover every field, while toString prints a compact summary
 * instead of the full list.
 */
package app.transaction.sync;

import androidx.recyclerview.widget.DiffUtil.DiffResult;

import app.error.ApiException;
import app.text2.SpecialEffectsHelper;
import transaction.model.DefaultTransactionItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShowTransactions extends TransactionsState {
    public final List transactions;
    public final boolean hasNextPage;
    public final boolean loadingMore;
    public final Calendar lastSuccessful;
    public final DiffResult diffResult;
    public final ApiException exception;

    public ShowTransactions(List transactions, boolean hasNextPage, boolean loadingMore, Calendar lastSuccessful, DiffResult diffResult, ApiException exception) {
        super();
        // Only lastSuccessful is null-checked; transactions is also dereferenced in hashCode and
        // toString, so it must be non-null as well.
        Intrinsics.checkNotNullParameter(lastSuccessful, "lastSuccessful");
        this.transactions = transactions;
        this.hasNextPage = hasNextPage;
        this.loadingMore = loadingMore;
        this.lastSuccessful = lastSuccessful;
        this.diffResult = diffResult;
        this.exception = exception;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof ShowTransactions)) {
            return false;
        } else {
            ShowTransactions other = (ShowTransactions)that;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // nullable diffResult and exception are compared null-safely.
            if (!Intrinsics.areEqual(this.transactions, other.transactions)) {
                return false;
            } else if (this.hasNextPage != other.hasNextPage) {
                return false;
            } else if (this.loadingMore != other.loadingMore) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastSuccessful, other.lastSuccessful)) {
                return false;
            } else if (!Intrinsics.areEqual(this.diffResult, other.diffResult)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.exception, other.exception);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash folds in each field in declaration order with a multiplier of 31, using 0 for a
        // null diffResult or exception; the boolean steps go through
        // SpecialEffectsHelper.hashCombineBoolean.
        int result = this.transactions.hashCode() * 31;
        int withHasNextPage = SpecialEffectsHelper.hashCombineBoolean(this.hasNextPage, result, 31);
        int withLoadingMore = SpecialEffectsHelper.hashCombineBoolean(this.loadingMore, withHasNextPage, 31);
        int withLastSuccessful = (this.lastSuccessful.hashCode() + withLoadingMore) * 31;
        DiffResult diffResult = this.diffResult;
        int withDiffResult = (withLastSuccessful + (diffResult == null ? 0 : diffResult.hashCode())) * 31;
        ApiException exception = this.exception;
        return withDiffResult + (exception != null ? exception.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Only whether a DiffResult exists is printed, not its contents.
        boolean diffUtilResultPresent = this.diffResult != null;
        List transactions = this.transactions;
        int transactionsSize = transactions.size();
        ArrayList transactionItems = new ArrayList();
        // Example: five transactions, three of them DefaultTransactionItem, print
        // transactionsSize=5 followed by three date-and-amount strings; elements of any other type
        // are left out.
        for (Object element : transactions) {
            if (element instanceof DefaultTransactionItem) {
                transactionItems.add(element);
            }
        }
        // collectionSizeOrDefault returns the filtered list's size here, so the string list is
        // presized to hold one entry per item.
        Collection transactionStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(transactionItems, 10));
        for (DefaultTransactionItem item : (ArrayList<DefaultTransactionItem>) transactionItems) {
            transactionStrings.add(item.formattedDate + " " + item.currencyAmountModel.currencyAmount);
        }

        return "ShowTransactions{hasNextPage=" + this.hasNextPage + ",loadingMore=" + this.loadingMore + ",transactionsDiffUtilResult=" + diffUtilResultPresent + ", transactionsSize=" + transactionsSize + "}, " + transactionStrings;
    }
}
