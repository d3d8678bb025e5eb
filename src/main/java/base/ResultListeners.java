package base;

import app.authentication.steps.AuthStepResult;

import app.error.ApiException;

/**
* Collection of result listeners.
*/
public interface ResultListeners {

    /**
    * General result callbacks, which may be used for most results.
    */
    interface ResultCallbacks {
        /**
        * General graceful (non erroneous) result handling for forward processing.
        *
        * @param result the result, which defines how to continue
        */
        void onSuccess(AuthStepResult result);

        /**
        * General exceptional result handling for any occurring process execution exception.
        *
        * @param error the occurred exception
        */
        void onError(ApiException error);

        /** General graceful (non erroneous) result handling for backward processing (reverse). */
        void onCancel();

        /** The step has started; a screen may show its progress. */
        default void onLoading() {
        }
    }

}
