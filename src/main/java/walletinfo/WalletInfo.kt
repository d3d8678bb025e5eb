package walletinfo

/** Wallet part of a card's additional info: the wallet id and the card it is linked to. */
class WalletInfo(val walletId: String?, val linkedCardId: String?)

/** General part of a card's additional info, as far as the card list reads it. */
class GeneralInfo(val productType: CardProductType?, val lastDigits: String?)

enum class CardProductType { DEBIT, CREDIT }

enum class GooglePayAction { PROVISION_GOOGLE_PAY }

enum class SamsungPayAction { PROVISION_SAMSUNG_PAY }
