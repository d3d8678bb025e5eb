/*
 * Holds the view-side contract as a nested listener interface; implementers render content or
 * errors, toggle loading, and handle back, dismissal and navigation requests.
 */
package ui.base;

import credentials.IdentifierMap;

import app.error.ApiException;
import app.replacement.ReplacementType;

public interface ViewCallbacks {

    interface ViewEventListener {

        void hideContent();

        void showContent(IdentifierMap identifiers, ReplacementType replacementType, boolean animated);

        void showError(ApiException exception);

        void setLoading(boolean show);

        void onBack();

        void dismiss();

        void navigate(IdentifierMap identifiers);
    }
}
