package wallet

import session.CardBrand
import session.CardType

/** A card as the wallet screens show it, with the wallets it can be added to. */
class WalletCard(
    val id: String,
    val brand: CardBrand,
    val type: CardType,
    val label: String?,
    val isGooglePayAvailable: Boolean,
    val isSamsungPayAvailable: Boolean,
    val walletId: String?,
    val description: String?
)
