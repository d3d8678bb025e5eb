package app.checkout

/**
 * One scanned frame's outcome as the frame saver (ProcessingHandler.saveFrame) reads it: whether a
 * card was in view ([Details.active], null when nothing was detected) and the card read from it.
 */
class InterimResult(@JvmField val details: Details) {

    class Details(@JvmField val active: Boolean?, @JvmField val card: Card?)

    /** The card read from the frame: its number ([cardId]), as the card lookup matches it. */
    class Card(@JvmField val cardId: String?)
}
