package app.callbacks6

import app.cards.state.CardSyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A reset-able session exposing an input and an output slot through [MutableStateFlow]. */
interface Session {
    /**
     * Input and output slots are exposed as MutableStateFlow, not raw values.
     */
    fun getInput(): MutableStateFlow<*>
    fun getOutput(): MutableStateFlow<*>
    fun reset()

    /** The output slot: the card sync states. */
    @Suppress("UNCHECKED_CAST")
    fun createDataSink(): Flow<CardSyncState> = getOutput() as Flow<CardSyncState>

    /** The card sync states, under the name the card settings screens observe them by. */
    fun observeCards(): Flow<CardSyncState> = createDataSink()

    /** The card sync states, as the card cell and the message details read them. */
    fun cardsFlow(): Flow<CardSyncState> = createDataSink()

    /** The output slot, as the card brand flows read it. */
    fun state(): MutableStateFlow<*> = getOutput()

    /** The input slot: true while a sync runs. */
    @Suppress("UNCHECKED_CAST")
    fun enabledState(): StateFlow<Boolean> = getInput() as StateFlow<Boolean>
}
