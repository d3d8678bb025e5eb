package payment;

import googlepay.TokenizationEvent;

/**
 * Google Pay state of a card: the last flow event, whether identity verification is needed,
 * whether Google Play services failed, and whether the flow can be started again.
 */
public final class PaymentState {
  public final TokenizationEvent event;
  public final boolean needsVerification;
  public final boolean playServicesError;
  public final boolean canRetry;

  public PaymentState(TokenizationEvent event, boolean needsVerification, boolean playServicesError, boolean canRetry) {
    this.event = event;
    this.needsVerification = needsVerification;
    this.playServicesError = playServicesError;
    this.canRetry = canRetry;
  }
}
