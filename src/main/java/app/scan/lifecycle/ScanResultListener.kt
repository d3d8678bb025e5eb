/*
 * Adds one callback, reportResults, which takes a panResult string and a list of expiry results.
 */
package app.scan.lifecycle

interface ScanResultListener : com.stripe.android.stripecardscan.scanui.s_2 {
    fun reportResults(panResult: String, expiryResults: List<*>)
}
