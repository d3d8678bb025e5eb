package app.mws.factory

// Entry points to the MWS v2 services; the service types are the library's own classes.
interface MwsServices {
    fun getIdentity(): com.albedor.tpmw.mws.v2.identity.b_2

    fun getCardImage(): com.albedor.tpmw.mws.v2.cards.f_2

    fun getSettings(): com.albedor.tpmw.mws.v2.settings.a_2

    /**
     * Starting and finishing 3DS registration are separate accessors with distinct return types;
     * registration state has a third accessor.
     */
    fun start3dsRegistration(): com.albedor.tpmw.mws.v2.threeds.registration.b_2

    fun updateMerchantWhitelist(): com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.b_2

    fun getTransactions(): com.albedor.tpmw.mws.v2.transactions.a_2

    fun unblockCard(): com.albedor.tpmw.mws.v2.cards.j

    fun getMelleNixEnrollmentData(): com.albedor.tpmw.mws.v2.mellenix.d_2

    fun renameCard(): com.albedor.tpmw.mws.v2.cards.i_2

    fun updateSettings(): com.albedor.tpmw.mws.v2.settings.b_2

    fun confirmMelleNixEnrollment(): com.albedor.tpmw.mws.v2.mellenix.b_2

    fun getNotification(): com.albedor.tpmw.mws.v2.notification.b_2

    fun fetchUnblockCardState(): com.albedor.tpmw.mws.v2.cards.d_2

    fun getCustom(): com.albedor.tpmw.mws.v2.custom.a_2

    /**
     * Block and unblock each pair with their own state accessor, fetchBlockCardState and
     * fetchUnblockCardState.
     */
    fun blockCard(): com.albedor.tpmw.mws.v2.cards.a_2

    fun finish3dsRegistration(): com.albedor.tpmw.mws.v2.threeds.registration.a_2

    fun fetchBlockCardState(): com.albedor.tpmw.mws.v2.cards.c_2

    fun getMerchantWhitelist(): com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.a_2

    fun getCards(): com.albedor.tpmw.mws.v2.cards.h_2

    fun getAllNotifications(): com.albedor.tpmw.mws.v2.notification.a_2

    fun get3dsRegistrationState(): com.albedor.tpmw.mws.v2.threeds.registration.state.a_2
}
