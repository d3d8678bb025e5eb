package app.carddetailsui

/** What the card details screen shows; [error] is why the card could not be loaded, if it could not. */
open class CardDetailsState(val error: Any?)
