package cardactions

/** Outcome of a card block: the card and its status (a [BlockOutcome] or a [BlockError]). */
class CardBlockResult(val cardId: String, val status: Any)

enum class BlockOutcome { BLOCKED, CANCELLED }

class BlockError(val code: Int, val identifier: String)

/** Outcome of a card unblock: the card and its status (an [UnblockOutcome] or an [UnblockError]). */
class CardUnblockResult(val cardId: String, val status: Any)

enum class UnblockOutcome { UNBLOCKED, CANCELLED }

class UnblockError(val code: Int, val identifier: String)
