package ui

/**
 * An action that runs when execute is called. What it answers is the implementer's: the merged
 * MultiplexedHandler answers its launch requirement here, which is why the result is open.
 */
interface Action {
    fun execute(): Any?
}
