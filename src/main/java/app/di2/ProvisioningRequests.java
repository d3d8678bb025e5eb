package app.di2;

import app.values.RequestKey;

/**
 * Qualifiers that pick either the Mastercard or the Visa MelleNixProvisioner binding.
 * DependencyModule cases 0 and 1 use them.
 */
public abstract class ProvisioningRequests {
    public static final RequestKey mastercardProvisioningDataRequest = new RequestKey("mastercardProvisioningDataRequest");
    public static final RequestKey visaProvisioningDataRequest = new RequestKey("visaProvisioningDataRequest");
}
