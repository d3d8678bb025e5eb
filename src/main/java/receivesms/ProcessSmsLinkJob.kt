package receivesms

import app.auth.flow.Failed
import app.auth.flow.SaveCodeCoroutine
import app.auth.flow.Succeeded
import app.handlers.CodeHandler
import app.rendatix.sms.ReceiveSmsViewModel
import app.rendatix.sms.SmsCompleted
import app.rendatix.sms.SmsFailed
import app.rendatix.sms.SmsIdle
import app.rendatix.sms.SmsReceived
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Processes the link of a received SMS in the view model's scope: the code that the link carries,
 * passed through the screen's decoder, goes to the waiting login (SaveCodeCoroutine, on the
 * repository's dispatcher). A posted code completes the screen; with no login waiting for it the
 * screen shows its warning (idle); a link without a code is a failure.
 */
class ProcessSmsLinkJob(
    private val request: SmsReceived,
    private val viewModel: ReceiveSmsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val decoder = request.decoder
        val saveCode = SaveCodeCoroutine(repository, request.uri, CodeHandler { code -> decoder.invoke(code) }, null)
        val result = withContext(repository.dispatcher, saveCode as suspend CoroutineScope.() -> Any?)
        (viewModel.mutableState as MutableStateFlow<Any?>).value = when (result) {
            is Succeeded -> SmsCompleted.INSTANCE
            is Failed -> SmsFailed(result.exception)
            else -> SmsIdle.INSTANCE
        }
    }
}
