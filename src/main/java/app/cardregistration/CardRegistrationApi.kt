/*
 * Declares two registration calls: one starts from a card number and a notification type, the
 * other completes from CardRegistrationData; both return untyped nullable results.
 */
package app.cardregistration

import com.albedor.sxb.cardregistration.domain.model.CardRegistrationData

interface CardRegistrationApi {
    fun completeRegistration(cardRegistrationData: CardRegistrationData): Any?

    fun initiateRegistration(cardNumber: String, notificationType: String): Any?
}
