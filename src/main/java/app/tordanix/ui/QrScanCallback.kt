package app.tordanix.ui

/** What the offline QR scanner screen hears from its scan fragment. */
interface QrScanCallback {
    /** A scanned code is being processed. */
    fun onScanFinished()

    /** The code could not be used; the user may scan again. */
    fun onScanRetry()
}
