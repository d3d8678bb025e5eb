/*
 * Runs card registration on the IO dispatcher: register suspends the caller while withContext
 * executes CardRegistrationLambda, built from this use case and the given data, which may be null,
 * and returns the block's Result of OtrcData unchanged.
 */
package cardregistration.continuation

import app.cardregistration.CardRegistrationApi
import com.albedor.sxb.cardregistration.domain.model.CardRegistrationData
import com.albedor.sxb.cardregistration.domain.model.OtrcData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardRegistrationUseCase(val repository: CardRegistrationApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Java continuations call it by this name; a Result return would otherwise mangle it.
    @JvmName("register")
    suspend fun register(
        data: CardRegistrationData?
    ): Result<OtrcData> {
        return withContext(
            dispatcher, CardRegistrationLambda(this, data, null) as suspend CoroutineScope.() -> Result<OtrcData>
        )
    }
}
