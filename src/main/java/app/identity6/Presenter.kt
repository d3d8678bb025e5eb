/*
 * Adds host attachment, session opening that yields a RenewalFuture, and teardown calls to
 * ActivityTracker.Callback2, and nests two empty interfaces.
 */
package app.identity6

import app.activity.ActivityTracker
import ui.ContextHolder

interface Presenter : ActivityTracker.Callback2 {
    fun attach(host: ContextHolder)
    fun openSession(msg: String): RenewalFuture
    fun cancel()
    fun release()
    interface PresenterContract
    interface PresenterToken
}
