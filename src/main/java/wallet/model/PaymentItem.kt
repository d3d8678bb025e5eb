/*
 * Extends Priced with nullable read-only properties for an item's money, limits, identity and card
 * state.
 */
package wallet.model

import app.syleto.CardState
import app.syleto.SpendLimits
import com.albedor.tpmw.core.common.CurrencyCode
import java.math.BigDecimal

interface PaymentItem : Priced {
    val currency: CurrencyCode?
    val limits: SpendLimits?
    val amount: BigDecimal?
    val id: String?
    val state: CardState?
}
