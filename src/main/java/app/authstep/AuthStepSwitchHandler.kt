package app.authstep

import app.authentication.steps.AuthError
import app.authentication.steps.AuthFlowIdImpl
import app.call.RegistrationThunk
import app.error.ApiException
import app.mws4.ErrorFactory
import app.mws4.MwsError
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitcher

/**
 * Handler for when an auth step switch process needs to be initialized remotely.
 */
internal class AuthStepSwitchHandler : HandlerFactory {

    lateinit var switchClient: AuthStepSwitcher

    override fun createHandler(authFlowId: AuthFlowIdImpl): AuthError {
        try {
            val client = switchClient
            val requestBody = AuthStepSwitchCall.RequestBody(authFlowId)
            client.apiClient.execute(requestBody, RegistrationThunk(7, client, requestBody))

            // The call returned without raising, so this throw sends that case through the same
            // catch as a backend error.
            throw ApiException.builder(ErrorFactory.create(null, 112001, null, 6)).apply {
                message = "Requested switch to an alternative auth step remotely, but the backend didn't provided any."
            }.build()
        } catch (exception: ApiException) {
            // Errors that are not MwsError are rethrown unchanged.
            val error = exception.error.let { it as? MwsError ?: throw exception }
            // The function returns only from here; an error without authStep propagates as the original
            // exception.
            return error.authStep ?: throw exception
        }
    }
}
