package app.formdata

import additionalinfo.AdditionalInfo
import app.cardregistration.CardRegistrationDataSource
import app.error.ApiException
import app.error.BaseError
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCaseCloseCode
import com.albedor.tpmw.mws.v2.custom.CustomApi
import com.google.gson.JsonObject

/**
 * The fraud-hit call of the app's own MWS features (custom/fraudmanagement/fraudhit): sends how the
 * user closed a fraud case and reads back the case's state.
 */
class FormDataSource(private val dataSource: CardRegistrationDataSource) {

    /**
     * The answer's "caseState": null when the backend took the answer, else why it needed none
     * (ALREADY_HANDLED or FEEDBACK_EXPIRED).
     */
    @Throws(ApiException::class)
    fun sendFraudHit(fraudHitId: String, closeCode: FraudCaseCloseCode): String? {
        val payload = JsonObject()
        payload.addProperty("fraudHitId", fraudHitId)
        payload.addProperty("fraudCaseCloseCode", closeCode.name)
        val response = try {
            CustomApi.sendCustomRequest(dataSource.serviceConfig, "fraudhit", "fraudmanagement", payload, 4)
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            // Any other failure becomes core error 101000, logged before it is thrown.
            val error = ApiException.builder(BaseError(101000, "TPMW-CORE:101000", AdditionalInfo(emptyMap<Any, Any>())))
                .message("Unknown error occurred while executing fraudmanagement/fraudhit").cause(e).build()
            dataSource.logger.error(error.message, error)
            throw error
        }
        val result = response.payload
        return if (result != null && result.isJsonObject) result.asJsonObject.get("caseState")?.asString else null
    }
}
