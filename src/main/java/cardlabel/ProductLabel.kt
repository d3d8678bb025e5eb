package cardlabel

/** Product label shown on a card. */
enum class ProductLabel { DEBIT, CREDIT }
