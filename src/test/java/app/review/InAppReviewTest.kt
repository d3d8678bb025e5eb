package app.review

import android.app.Activity
import android.content.Intent
import app.auth7.LoginSucceededEvent
import app.events7.AppCrashedEvent
import app.events7.TrackableEvent
import app.filter2.CacheStatus
import app.filter2.RatingEligibilityCheck
import app.filter2.RatingEvaluator
import app.events7.TpmwEventController
import app.rating.events.ValueStore
import backend.LoopbackServer
import com.albedor.sxb.userlogout.presentation.SxbLogoutActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.gson.JsonObject
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.slf4j.LoggerFactory
import testing.ActivityStack
import testing.SignedIn

/** The app's rated events are stored; once their score reaches the bank's threshold, the logout screen asks Play for the in-app review. */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {
    private fun stored() = (KoinJavaComponent.get<ValueStore>(ValueStore::class.java).id as List<*>).size

    /** Posts the events on the app's event controller and waits until the rated ones are stored. */
    private fun post(vararg events: TrackableEvent) {
        val before = stored()
        for (event in events) KoinJavaComponent.get<TpmwEventController>(TpmwEventController::class.java).onEvent(event)
        for (waited in 0 until 100) if (stored() < before + events.size) Thread.sleep(50)
    }

    /** A signed-in app, at local noon (within the rating's default day window, 6 to 22), whose bank asks for a score of 20. */
    private fun start(): LoopbackServer {
        val backend = LoopbackServer.start(8443)
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        backend.state.configurations.add("app-rating", JsonObject().apply { addProperty("userScoreThreshold", 20) })
        SignedIn.signIn(backend)
        return backend
    }

    @Test
    fun ratedEventsLeadToTheReviewFlow() {
        val zone = TimeZone.getDefault()
        val backend = start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val review = object : FakeReviewManager(app) {
                var launched = 0
                override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
                    launched++
                    return super.launchReviewFlow(activity, info)
                }
            }
            // Play's review service is not on this device: the library's fake stands in for it.
            loadKoinModules(module { factory { ReviewViewModel(get(), HeaderHolder(LoggerFactory.getLogger(HeaderHolder::class.java), review)) } })
            // Two logins (10 each), posted as the login steps post them.
            post(LoginSucceededEvent(), LoginSucceededEvent())
            assertEquals(2, stored())

            val stack = ActivityStack(Intent(app, SxbLogoutActivity::class.java))
            stack.settle()
            for (waited in 0 until 100) if (review.launched == 0) { Thread.sleep(50); stack.settle() }

            assertEquals(1, review.launched)
            // The prompt starts a new count.
            assertEquals(0, stored())
        } finally {
            TimeZone.setDefault(zone)
            backend.stop()
        }
    }

    @Test
    fun aCrashTodayHoldsThePromptBack() {
        val zone = TimeZone.getDefault()
        val backend = start()
        try {
            // 30 for the logins, less 10 for the crash: the score is reached, but the app crashed today.
            post(LoginSucceededEvent(), LoginSucceededEvent(), LoginSucceededEvent(), AppCrashedEvent())
            val evaluator = KoinJavaComponent.get<RatingEvaluator>(RatingEvaluator::class.java)
            @Suppress("UNCHECKED_CAST")
            val check = RatingEligibilityCheck(evaluator, null) as suspend CoroutineScope.() -> CacheStatus

            assertEquals(CacheStatus.NOT_DESIRED, runBlocking { check() })
            assertEquals(4, stored())
        } finally {
            TimeZone.setDefault(zone)
            backend.stop()
        }
    }
}
