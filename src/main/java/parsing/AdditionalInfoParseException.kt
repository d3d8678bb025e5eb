package parsing

/** A section of a card's additional info could not be parsed. */
class AdditionalInfoParseException(message: String, cause: Throwable?) : RuntimeException(message, cause)
