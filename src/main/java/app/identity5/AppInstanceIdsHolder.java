/*
 * Holds a KeyValueStore registry in one final field. The constructor's Kotlin null check throws if
 * it is given null.
 */
package app.identity5;

import app.auth.params.KeyValueStore;

import kotlin.jvm.internal.Intrinsics;

public final class AppInstanceIdsHolder {
    public final KeyValueStore thirdPartyAppInstanceIdsRegistry;

    public AppInstanceIdsHolder(KeyValueStore thirdPartyAppInstanceIdsRegistry) {
        Intrinsics.checkNotNullParameter(thirdPartyAppInstanceIdsRegistry, "thirdPartyAppInstanceIdsRegistry");
        this.thirdPartyAppInstanceIdsRegistry = thirdPartyAppInstanceIdsRegistry;
    }
}
