/*
 * Holds three untyped references that serve several unrelated roles: a view binding for the
 * user-delete screen, a decryptor factory, a coroutine HTTP executor, a blocking FCM token fetch,
 * a lifecycle event poster, a form-encoded request sender, a bit reader over two matrices and a
 * read-receipt sender. Each method casts firstRef, secondRef and thirdRef to the types it expects.
 * An instance therefore works only for the methods that match what its constructor or caller
 * stored. submitForm builds on sendRequest, and neighbourMask builds on hasBit.
 */
package app.messaging

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.l0_2
import androidx.lifecycle.Lifecycle.Event
import availability.GmsError
import availability.PlayServicesAvailability
import binding.BindingContract
import client.NetworkClient
import codec.JsonCodec
import codes.ResponseCodes
import com.fensatia.sdk.internal.w6_2
import com.google.android.material.appbar.AppBarLayout
import com.google.common.util.concurrent.SettableFuture
import com.albedor.sxb.common.R
import com.albedor.tpmw.mws.v2.messages.SendReadReceiptsApi
import app.rating.events.CompatHelpers
import decryption.DecryptorFactory
import additionalinfo.AdditionalInfo as ErrorDetails
import app.error.ApiException
import app.fcm.FcmError
import app.fcm.FcmTokenListener as TokenFutureListener
import formencoding.FormEncoding
import app.http.HttpResponse
import app.http.ParamStringifier
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import jsonmaps.JsonMaps
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import jcajceoperator.PbeDecryptorFactory as PatternMatchResult
import jcajceoperator.l_2
import org.slf4j.Logger
import availability.ServiceAvailability
import playservices.Availability as ServiceAvailabilityHolder
import app.notification.PushConfig
import pushtoken.PushTokenProvider
import mws.messages.MwsReadReceipt
import app.messaging.receipt.ReadReceipt
import app.messaging.receipt.ReadState as ReceiptStatus
import request.HttpRequest
import response.ApiResult
import response.Failure
import response.NetworkError
import response.RequestExecutor
import response.Success
import com.google.firebase.FirebaseOptions as FirebaseSettings
import flowhelpers.CardParser
import supplier.ValueSupplier
import app.inject.SharedUtils
import app.di.definitions.ModuleLambda
import kotlinx.coroutines.flow.MutableStateFlow
import io.sentry.android.core.SentryLogcatAdapter
import com.google.android.gms.tasks.Task

/**
 * Implements four interfaces, but every implementation reads its collaborators from the same three
 * references. Calling a method whose expected types were not stored fails with ClassCastException.
 */
class ActivityUserDeleteBinding : PushTokenProvider, BindingContract, DecryptorFactory, RequestExecutor {
    /**
     * First slot: the root view, the base URL, the availability checker, the lifecycle registry,
     * the read-matrix or the receipts API, depending on the role.
     */
    @JvmField
    var firstRef: Any? = null

    /**
     * Second slot: the container view, the retry codes, the Firebase settings supplier, the
     * handler, the marked matrix or the logger.
     */
    @JvmField
    var secondRef: Any? = null

    /**
     * Third slot: the toolbar, the digest helper, the network client, the token task supplier, the
     * pending runnable or the message state flow.
     */
    @JvmField
    var thirdRef: Any? = null

    constructor(first: Any?, second: Any?, third: Any?) {
        firstRef = first
        secondRef = second
        thirdRef = third
    }

    /**
     * Used for the decryptor role, where newSession later reads thirdRef back as this digest
     * helper; secondRef is derived from the same object stored in firstRef.
     */
    constructor(helper: org.bouncycastle.openpgp.operator.PGPDigestCalculatorProvider) {
        val defaultHelper = l_2(CompatHelpers(6))
        firstRef = defaultHelper
        secondRef = jcajceoperator.c_2(defaultHelper)
        thirdRef = helper
    }

    /**
     * Leaves all three references null, so each role's fields must be assigned before any method
     * that casts them is called.
     */
    constructor()

    /** The views of activity_user_delete, as inflate puts them in the three references. */
    val root: CoordinatorLayout get() = firstRef as CoordinatorLayout
    val container: FrameLayout get() = secondRef as FrameLayout
    val toolbar: Toolbar get() = thirdRef as Toolbar

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityUserDeleteBinding {
            // Inflated with no parent, so the caller is responsible for attaching the root.
            val rootView: View = inflater.inflate(R.layout.activity_user_delete, null, false)
            // id always holds the last ID looked up, so the exception below names the first
            // required view that was not found.
            var id: Int = R.id.appBarLayout
            // The app bar must exist for the binding to succeed, even though it is not kept
            // afterwards.
            val appBarLayout: AppBarLayout? = SharedUtils.findChildById(rootView, id) as AppBarLayout?
            if (appBarLayout != null) {
                id = R.id.fullscreen_view_container
                val fullscreenViewContainer: FrameLayout? = SharedUtils.findChildById(rootView, id) as FrameLayout?
                if (fullscreenViewContainer != null) {
                    id = R.id.toolbar
                    val toolbar: Toolbar? = SharedUtils.findChildById(rootView, id) as Toolbar?
                    if (toolbar != null) {
                        return ActivityUserDeleteBinding(
                            rootView as CoordinatorLayout, fullscreenViewContainer, toolbar
                        )
                    }
                }
            }
            val missingId: String = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
    }

