package app.card.postaction

/** Runs after an unblock of a card has finished and its state is published. */
fun interface UnblockCardPostAction {
    fun execute()
}
