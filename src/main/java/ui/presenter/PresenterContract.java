package ui.presenter;

import app.error.ApiException;

public interface PresenterContract {

	/**
	 * Callbacks through which a presenter reports the PIN, errors, retry and dismissal.
	 */
	interface PresenterView {

		void onPinReady(String pin, boolean isFinalStatus);

		/** Callback that reports an error
		 *
		 * @param exception The exception that indicates the occurred problem. */
		void onError(ApiException exception);

		void onRetry();

		void onDismiss();
	}

}
