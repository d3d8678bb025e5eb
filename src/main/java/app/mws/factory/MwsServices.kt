/*
 * Declares one accessor per MWS v2 service object, each returning a library type from the
 * identity, cards, settings, 3DS registration, transactions, notification, custom or MelleNix
 * packages. It holds no state and sets no call order. Whether each call builds a new instance or
 * returns a shared one is left to the implementing class.
 */
package app.mws.factory

// Entry points to the MWS v2 services; the service types are the library's own classes.
interface MwsServices {
    fun getIdentity(): com.albedor.tpmw.mws.v2.identity.GetIdentityApi

    fun getCards(): com.albedor.tpmw.mws.v2.cards.GetCardImageApi

    fun getSettings(): com.albedor.tpmw.mws.v2.settings.GetSettingsHolder

    /**
     * Returns the holder type for starting 3DS registration; getCalbeTecStatus returns the
     * matching finish holder.
     */
    fun getCalbeTec(): com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationHolder

    fun getMerchantWhitelistRegistration(): com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistBundle

    fun getTransactions(): com.albedor.tpmw.mws.v2.transactions.GetTransactionsBundle

    /**
     * Return types under the cards package do not follow the accessor names, so pick an accessor
     * by its declared type.
     */
    fun getCardsLookup(): com.albedor.tpmw.mws.v2.cards.UnblockCardApi

    fun getMelleNix(): com.albedor.tpmw.mws.v2.mellenix.MelleNixGetEnrollmentDataApi

    fun getCardsInfo(): com.albedor.tpmw.mws.v2.cards.RenameCardApi

    fun getSettingsConfig(): com.albedor.tpmw.mws.v2.settings.UpdateSettingsHolder

    fun getMelleNixConfig(): com.albedor.tpmw.mws.v2.mellenix.MelleNixConfirmEnrollmentApi

    fun getNotification(): com.albedor.tpmw.mws.v2.notification.GetNotificationApi

    fun getCardsEnrollment(): com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateApi

    fun getCustom(): com.albedor.tpmw.mws.v2.custom.CustomApi

    fun getCardsDetails(): com.albedor.tpmw.mws.v2.cards.BlockCardApi

    fun getCalbeTecStatus(): com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationHolder

    fun getCardsCatalog(): com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateApi

    fun getMerchantWhitelistStatus(): com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistBundle

    fun getCardsCheck(): com.albedor.tpmw.mws.v2.cards.GetCardsApi

    fun getNotificationSubscription(): com.albedor.tpmw.mws.v2.notification.GetAllNotificationApi

    /**
     * Returns the registration state bundle from the threeds.registration.state package.
     */
    fun getRegistrationState(): com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateBundle
}
