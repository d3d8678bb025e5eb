package wallet.model

/**
 * An entry of the transaction list: a payment (PaymentItem) or a month's header (SectionItem).
 */
interface Priced
