package app.scan.lifecycle

/** A camera frame that the card scan keeps (ProcessingHandler.saveFrame): whether it showed a PAN, and its input. */
class Frame(val hasPan: Boolean, val input: Any?)
