package app.payment.mapping

import app.error.ApiException
import app.error.SdkError
import app.error.ext.createSxbException
import digitization.status.DigitizationUtils
import org.slf4j.Logger

/** [error] as the app's exception. */
fun toException(error: SdkError): ApiException = createSxbException(error)

/**
 * The wallet error behind [error]: a wallet (TPC) error mapped to its SDK error, the app's
 * exception's own error, or [fallback] (a generic 401001 when null) for anything else. When
 * [logger] is given, the failure is logged there.
 */
fun toWalletError(error: Throwable, fallback: SdkError?, logger: Logger?): SdkError {
    logger?.error(error.message, error)
    return DigitizationUtils.mapError(error, fallback)
}
