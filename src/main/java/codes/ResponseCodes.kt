package codes

/** The HTTP statuses on which a request is tried again. */
typealias ResponseCodes = Iterable<Int>
