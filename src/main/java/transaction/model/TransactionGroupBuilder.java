/*
 * Turns a flat list of transactions into a sectioned list. Each transaction becomes a display row,
 * rows are bucketed by calendar month, and the result holds, for each month from newest to oldest,
 * a SectionItem header followed by that month's rows. The header carries a date label formatted
 * from the bucket key and, when all the month's priced rows share one currency, a net amount and
 * its color. Buckets live in a LinkedHashMap keyed by a normalized Calendar, and the summarizer
 * supplies both formatters. An empty input gives an empty list.
 */
package transaction.model;

import cardnetwork.CardHelper;
import app.cipher.CipherState;
import kotlin.comparisons.ComparisonsKt;
import app.di.definitions.DispatchFunction;
import app.currency.CurrencyFormatter;
import app.markers6.DateTimeLabelFormatter;
import app.meta.IntHashes;
import app.syleto.ComputeFunction;
import app.syleto.SpendLimits;
import app.syleto.TpmwTransaction;
import app.time2.Timestamp2;
import app.transaction.config.TransactionConfig;

import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.core.common.CurrencyAmountBuilder;
import com.albedor.tpmw.core.common.CurrencyCode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import wallet.model.ItemFilter;
import wallet.model.PaymentItem;
import wallet.model.SectionItem;

public final class TransactionGroupBuilder implements ItemFilter {

  /**
   * Supplies transactionListSorter, which orders rows inside each month.
   */
  public final TransactionConfig source;
  public final TransactionSummarizer calculator;
  /**
   * Converts each TpmwTransaction into the DefaultTransactionItem row that is emitted.
   */
  public final CardHelper formatter;

  public TransactionGroupBuilder(TransactionConfig transactionConfig,
                                 TransactionSummarizer transactionCalculator,
                                 CardHelper cardHelper) {
    this.source = transactionConfig;
    this.calculator = transactionCalculator;
    this.formatter = cardHelper;
  }

  /** filter, under the name the transaction search calls. */
  public final ArrayList build(List list) {
    return filter(list);
  }

