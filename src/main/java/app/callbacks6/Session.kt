package app.callbacks6

import kotlinx.coroutines.flow.MutableStateFlow

/** A reset-able session exposing an input and an output slot through [MutableStateFlow]. */
interface Session {
    /**
     * Input and output slots are exposed as MutableStateFlow, not raw values.
     */
    fun getInput(): MutableStateFlow<*>
    fun getOutput(): MutableStateFlow<*>
    fun reset()
}
