/*
 * Handles the outcome of IdentityPresenter's identity load. Every path ends in exactly one
 * dispatchResult call, so the view gets an answer on success, on an empty result and on failure
 * alike.
 */
package app.identity4;

import app.error.ApiException;

import app.identity.model.TpmwIdentity;

import app.task.ErrorListener;
import app.task.SuccessCallback;

import com.google.common.base.Optional;

public final class IdentityLoadCallback implements ErrorListener, SuccessCallback {
    public final IdentityPresenter presenter;

    public IdentityLoadCallback(IdentityPresenter identityPresenter) {
        this.presenter = identityPresenter;
    }

    /**
     * A failed load is logged as a warning and then treated like having no identity.
     */
    @Override
    public void reportError(ApiException apiException) {
        IdentityPresenter identityPresenter = this.presenter;
        identityPresenter.logger.warn("Error while loading identity.", apiException);
        identityPresenter.dispatchResult(Optional.absent());
    }

    @Override
    public void onSuccess(Object obj) {
        // The result must be an Optional of TpmwIdentity. Only its firstName, itself an Optional,
        // is forwarded.
        Optional optional = (Optional) obj;
        IdentityPresenter identityPresenter = this.presenter;
        boolean isPresent = optional.isPresent();
        if (isPresent) {
            identityPresenter.dispatchResult(((TpmwIdentity) optional.get()).firstName);
        } else {
            identityPresenter.dispatchResult(Optional.absent());
        }
    }
}
