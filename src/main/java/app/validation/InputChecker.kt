/*
 * Declares two separate string checks: acceptance and validity.
 */
package app.validation

internal interface InputChecker {

    fun isAccepted(input: String): Boolean

    fun isValid(input: String): Boolean
}
