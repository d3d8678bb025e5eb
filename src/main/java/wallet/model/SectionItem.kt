package wallet.model

import app.currency.CurrencyAmountModel

/**
 * A month's section header of the transaction list: the month's title and, when all its priced
 * items share one currency, their total and its text color.
 */
data class SectionItem(
    @JvmField val title: String,
    @JvmField val amount: CurrencyAmountModel?,
    @JvmField val color: Int?,
) : Priced
