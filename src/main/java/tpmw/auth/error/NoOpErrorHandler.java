/*
 * Result callback that takes no action on the error context or exception it receives; the default
 * handling set uses it for canceled authentication.
 */
package tpmw.auth.error;

import app.error.ApiException;
import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NoOpErrorHandler implements ResultCallback {

  public final Logger logger = LoggerFactory.getLogger(NoOpErrorHandler.class);

  @Override
  public void onResult(ErrorContext errorContext, ApiException apiException) {
    logger.getClass();
  }
}
