package app.di2;

import org.koin.core.qualifier.StringQualifier;

/**
 * Qualifiers that pick either the Mastercard or the Visa MelleNixProvisioner binding.
 * DependencyModule cases 0 and 1 use them.
 */
public abstract class ProvisioningRequests {
    public static final StringQualifier mastercardProvisioningDataRequest = new StringQualifier("mastercardProvisioningDataRequest");
    public static final StringQualifier visaProvisioningDataRequest = new StringQualifier("visaProvisioningDataRequest");
}
