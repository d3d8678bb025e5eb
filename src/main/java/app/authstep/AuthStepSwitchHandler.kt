package app.authstep

import app.authentication.steps.AuthError
import app.authentication.steps.AuthFlowIdImpl
import app.call.RegistrationThunk
import app.error.ApiException
import app.mws4.MwsError
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.a_2

/**
 * Handler for when an auth step switch process needs to be initialized remotely.
 */
internal class AuthStepSwitchHandler : HandlerFactory {

    override lateinit var switchClient: a_2

    override fun createHandler(authFlowId: AuthFlowIdImpl): AuthError {
        try {
            val client = switchClient
            val requestBody = AuthStepSwitchCall.RequestBody(authFlowId)
            client.a.a(requestBody, RegistrationThunk(client, requestBody))

            // The call returned without raising, so this throw sends that case through the same
            // catch as a backend error.
            throw ApiException.builder(MwsError.a(112001)).apply {
                message = "Requested switch to an alternative auth step remotely, but the backend didn't provided any."
            }.build()
        } catch (exception: ApiException) {
            // Errors that are not MwsError are rethrown unchanged.
            val error = exception.error.let { it as? MwsError ?: throw exception }
            // The function returns only from here; an error without j propagates as the original
            // exception.
            return error.j ?: throw exception
        }
    }
}
