/*
 * Drives the controller with a real redirect parser, a fetch provider that fails if called, and a
 * config store that records every label set on it. Each test parses a redirect uri, then checks
 * the returned result and the recorded labels.
 */
package mellenix.result

import android.net.Uri
import app.credentials.CardStates
import app.credentials.ConfigStore
import app.fetch.FetchProvider
import app.redirect.RedirectResultParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mastercard Click to Pay enrollment ends by reading the redirect uri the enrollment page comes back with. */
@RunWith(RobolectricTestRunner::class)
class MelleNixControllerTest {
    private val marked = mutableListOf<String?>()
    private val controller = MelleNixController(
        RedirectResultParser(),
        object : FetchProvider {
            // error() throws, so any fetch call fails the test.
            override suspend fun fetch(url: String) = error("no push url in these tests")
        },
        object : ConfigStore {
            override fun getFlow(): Flow<CardStates?> = emptyFlow()
            override fun setLabel(label: String?) {
                marked += label
            }
            override fun clear() = Unit
        },
    )

    /**
     * The results value is the outcome, followed by '|' and a reference.
     */
    private fun complete(result: String) =
        controller.completeEnrollment(Uri.parse("sxb://c2p/return?results=$result|ref"), "card-1")

    @Test
    fun approvedEnrollmentMarksTheCardPendingAndOpensIt() {
        assertSame(IgnoredResult, complete("APPROVED"))
        // Only the approved outcome sets a label, and it sets it once, to the card id.
        assertEquals(listOf("card-1"), marked)
    }

    @Test
    fun otherResultsLeaveTheCardUnmarked() {
        assertSame(UnavailableResult, complete("DECLINED"))
        assertSame(CancelledResult, complete("CANCELLED"))
        // Error outcomes are checked by type, not by identity like the others.
        assertTrue(complete("ERROR") is ErrorResult)
        assertTrue(complete("DUPLICATE_REQUEST") is ErrorResult)
        assertTrue(marked.isEmpty())
    }
}
