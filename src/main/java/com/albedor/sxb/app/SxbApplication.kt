/*
 * Sets up process-wide services once at application start, before any activity exists. Logging is
 * configured first: the file names and directory are published as system properties, then the
 * logback context is reset and reconfigured. A single main-looper Handler backs both the default
 * executor for observable notifications and the CardHelper. That CardHelper is handed to the auth
 * customization stored in DependencyProvider. Koin starts last, with the application context and
 * the client modules registered on it.
 */
package com.albedor.sxb.app

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.bootstrap.DependencyProvider
import app.compat.TpmwAuthCustomization
import app.observer.AbstractObservable
import app.topmessage.ActivityTopMessageProvider
import com.fensatia.sdk.internal.HandlerExecutor
import cardnetwork.CardHelper
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.util.ContextInitializer
import ch.qos.logback.core.joran.spi.JoranException
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.core.performance.AppStartMetrics
import logging.CipherState
import modules.registerClientModules
import notification.NotificationExecutor
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.slf4j.LoggerFactory

class SxbApplication : Application() {

    override fun onCreate() {
        // Called before super.onCreate and paired with onApplicationPostCreate at the end, so the
        // measured start covers all the setup below.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        val logsPath = filesDir.absolutePath
        CipherState.logFileName = "log.log"
        CipherState.backupLogFileName = "logfile.%i.log.zip"
        // Values read by the logback configuration
        System.setProperty("LOG_DIR", logsPath)
        System.setProperty("LOG_FILE_NAME", CipherState.logFileName)
        System.setProperty("BACKUP_LOG_FILE_NAME", CipherState.backupLogFileName)
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext

        val configurator = ContextInitializer(loggerContext)
        // Clears any configuration already on the context, so autoConfig builds it fresh and reads
        // the properties set above.
        loggerContext.reset()

        try {
            configurator.autoConfig()
        } catch (je: JoranException) {
            // A configuration error is only written to logcat, and startup goes on.
            SentryLogcatAdapter.d(
                CipherState::class.java.simpleName,
                "Initialization of logging failed!",
                je,
            )
        }

        val mainHandler = Handler(Looper.getMainLooper())
        // The observable subjects (AbstractObservable) deliver their notifications on the main
        // thread; each takes this executor when it is built.
        AbstractObservable.defaultExecutor = NotificationExecutor(HandlerExecutor(mainHandler))

        // Top messages (banners) attach to each activity as it is created.
        ActivityTopMessageProvider.init(this)

        val cardHelper = CardHelper(
            mainHandler,
        )

        val authCustomization = TpmwAuthCustomization()
        authCustomization.cardHelper = cardHelper
        DependencyProvider.authCustomization = authCustomization

        val koinApplication = startKoin {
            androidContext(this@SxbApplication)
        }

        // Modules are registered after androidContext is set on the started application.
        registerClientModules(koinApplication)

        AppStartMetrics.onApplicationPostCreate(this)
    }
}
