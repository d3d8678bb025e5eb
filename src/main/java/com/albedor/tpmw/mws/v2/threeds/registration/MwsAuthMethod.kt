/*
 * Lists the verification options offered when registration starts and chosen when it finishes.
 */
package com.albedor.tpmw.mws.v2.threeds.registration

import app.network.ResponseWrapper

enum class MwsAuthMethod : ResponseWrapper {
    BIOMETRIC_AND_PIN,
    BIOMETRIC,
    PIN,
    NONE
}
