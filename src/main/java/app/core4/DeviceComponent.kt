package app.core4

import app.monitor.CacheCleaner
import app.network.monitor.ClockProvider
import app.network.monitor.ConnectionChecker
import app.network.monitor.ConnectionObservable
import app.network.monitor.DeviceInfoProvider
import app.network.monitor.NfcAvailability
import app.network.monitor.NfcStateMonitor
import app.network.monitor.ResourceLoader
import app.network.monitor.SessionManager
import app.network.monitor.StringTransformer
import com.albedor.tpmw.core.device.name.DeviceNameComponent
import com.albedor.tpmw.core.device.name.DeviceNameProvider

/**
 * The `DeviceComponent` interface aggregates various services and utilities related to the device.
 */
interface DeviceComponent : CacheCleaner {
    /**
     * This returns the same type as networkState. Every member is nullable, so callers must handle
     * a component that lacks a given service. As a CacheCleaner, it also takes part in cache
     * clearing.
     */
    fun getNetworkInfo(): NfcStateMonitor?

    val battery: ResourceLoader?

    val clock: ClockProvider?

    val connectivity: StringTransformer?

    val display: ConnectionChecker?

    val nameProvider: DeviceNameProvider?

    val networkState: NfcStateMonitor?

    val sensor: ConnectionObservable?

    val settings: NfcAvailability?

    val deviceNameProvider: DeviceNameComponent?

    val deviceInfoProvider: DeviceInfoProvider?

    val security: SessionManager?

    /** The connection checker ([display]) under the name ConfigManager calls. */
    fun connectionChecker(): ConnectionChecker? = display

    /** The clock under the name the Koin definitions read it by. */
    fun getPolicy(): ClockProvider? = clock

    /** The clock under the name the card module reads it by. */
    fun getTimeProvider(): ClockProvider? = clock

    /** The clock, under the name the identity greeting reads it by. */
    fun getDataProvider(): ClockProvider? = clock

    /** The clock under the name the identity components' builder (CardTaskInvoker 14) calls. */
    fun getClockProvider(): ClockProvider? = clock
}
