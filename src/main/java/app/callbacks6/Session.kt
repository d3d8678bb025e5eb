package app.callbacks6

import app.state4.MutableState

/** A reset-able session exposing an input and an output slot through [MutableState]. */
interface Session {
    /**
     * Input and output slots are exposed as MutableState, not raw values.
     */
    fun getInput(): MutableState
    fun getOutput(): MutableState
    fun reset()
}
