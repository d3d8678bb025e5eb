package app.card.delete

/** Whether a card delete runs: LOADING from the confirmation dialog until the delete fails. */
enum class DeleteCardState {
    IDLE,
    LOADING,
}
