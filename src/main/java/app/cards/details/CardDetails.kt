package app.cards.details

/** The details of one card that the card list shows beside it. */
interface CardDetails
