/*
 * Tests whether a TpmwLogEvent's error code equals the stored code, returning a boxed Boolean.
 */
package app.logging.event;

import kotlin.jvm.functions.Function1;

public final class TpmwExceptionPredicate implements Function1 {

  public final int code;

  public TpmwExceptionPredicate(final int code) {
    this.code = code;
  }

  @Override
  public Object invoke(final Object o) {
    // The cast is unchecked, so any other argument type throws ClassCastException.
    final TpmwLogEvent event = (TpmwLogEvent) o;
    return event.tpmwException.errorCode.getCode() == code;
  }

}
