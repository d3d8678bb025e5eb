/*
 * Koin definition factory: each instance is fixed to one kind index and builds or returns one
 * dependency when the scope resolves it. Kinds 0 to 6 return SdkConfig values or build small
 * objects from them. Every other index assembles DeviceServices from the Android context, the
 * scope's ServiceLocator and network, NFC, clock and device-name helpers. Kind 3 keeps shared
 * state in AppVisibilityTracker.instance, so repeated calls return one tracker. Kind 5, when no
 * provider is configured, and the default branch resolve AppBundle or ServiceLocator from the same
 * scope, so those definitions must be registered there.
 */
package app.core4

import android.app.KeyguardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.a_2
import app.activity.ActivityLifecycleObserver
import app.activity.AppVisibilityTracker
import app.auth.params.KeyValueStore
import app.auth8.CompactTokenFormatter
import app.auth8.JoseMessageFormat
import app.auth8.JsonTokenFormatter
import app.compat.TpmwAuthHolder
import kotlinx.coroutines.Dispatchers as AppDispatchers
import app.flow3.TaskRunner
import app.task.LogoutManager as GeocodeExecutor
import app.network.monitor.AssetLoader
import app.network.monitor.ConnectivityChecker
import app.network.monitor.NetworkMonitor
import app.network.monitor.NfcStateMonitor
import app.network.monitor.SystemClock2
import app.performance.PerformanceMonitor
import app.persistence.CipherProperty
import rootcheck.RootChecker as SecurityChecker
import app.settings3.ResourceCodec
import app.bundle2.AppBundle
import app.version.AppVersionProvider
import com.albedor.tpmw.core.device.name.DeviceNameResolver
import com.albedor.tpmw.core.device.name.DeviceNameService
import com.albedor.tpmw.core.device.name.DeviceNameStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.slf4j.LoggerFactory
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the dependency definitions of the SDK; [kind] selects which definition is created.
 *
 * @param config The SDK configuration to be used for service creation.
 * @param kind Index of the definition to create.
 */
class ServiceFactory(val config: SdkConfig, val kind: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Only the visibility tracker is reused across calls; kind 0, kind 6, kind 5 without a
     * configured provider, and the default branch each build a new object per call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            0 -> {
                // pendingExecutionsConfig supplies the wait and recheck durations; each call also
                // creates a new CoroutineScope on Dispatchers.Default for the executor.
                val durations = config.pendingExecutionsConfig
                GeocodeExecutor(CoroutineScope(AppDispatchers.Default), durations.waitDuration, durations.recheckDuration)
            }

            1 -> config.appBundle

            2 -> config.currencyAmountFormatter

            3 -> {
                // Lazily creates the tracker and registers it for activity and process lifecycle events.
                if (AppVisibilityTracker.instance == null) {
                    val tracker = AppVisibilityTracker()
                    // The instance is stored before the observer is registered, so any later
                    // kind-3 call skips this block and returns the same tracker.
                    AppVisibilityTracker.instance = tracker
                    val observer = ActivityLifecycleObserver(tracker)
                    // One observer receives both per-activity callbacks and process lifecycle
                    // events.
                    config.application.registerActivityLifecycleCallbacks(observer)
                    ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
                }
                // Non-null here: set either just above or by an earlier call.
                AppVisibilityTracker.instance!!
            }

            4 -> {
                val context = scope.androidContext()
                context.packageManager
                context.packageName
                // Registered under SdkConfig: the launcher's installation source step reads the
                // trusted installation sources from this config.
                config
            }

            // A configured version provider takes precedence; otherwise one is built over the
            // scope's AppBundle with both flags false.
            5 -> config.sollaLiaProvider ?: AppVersionProvider(scope.get<AppBundle>(), false, false)

            6 -> {
                val format = config.joseVersion
                // Only COMPACT and JSON are mapped; any other joseVersion throws
                // IllegalArgumentException, so resolving this definition fails.
                when (format) {
                    JoseMessageFormat.COMPACT -> CompactTokenFormatter()
                    JoseMessageFormat.JSON -> JsonTokenFormatter()
                    else -> throw IllegalArgumentException("Unknown JoseMessageFormat: $format")
                }
            }

            else -> {
                // Resolved first because its getStore cipher goes into CryptoConfig; Koin throws
                // if no ServiceLocator is defined in the scope.
                val battery = scope.get<ServiceLocator>()

                // A configured root checker takes precedence over the default, a SecurityChecker
                // (RootBeer's checks) over the app's context.
                val display =
                    config.rootChecker ?: TpmwAuthHolder(SecurityChecker(scope.androidContext()))

                val context = scope.androidContext()

                // TaskRunner with index 7 wraps a CryptoConfig built from the context, the
                // locator's StringCipher and the root checker; this store backs the
                // DeviceNameStore below.
                val configurationStore = TaskRunner(
                    7,
                    context,
                    CryptoConfig(
                        context,
                        battery.getStore(),
                        display,
                    )
                )

                // One availability store is shared by both DeviceNameService instances and is also
                // passed to DeviceServices itself.
                val availability =
                    DeviceNameStore(configurationStore)

                val name = DeviceNameService(DeviceNameResolver(context), availability)

                val resourceLoader = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val connectivity = ConnectivityChecker(resourceLoader)
                // The connectivity service is looked up again, by class this time, for
                // NetworkMonitor.
                val clock = context.getSystemService(ConnectivityManager::class.java)
                // The request requires only the internet capability; no transport type is
                // requested.
                val network = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
                val networkInfo = NetworkMonitor(clock, network)

                val manager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
                val system = CipherProperty()
                val component = NfcStateMonitor(context)
                val locator = ResourceCodec(11, false)
                // The context is assigned after construction rather than passed in, and is set
                // before the codec is handed to DeviceServices.
                locator.data = context

                val codec = SystemClock2()
                val loader = DeviceNameService(DeviceNameResolver(context), availability)
                val work = a_2(17)
                val monitor = PerformanceMonitor(name)
                val assets = AssetLoader()
                // As with the codec, the context is set on the loader before DeviceServices
                // receives it.
                assets.context = context

                // Arguments are positional, so their order is bound to DeviceServices'
                // constructor; the first DeviceNameService, name, reaches it only through the
                // PerformanceMonitor.
                DeviceServices(
                    connectivity,
                    networkInfo,
                    system,
                    component,
                    display,
                    codec,
                    locator,
                    monitor,
                    loader,
                    work,
                    assets,
                    availability,
                )
            }
        }
    }
}
