/*
 * A dismissable event source whose Callback2 listeners have one onCompleted hook.
 */
package app.instance

import app.event.EventSource

interface Dismissable : EventSource<Dismissable.Callback2> {
    fun dismiss()

    fun interface Callback2 {
        fun onCompleted()
    }
}
