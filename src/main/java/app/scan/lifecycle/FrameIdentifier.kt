package app.scan.lifecycle

/** The kind of a kept frame: whether a card was in view, and whether its PAN was the card asked for (or any card, when none is asked for). */
data class FrameIdentifier(val hasCard: Boolean, val matched: Boolean)
