/*
 * Groups callback interfaces; CompletionCallback signals completion through one no-argument
 * method.
 */
package app.callback

interface Callbacks {

    fun interface CompletionCallback {
        fun onComplete()
    }
}
