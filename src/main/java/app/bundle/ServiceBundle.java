/*
 * Pairs a CardRequestInfo and a KeySupplier under the final fields identityService and
 * tokenService.
 */
package app.bundle;

import app.auth8.CardRequestInfo;
import app.auth8.KeySupplier;

public final class ServiceBundle {
    public final CardRequestInfo identityService;
    public final KeySupplier tokenService;

    public ServiceBundle(CardRequestInfo info, KeySupplier supplier) {
        identityService = info;
        tokenService = supplier;
    }
}