  @Override
  public final ArrayList filter(List list) {
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      TpmwTransaction transactionItem = (TpmwTransaction) it.next();
      DefaultTransactionItem allFields = formatter.toDisplayModel(transactionItem);
      Calendar instance = Calendar.getInstance();
      Timestamp2 timestamp = transactionItem.effectiveTimestamp;
      // The switch reads TransactionTypeMapping.switchMap. Only a mapped value of 1 prefers the
      // posting timestamp, and even then a null posting timestamp keeps the effective one.
      switch (TransactionTypeMapping.switchMap[IntHashes.ordinal(1)]) {
        case 1:
          Timestamp2 postingTimestamp = transactionItem.postingTimestamp;
          if (postingTimestamp != null) {
            timestamp = postingTimestamp;
          }
          break;
        default:
          break;
      }
      instance.setTimeInMillis(timestamp.milliseconds);
      // Items are grouped by month: the key is the 15th of the item's month and year
      Calendar instance2 = Calendar.getInstance();
      // Resetting to millisecond 0 fixes every field other than day, month and year to the epoch
      // in the default zone, so all items of one month build equal Calendar keys and share one
      // list. The 15th exists in every month, so changing the month never rolls the date into
      // another one.
      instance2.setTimeInMillis(0L);
      instance2.set(5, 15);
      instance2.set(Calendar.MONTH, instance.get(Calendar.MONTH));
      instance2.set(Calendar.YEAR, instance.get(Calendar.YEAR));
      DispatchFunction dispatchFunction = new DispatchFunction(19);
      // Creates the month's list the first time its key appears; later items of that month append
      // to the same list in input order until the sort below.
      Object computeIfAbsent = linkedHashMap.computeIfAbsent(instance2, new ComputeFunction(2, dispatchFunction));
      Intrinsics.checkNotNullExpressionValue(computeIfAbsent, "computeIfAbsent(...)");
      ((List) computeIfAbsent).add(allFields);
    }
    ArrayList arrayList = new ArrayList();
    Set<Calendar> keys = linkedHashMap.keySet();
    Intrinsics.checkNotNullParameter(keys, "<this>");
    // Sections run from the newest month to the oldest, like the items within a month, not in
    // the order in which months first appeared.
    for (Calendar date : CollectionsKt.sortedWith(keys, ComparisonsKt.reverseOrder())) {
      DispatchFunction dispatchFunction2 = new DispatchFunction(18);
      // Every key here was inserted by the first loop, so this lookup only fetches the existing
      // list.
      Object computeIfAbsent2 = linkedHashMap.computeIfAbsent(date, new ComputeFunction(1, dispatchFunction2));
      Intrinsics.checkNotNullExpressionValue(computeIfAbsent2, "computeIfAbsent(...)");
      // This sorted copy is both what gets totalled and what gets emitted under the header.
      List sortedItems = CollectionsKt.sortedWith((List) computeIfAbsent2, this.source.transactionListSorter);
      Date time = date.getTime();
      Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
      TransactionSummarizer transactionCalculator = this.calculator;
      SectionItem sectionItem;
      if (!sortedItems.isEmpty()) {
        Iterator it2 = sortedItems.iterator();
        Object next2 = null;
        while (true) {
          if (!it2.hasNext()) {
            break;
          }
          Object next = it2.next();
          // The first priced row decides the section's currency; if no row is priced, the header
          // gets only its date label.
          if (CipherState.isPriced((PaymentItem) next)) {
            next2 = next;
            break;
          }
        }
        PaymentItem paymentItem = (PaymentItem) next2;
        CurrencyCode currency = paymentItem != null ? paymentItem.getCurrency() : null;
        if (currency == null) {
          sectionItem = new SectionItem(transactionCalculator.dateFormatter.formatMillis(time.getTime()), null, null);
        } else {
          // A total is only shown when all priced items of the month share one currency
          Iterator it3 = sortedItems.iterator();
          while (true) {
            if (!it3.hasNext()) {
              SpendLimits spendLimits = SpendLimits.DEBIT;
              // Example: priced debits of 30 and 20 and a credit of 70 in one currency give 50
              // minus 70, a net of -20.
              BigDecimal debitSum = TransactionSummarizer.sumByDirection(sortedItems, spendLimits);
              SpendLimits spendLimits2 = SpendLimits.CREDIT;
              BigDecimal creditSum = TransactionSummarizer.sumByDirection(sortedItems, spendLimits2);
              CurrencyAmountBuilder currencyAmountBuilder = new CurrencyAmountBuilder();
              currencyAmountBuilder.setValue(debitSum.subtract(creditSum));
              currencyAmountBuilder.code = currency;
              CurrencyAmount amountModel = currencyAmountBuilder.build();
              // A negative net switches the direction to CREDIT, so -20 is formatted and colored
              // as credit, while a net of 0 or more stays DEBIT.
              if (amountModel.getValue().compareTo(BigDecimal.ZERO) < 0) {
                spendLimits = spendLimits2;
              }
              DateTimeLabelFormatter dateTimeLabelFormatter = transactionCalculator.dateFormatter;
              CurrencyFormatter currencyFormatter = transactionCalculator.entryFactory;
              sectionItem = new SectionItem(dateTimeLabelFormatter.formatMillis(time.getTime()), currencyFormatter.formatAmount(amountModel, spendLimits), currencyFormatter.colorFor(spendLimits));
              break;
            } else {
              Object next3 = it3.next();
              PaymentItem paymentItem2 = (PaymentItem) next3;
              // A single priced row in another currency is enough to drop the total and color from
              // the header.
              if (CipherState.isPriced(paymentItem2) && !Intrinsics.areEqual(paymentItem2.getCurrency(), currency)) {
                sectionItem = new SectionItem(transactionCalculator.dateFormatter.formatMillis(time.getTime()), null, null);
                break;
              }
            }
          }
        }
      } else {
        sectionItem = new SectionItem(transactionCalculator.dateFormatter.formatMillis(time.getTime()), null, null);
      }
      arrayList.add(sectionItem);
      // Header first, then the month's rows, so the output alternates each section header with its
      // items.
      arrayList.addAll(sortedItems);
    }
    return arrayList;
  }
}
