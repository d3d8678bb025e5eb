/*
 * Immutable holder for four collaborators used in authentication setup, with field-by-field
 * equality, hashing and a readable string form. The shared provider is not stored in each object.
 * It is read from the single holder instance in equals, hashCode and toString, so two configs can
 * differ only in their four fields. No field is null-checked, so a null field makes equals and
 * hashCode throw.
 */
package app.sdkconfig;

import app.di.definitions.ComponentDispatcher;
import app.di.definitions.SharedProviderHolder;
import app.fcm.TpmwHolder;
import tpmw.auth.error.TpmwAuthAppErrorHandling;

import com.google.common.base.Optional;

public final class SdkConfig {
    public final Optional appAuthentication;
    public final ComponentDispatcher askForReplacement;
    public final TpmwAuthAppErrorHandling errorHandling;
    public final TpmwHolder tpmwAuthDependency;

    public SdkConfig(Optional optional, ComponentDispatcher componentDispatcher, TpmwAuthAppErrorHandling tpmwAuthAppErrorHandling, TpmwHolder tpmwHolder) {
        this.appAuthentication = optional;
        this.askForReplacement = componentDispatcher;
        this.errorHandling = tpmwAuthAppErrorHandling;
        this.tpmwAuthDependency = tpmwHolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SdkConfig) {
            SdkConfig sdkConfig = (SdkConfig) other;
            // All four fields must match by their own equals, checked in the same order that
            // hashCode mixes them.
            if (this.appAuthentication.equals(sdkConfig.appAuthentication) && this.askForReplacement.equals(sdkConfig.askForReplacement) && this.errorHandling.equals(sdkConfig.errorHandling) && this.tpmwAuthDependency.equals(sdkConfig.tpmwAuthDependency) && SharedProviderHolder.INSTANCE.equals(SharedProviderHolder.INSTANCE)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next hash and then multiplies by 1000003, in the same field order
        // as equals, so equal configs always hash equally. Int overflow just wraps.
        return ((((((((this.appAuthentication.hashCode() ^ 1000003) * 1000003) ^ this.askForReplacement.hashCode()) * 1000003) ^ this.errorHandling.hashCode()) * 1000003) ^ this.tpmwAuthDependency.hashCode()) * 1000003) ^ SharedProviderHolder.INSTANCE.hashCode();
    }

    @Override
    public final String toString() {
        // The printed class label is Config, and the shared provider is printed under the key
        // identitySdkProvider.
        return "Config{appAuthentication=" + this.appAuthentication + ", askForReplacement=" + this.askForReplacement + ", errorHandling=" + this.errorHandling + ", tpmwAuthDependency=" + this.tpmwAuthDependency + ", identitySdkProvider=" + SharedProviderHolder.INSTANCE + "}";
    }
}
