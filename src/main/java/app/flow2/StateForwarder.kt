/*
 * Passes each Boolean value straight to the target suspending function.
 */
package app.flow2

class StateForwarder(private val target: suspend (Boolean) -> Unit){

    public suspend fun forward(value: Boolean) {
        target.invoke(value)
    }

}
