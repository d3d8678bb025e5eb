/*
 * Exposes one read-only flag reporting whether NFC is enabled.
 */
package app.network.monitor

interface NfcAvailability {
    val isEnabled: Boolean
}
