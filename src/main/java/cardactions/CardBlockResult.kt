package cardactions

import app.call2.BlockCardStateOption
import app.call2.SingletonState

/** Outcome of a card block: the card and its status (a [BlockOutcome] or a [BlockError]). */
typealias CardBlockResult = app.call2.BlockCardStateResponse

/** The backend's card block states: SUCCESS (blocked) and PENDING (the block runs on). */
object BlockOutcome {
    @JvmField val BLOCKED = BlockCardStateOption.SUCCESS
    @JvmField val CANCELLED = BlockCardStateOption.PENDING
}

typealias BlockError = app.call2.ErrorResponse

/** Outcome of a card unblock: the card and its status (an [UnblockOutcome] or an [UnblockError]). */
typealias CardUnblockResult = app.call2.UnblockCardStateResponse

/** The backend's card unblock states: SUCCESS (unblocked) and PENDING (the unblock runs on). */
object UnblockOutcome {
    @JvmField val UNBLOCKED = SingletonState.secondary
    @JvmField val CANCELLED = SingletonState.primary
}

typealias UnblockError = app.call2.IdentifiedError
