/*
 * Turns throwables into SdkError values with SXB-SP codes. mapError picks a branch by the
 * throwable's type. Ll.a_2 instances go to mapSpayError, whether thrown directly or found as the
 * cause of an ApiException's ErrorInfo. mapSpayError gives five listed c values fixed codes and
 * encodes any other c by its ordinal.
 */
package app.spay.error

import app.error.ApiException
import app.thales.error.ErrorInfo
import app.error.SdkError
import app.core.error.TpcCodedException as TPCSpayException
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import spay.error.SPayError

object SpayErrorMapper {
    val logger: Logger = LoggerFactory.getLogger(SpayErrorMapper::class.java.name)

    fun mapError(throwable: Throwable, error: SdkError?): SdkError? {
        var error = error
        if (throwable is TPCSpayException) {
            // With errorCode 5 and subCode 3, this yields SXB-SP:402001:SDK:5:3:-1.
            error = SPayError(
                "SXB-SP:402001:SDK:" + throwable.errorCode.toInt() + ":" + throwable.subCode.toInt() + ":-1",
                402001,
                true
            )
        } else if (throwable is Ll.a_2) {
            error = mapSpayError(throwable)
        } else if (throwable is ApiException) {
            // The ApiException's own error replaces the passed one, even when it is null.
            error = throwable.error
            if (error is ErrorInfo) {
                val spayError = error.cause as? Ll.a_2
                if (spayError != null) {
                    error = mapSpayError(spayError)
                }
            }
        } else if (error == null) {
            // Reached only for other throwables with no passed error; a non-null passed error is
            // returned unchanged.
            error = SPayError("SXB-SP:402001:" + "60129fdb", 402001, true)
        }
        return error
    }

    fun mapSpayError(tpcException: Ll.a_2): SPayError {
        return when (tpcException.c) {
            Ll.b_2.COMMON_PAIRING_FAILURE -> return SPayError("SXB-SP:101002", 101002, false)
            Ll.b_2.COMMON_PAYMENT_FAILURE -> return SPayError("SXB-SP:402002", 402002, false)
            Ll.b_2.OPERATION_CANCELED -> return SPayError("SXB-SP:402003", 402003, false)
            Ll.b_2.TRANSACTION_DATA_FORMAT -> return SPayError("SXB-SP:402004", 402004, false)
            Ll.b_2.UNSUPPORTED -> return SPayError("SXB-SP:402005", 402005, false)
            else -> {
                // With a TPCSpayException cause, errorCode 5, subCode 3 and ordinal 7 give
                // SXB-SP:402001:SDK:5:3:7; without one, ordinal 7 gives SXB-SP:402007:7.
                if (tpcException.cause is TPCSpayException) {
                    val cause = tpcException.cause as TPCSpayException
                    val format = "SXB-SP:402001:SDK:" + cause.errorCode.toInt() + ":" +
                        cause.subCode.toInt() + ":" + tpcException.c.ordinal
                    SPayError(format, 402001, true)
                } else {
                    val format2 = "SXB-SP:402007:" + java.lang.String.valueOf(tpcException.c.ordinal)
                    SPayError(format2, 402007, true)
                }
            }
        }
    }
}