    /**
     * Requires the helper constructor; the new session receives this factory, the passphrase and
     * the stored helper.
     */
    override fun newSession(passphrase: CharArray): PatternMatchResult {
        val helper = thirdRef as org.bouncycastle.openpgp.operator.PGPDigestCalculatorProvider
        return PatternMatchResult(this, passphrase, helper)
    }

    override suspend fun sendRequest(request: HttpRequest): ApiResult {
        // Stays -1 when the failure happens before any response arrives, so such a NetworkError
        // carries -1 instead of an HTTP code.
        var statusCode = -1
        try {
            val client = thirdRef as NetworkClient
            // Runs the request on the client's work context and retries on the request's listed
            // response codes, up to the client's maximum number of retries.
            val response: HttpResponse = withContext(client.workContext as CoroutineContext) {
                client.executeWithRetries(request.retryResponseCodes, client.maxRetries) {
                    client.execute(request)
                }
            }
            val code: Int = response.statusCode
            statusCode = code
            val body: String? = response.body
            // Codes 200 through 299 give Success; for example, 204 is Success and 302 is Failure.
            // A null body makes requireNotNull throw, which the Throwable catch turns into
            // NetworkError with the real status code already recorded.
            return if (200 <= code && code < 300) {
                Success(code, requireNotNull(body))
            } else {
                Failure(code, requireNotNull(body))
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a network error by the
            // catch-all below.
            throw e
        } catch (e: Throwable) {
            SentryLogcatAdapter.w("b", "Failed network request to endpoint " + request.url, e)
            return NetworkError(statusCode, e)
        }
    }

    @Throws(ApiException::class)
    override fun fetchFcmToken(): PushConfig {
        val availability = firstRef as PlayServicesAvailability
        val status: Int = ServiceAvailabilityHolder.instance.checkAvailability(
            availability.context, playservices.ServiceCode.versionCode
        )
        // Only status 0 leads on to the token request; any other status becomes a GmsError that
        // embeds the status in its description.
        if (status == 0) {
            val settings = (secondRef as ValueSupplier).value as FirebaseSettings
            // The future bridges the Task callbacks to a blocking wait; the success, failure and
            // cancel listeners all complete it.
            val future = SettableFuture.create<String>()
            @Suppress("UNCHECKED_CAST")
            val task = (thirdRef as ValueSupplier).get() as Task<String>
            val listenedTask = task.addOnSuccessListener(TokenFutureListener(future))
            val failureListener = TokenFutureListener(future)
            // The failure and cancel listeners run on the main thread, and success listeners
            // without an executor also run there. Calling this method from the main thread would
            // therefore block those callbacks until the 30-second timeout.
            val executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
            listenedTask.addOnFailureListener(executor, failureListener)
            listenedTask.addOnCanceledListener(executor, TokenFutureListener(future))
            val token: String = try {
                future.get(30, TimeUnit.SECONDS)
            } catch (e: TimeoutException) {
                val builder = ApiException.builder(FcmError.forCode(113001))
                builder.message = "Retrieving for FCM token timed out."
                builder.cause = e
                throw builder.build()
            } catch (e: ExecutionException) {
                // An ApiException raised inside the task is passed through unchanged; any other
                // cause is wrapped under code 113002.
                val cause = e.cause
                if (cause is ApiException) {
                    throw cause
                }
                val builder = ApiException.builder(FcmError.forCode(113002))
                builder.message = "Retrieving FCM token failed."
                builder.cause = cause
                throw builder.build()
            } catch (e: InterruptedException) {
                val builder = ApiException.builder(FcmError.forCode(113003))
                builder.message = "Retrieving FCM token was interrupted."
                builder.cause = e
                throw builder.build()
            }
            return PushConfig(settings.applicationId, token)
        }
        val details = ErrorDetails(emptyMap<String, Any>())
        val description = "TPMW-GMS:101037:$status"
        val builder = ApiException.builder(GmsError(status, description, details))
        builder.message = "Google Play services not available."
        throw builder.build()
    }

    /**
     * The runnable stored earlier in thirdRef, if any, is run synchronously before it is replaced.
     * The new one is posted ahead of everything already queued on the handler.
     */
    fun postAtFront(event: Event) {
        (thirdRef as l0_2?)?.run()
        val runnable = l0_2(firstRef as LifecycleRegistry, event)
        thirdRef = runnable
        (secondRef as Handler).postAtFrontOfQueue(runnable)
    }

    suspend fun <T> submitForm(
        stripePublishableKey: String,
        path: String,
        params: T,
        paramsSerializer: KSerializer<T>,
        responseSerializer: KSerializer<*>,
        errorSerializer: KSerializer<*>
    ): ApiResult {
        // Only parameter types that serialize to a JSON object are accepted; a list or a primitive
        // throws before any request is sent.
        val element: JsonElement = JsonCodec.json.encodeToJsonElement(paramsSerializer, params)
        if (element !is JsonObject) {
            val message = "Serialization result ${element.javaClass.simpleName} is not supported"
            throw w6_2(message)
        }
        // The object is flattened into key/value pairs and joined with ampersands as a form body;
        // no parameters give an empty string.
        val query: String? = FormEncoding.toPairs(null, FormEncoding.flatten(JsonMaps.toMap(element)))
            .joinToString("&", transform = ParamStringifier.instance as (app.http.QueryParam) -> CharSequence)
        val body: String = query ?: ""
        val baseUrl = firstRef as String
        val retryResponseCodes = secondRef as ResponseCodes
        val result = sendRequest(
            HttpRequest(retryResponseCodes, baseUrl, path, stripePublishableKey, body)
        )
        // A 2xx body that fails to decode as the response type is tried as the error type and then
        // reported as Failure with the 2xx code. If both decodes fail, the result is NetworkError
        // carrying the first parse exception.
        return when (result) {
            is Success -> try {
                Success(result.code, JsonCodec.decode(responseSerializer, result.body as String))
            } catch (parseFailure: Throwable) {
                try {
                    Failure(result.code, JsonCodec.decode(errorSerializer, result.body as String))
                } catch (errorParseFailure: Throwable) {
                    NetworkError(result.code, parseFailure)
                }
            }
            is Failure -> try {
                Failure(result.code, JsonCodec.decode(errorSerializer, result.body as String))
            } catch (parseFailure: Throwable) {
                NetworkError(result.code, parseFailure)
            }
            is NetworkError -> NetworkError(result.code, result.cause)
        }
    }

    // Reads one module; coordinates outside the grid wrap around to the opposite side.
    fun hasBit(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        // Example: row -1 with numRows 10 wraps to row 9. The column shifts by 4 - ((10 + 4) and
        // 7) = 4 - 6 = -2, and since that makes it negative, the column wrap below then applies as
        // well.
        var wrappedRow: Int = row
        var wrappedColumn: Int = column
        if (wrappedRow < 0) {
            wrappedRow += numRows
            wrappedColumn += 4 - (numRows + 4 and 7)
        }
        if (wrappedColumn < 0) {
            wrappedColumn += numColumns
            wrappedRow += 4 - (numColumns + 4 and 7)
        }
        (secondRef as com.google.zxing.common.BitMatrix).set(wrappedColumn, wrappedRow)
        return (firstRef as com.google.zxing.common.BitMatrix).get(wrappedColumn, wrappedRow)
    }

    // Packs the eight modules ending at (row, column) into one value, most significant bit first.
    fun neighbourMask(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        // Seven left shifts put the first lookup at bit 7 and the last at bit 0. For example, only
        // (row - 2, column - 2) set gives 128, and only (row, column) set gives 1.
        var mask = 0
        if (hasBit(row - 2, column - 2, numRows, numColumns)) mask = mask or 1
        mask = mask shl 1
        if (hasBit(row - 2, column - 1, numRows, numColumns)) mask = mask or 1
        mask = mask shl 1
        if (hasBit(row - 1, column - 2, numRows, numColumns)) mask = mask or 1
        mask = mask shl 1
        if (hasBit(row - 1, column - 1, numRows, numColumns)) mask = mask or 1
        mask = mask shl 1
        if (hasBit(row - 1, column, numRows, numColumns)) mask = mask or 1
        mask = mask shl 1
        if (hasBit(row, column - 2, numRows, numColumns)) mask = mask or 1
        mask = mask shl 1
        if (hasBit(row, column - 1, numRows, numColumns)) mask = mask or 1
        mask = mask shl 1
        if (hasBit(row, column, numRows, numColumns)) mask = mask or 1
        return mask
    }

    fun sendReadReceipts() {
        val messages = thirdRef as MutableStateFlow<*>
        // The state flow's current value must be an iterable of ReadReceipt; any other element
        // type throws ClassCastException.
        val items = messages.value as Iterable<*>
        val list = ArrayList<ReadReceipt>()
        for (item in items) {
            if ((item as ReadReceipt).state == ReceiptStatus.PENDING) {
                list.add(item)
            }
        }
        // Nothing is sent when no receipt is pending.
        if (!list.isEmpty()) {
            try {
                val api = firstRef as SendReadReceiptsApi
                api.sendReadReceipts(list.mapTo(ArrayList()) { MwsReadReceipt(it.messageId, it.additionalInfo) })
                // Runs only after the API call returns without throwing. It hands the flow and the
                // sent receipts to CardParser.sendRequest, so a failed send leaves the flow
                // untouched.
                CardParser.sendRequest(messages, ModuleLambda(14, list, this))
            } catch (e: ApiException) {
                (secondRef as Logger).warn("Sending of the read receipts for messages has failed.", e)
            }
        }
    }
}
