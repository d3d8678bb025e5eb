package app.identity6

import app.activity.ActivityTracker
import app.features.biometrics.BiometricHost

/**
 * Extends ActivityTracker.Callback2, so implementers also receive its callbacks besides these
 * methods.
 */
interface Presenter : ActivityTracker.Callback2 {
    fun attach(host: BiometricHost)
    fun openSession(msg: String): RenewalFuture
    fun cancel()
    fun release()
    interface PresenterContract
    interface PresenterToken
}
