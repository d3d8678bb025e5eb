/*
 * Result callback that shows a remote controlled error's title and message through the dialog
 * manager, and logs the class of any other error type as unexpected.
 */
package tpmw.auth.error;

import app.error.ApiException;
import app.error.RemoteControlledError;
import app.error.SdkError;
import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;
import app.meta.IntHashes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RemoteControlledErrorHandler implements ResultCallback {

  public final Logger logger = LoggerFactory.getLogger(RemoteControlledErrorHandler.class);

  @Override
  public void onResult(ErrorContext errorContext, ApiException apiException) {
    SdkError error = apiException.error;
    if (error instanceof RemoteControlledError) {
      RemoteControlledError remoteControlledError = (RemoteControlledError) error;
      String title = remoteControlledError.title;
      // An absent message becomes an empty string, so the message passed on is never null.
      String message = (String) remoteControlledError.message.or("");

      // IntHashes.ordinal(1) chooses between showDialog and showAlert; both receive the same title
      // and message.
      if (IntHashes.ordinal(1) != 0) {
        errorContext.getDialogManager().showDialog(title, message);
      } else {
        errorContext.getDialogManager().showAlert(title, message);
      }
    } else {
      Class<? extends SdkError> actualClass = error.getClass();
      logger.error("Unexpected instance '{}' for remote controlled error.", actualClass);
    }
  }
}
