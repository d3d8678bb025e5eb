/*
 * Carries the date and currency formatters used for month headers, and totals row amounts for one
 * direction.
 */
package transaction.model;

import app.cipher.CipherState;
import app.currency.CurrencyFormatter;
import app.markers6.DateTimeLabelFormatter;
import app.syleto.SpendLimits;

import java.math.BigDecimal;
import java.util.List;

import wallet.model.PaymentItem;

public final class TransactionSummarizer {

  public final DateTimeLabelFormatter dateFormatter;

  public final CurrencyFormatter entryFactory;

  public TransactionSummarizer(DateTimeLabelFormatter dateTimeLabelFormatter, CurrencyFormatter currencyFormatter) {
    this.dateFormatter = dateTimeLabelFormatter;
    this.entryFactory = currencyFormatter;
  }

  public static BigDecimal sumByDirection(List list, SpendLimits spendLimits) {
    BigDecimal bigDecimal = new BigDecimal("0");
    for (PaymentItem paymentItem : (List<PaymentItem>) list) {
      // Adds the absolute value of each priced row whose direction is the same instance as the one
      // asked for. Amounts -30 and 30 each add 30, and an empty list returns 0.
      if (CipherState.isPriced(paymentItem) && paymentItem.getLimits() == spendLimits) {
        bigDecimal = bigDecimal.add(paymentItem.getAmount().abs());
      }
    }
    return bigDecimal;
  }
}
