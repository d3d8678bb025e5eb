package app.thales.error

import app.error.SdkError

/**
 * An error of the Thales (TPC) wallet paths: its code, its identifier ("SXB-THA:" and the code)
 * and what caused it, when something did.
 */
data class ErrorInfo(val errorCode: Int, val errorIdentifier: String, val cause: Any?) : SdkError {
    override fun getCode(): Int = errorCode

    override fun getIdentifier(): String = errorIdentifier
}
