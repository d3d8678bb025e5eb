/*
 * Holds a request handler and an enroll-biometric call, both final and set only by the
 * constructor. The class defines no methods beyond the constructor.
 */
package com.albedor.tpmw.mws.v2.authentication.biometrics;

import app.mws4.MwsRequestHandler;

public final class BiometricEnrollment {

    public final MwsRequestHandler apiClient;
    public final EnrollBiometricCall enrollBiometricCall;

    public BiometricEnrollment(final MwsRequestHandler apiClient,
                               final EnrollBiometricCall enrollBiometricCall) {
        this.apiClient = apiClient;
        this.enrollBiometricCall = enrollBiometricCall;
    }
}
