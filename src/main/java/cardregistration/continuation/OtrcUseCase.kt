/*
 * Submits OTRC data on the IO dispatcher: submitOtrc suspends the caller while withContext
 * executes OtrcRequestLambda, built from this use case, the token request id and the data, either
 * of which may be null, and returns the block's Result.
 */
package cardregistration.continuation

import app.cardregistration.CardRegistrationApi
import com.albedor.sxb.cardregistration.domain.model.OtrcData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtrcUseCase(val repository: CardRegistrationApi) {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Java continuations call it by this name; a Result return would otherwise mangle it.
    @JvmName("submitOtrc")
    suspend fun submitOtrc(
        tokenRequestId: String?,
        data: OtrcData?
    ): Result<Unit> {
        return withContext(
            dispatcher, OtrcRequestLambda(this, tokenRequestId, data, null) as suspend CoroutineScope.() -> Result<Unit>
        )
    }
}
