/*
 * Declares view callbacks for a message, an API error and a state change.
 */
package app.identity.ui;

import app.error.ApiException;

public interface IdentityContract {

    interface View2 {

        void onMessage(String message);

        void onTpmwException(ApiException error);

        void onStateChanged(int stateChanged);

    }

}
