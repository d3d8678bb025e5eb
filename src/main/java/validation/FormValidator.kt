package validation

import app.error.ApiException

/**
 * Sends the user's answer to a fraud case of a message: "it was fraud" ([validate]) or "it was
 * me" ([validateNotFraud]), by the fraud hit id; the message details view model uses it.
 */
interface FormValidator {
    suspend fun validate(fraudHitId: String): ValidationResult

    suspend fun validateNotFraud(fraudHitId: String): ValidationResult
}

/** How the fraud case took the answer. */
sealed interface ValidationResult

/** The answer was taken. */
object ValidationSucceeded : ValidationResult

/** The case was already handled, so the answer was not needed. */
object CaseAlreadyHandled : ValidationResult

/** The time to answer the case is over. */
object CaseFeedbackExpired : ValidationResult

/** The answer could not be sent. */
class ValidationFailed(val error: ApiException) : ValidationResult
