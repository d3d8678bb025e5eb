package app.crash

import app.crash2.SentryExceptionHandlerInstaller
import app.events7.AppCrashedEvent
import app.events7.TpmwEventController
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test

/** An uncaught crash reaches the app's event flow as an AppCrashedEvent. */
class CrashReportingTest {
    @Test
    fun uncaughtCrashIsPostedAsAppCrashedEvent() = runBlocking {
        val controller = TpmwEventController()
        // As the app's Koin definition of TpmwEventController registers its reporter.
        SentryExceptionHandlerInstaller.installedHandlers.add(CrashReporter(controller, 1))
        val received = async(start = CoroutineStart.UNDISPATCHED) { controller.eventFlow.first() }

        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), IllegalStateException("crash"))

        assertTrue(withTimeout(5_000) { received.await() } is AppCrashedEvent)
    }
}
