/*
 * Both public answers go through answer with their close code. It runs the data source's fraud-hit
 * call on the IO dispatcher and maps the returned case state to a ValidationResult. An
 * ApiException becomes ValidationFailed instead of being thrown.
 */
package app.form

import app.error.ApiException
import app.formdata.FormDataSource
import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudCaseCloseCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import validation.CaseAlreadyHandled
import validation.CaseFeedbackExpired
import validation.ValidationFailed
import validation.ValidationResult
import validation.ValidationSucceeded

/** Answers a fraud case through the fraud-hit call: "it was fraud" or "it was me". */
class FormValidator(private val dataSource: FormDataSource) : validation.FormValidator {

    override suspend fun validate(fraudHitId: String): ValidationResult =
        answer(fraudHitId, FraudCaseCloseCode.FRAUD_CONFIRMED)

    override suspend fun validateNotFraud(fraudHitId: String): ValidationResult =
        answer(fraudHitId, FraudCaseCloseCode.NO_FRAUD_CONFIRMED)

    private suspend fun answer(fraudHitId: String, closeCode: FraudCaseCloseCode): ValidationResult =
        withContext(Dispatchers.IO) {
            try {
                // A null case state, which means the backend took the answer, counts as success,
                // and so does any string not listed here.
                when (dataSource.sendFraudHit(fraudHitId, closeCode)) {
                    "ALREADY_HANDLED" -> CaseAlreadyHandled
                    "FEEDBACK_EXPIRED" -> CaseFeedbackExpired
                    else -> ValidationSucceeded
                }
            } catch (e: ApiException) {
                ValidationFailed(e)
            }
        }
}
