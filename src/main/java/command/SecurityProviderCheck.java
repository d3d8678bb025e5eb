/*
 * Command that checks the device's security providers through SecurityProviderChecker and turns
 * the outcome into a result: Success when the check returns, RecoverableError with the connection
 * status code for a repairable Play services failure, and NonRecoverableError with the error code
 * when Play services are unavailable. Other exceptions propagate out of execute.
 */
package command;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import app.presentation.TypedSource;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

import security.SecurityProviderChecker;

import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

public final class SecurityProviderCheck implements Command {

  public final Context context;
  public final Lazy loggerHolder;

  public SecurityProviderCheck(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    // Lazy, so the logger is only built on the first non-recoverable failure.
    this.loggerHolder = LazyKt.lazy(new TypedSource(this, 14));
  }

  @Override
  public Command.Result execute() {
    try {
      SecurityProviderChecker.check(context);
      return Success.INSTANCE;
    } catch (GooglePlayServicesRepairableException ex) {
      return new RecoverableError(ex.getConnectionStatusCode());
    } catch (GooglePlayServicesNotAvailableException ex) {
      Object value = loggerHolder.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      Logger logger = (Logger) value;
      logger.error("A non-recoverable error has occurred while checking the status of security providers.", ex);
      return new NonRecoverableError(ex.errorCode);
    }
  }
}
