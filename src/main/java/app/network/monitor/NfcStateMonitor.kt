/*
 * Listens for NFC adapter state-change broadcasts only while observed: onFirstObserver registers
 * the receiver for ACTION_ADAPTER_STATE_CHANGED on the held context, and onLastObserver
 * unregisters it. The two calls must alternate, since Android rejects unregistering a receiver
 * that is not registered. The NFC and package managers are fetched once, at construction.
 */
package app.network.monitor

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import androidx.appcompat.app.ObservableBroadcastReceiver
import app.observer.AbstractObservable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class NfcStateMonitor constructor(val context: Context) : AbstractObservable<ApiCallback>(5),
    DetailsState, NfcStateSource {
    private val logger: Logger = LoggerFactory.getLogger(this::class.java)
    private val nfcManager: NfcManager
    private val packageManager: PackageManager
    /**
     * One receiver instance is kept for the object's whole life, so onLastObserver unregisters
     * exactly what onFirstObserver registered.
     */
    private val receiver: ObservableBroadcastReceiver = ObservableBroadcastReceiver(this)

    init{
        nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
        packageManager = context.packageManager
    }
    override fun onFirstObserver() {
        val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        context.registerReceiver(receiver, filter)
    }

    override fun onLastObserver() {
        context.unregisterReceiver(receiver)
    }

}
