/*
 * Declares the callback a provisioning view receives: a launch requirement on success or an
 * ApiException on failure.
 */
package app.provisioning2;

import app.error.ApiException;

import app.launcher.LaunchStep;

public interface ProvisioningView {

    interface ProvisioningListener {

        void onResult(LaunchStep.LaunchRequirement result);

        void onFailure(ApiException error);
    }
}
