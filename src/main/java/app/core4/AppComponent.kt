package app.core4

import android.app.Application
import android.app.NotificationManager
import app.activity.ActivityTracker
import app.auth.continuation.LogoutHandler
import app.auth.params.KeyValueStore
import app.auth8.TokenFormatter
import app.bundle2.AppBundle
import app.compat.SecurityStatus
import app.currency2.CurrencyFormatter
import app.geocoding.GeocodeSource
import app.instance.AppInstanceSource
import app.instance.AppInstanceStore
import app.instance.SigningKeyProvider
import app.monitor.AppResetManager
import app.monitor.CacheCleaner
import app.task.CancellationTarget
import com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler

/**
 * Interface representing the main application component, providing access to various services and utilities.
 */
interface AppComponent {
    /**
     * Retrieves the device component, providing access to device-specific services and utilities.
     *
     * @return The [DeviceComponent] instance.
     */
    fun getDeviceComponent(): DeviceComponent?

    val analytics: AppBundle?

    val configProvider: SigningKeyProvider?

    val crypto: GeocodeSource?

    val clock: AppInstanceStore?

    val lifecycleTracker: ActivityTracker?

    val tracker: LogoutHandler?

    val networkComponent: CryptoStorageHolder?

    val messageBus: AppResetManager?

    val notifier: TokenFormatter?

    val scheduler: KeyValueStore?

    val serviceLocator: ServiceLocator?

    val sessionStore: CancellationTarget?

    val timer: AppInstanceSource?

    val formatter: SecurityStatus?

    val workManager: BackgroundWorkerScheduler?

    /**
     * Retrieves the application context.
     *
     * @return The [Application] instance representing the application context.
     */
    fun getApplication(): Application

    /**
     * @return The [CurrencyFormatter] instance.
     */
    fun getPreferences(): CurrencyFormatter

    /**
     * Registers a cache cleaner with the application component.
     *
     * @param cacheCleaner The [CacheCleaner] to be registered.
     */
    fun register(cacheCleaner: CacheCleaner)

    /** The lookups above under the names the push-authentication setup (ConfigManager) calls. */
    fun application(): Application = getApplication()

    fun activityTracker(): ActivityTracker? = lifecycleTracker

    fun services(): DeviceComponent? = getDeviceComponent()

    fun keyValueStore(): KeyValueStore? = scheduler

    /** The device component, under the name the identity greeting reads it by. */
    fun getComponents(): DeviceComponent? = getDeviceComponent()

    /** The system notification service that the MWS push setup (PushDefinitions) holds. */
    fun getNotificationService(): NotificationManager =
        getApplication().getSystemService(NotificationManager::class.java)
}
