package payment;

import googlepay.TokenizationEvent;

/**
 * Google Pay state of a card as the card details show it: the last flow event, whether the state
 * row is shown (a token or an error to tell of), whether the add button is shown (an active card
 * that is chosen or needs identity verification) and whether the notice to update Google Play
 * services is shown.
 */
public final class PaymentState {
  public final TokenizationEvent googlePayState;
  public final boolean showAddButton;
  public final boolean showNotice;
  public final boolean visible;

  public PaymentState(TokenizationEvent googlePayState, boolean showAddButton, boolean showNotice, boolean visible) {
    this.googlePayState = googlePayState;
    this.showAddButton = showAddButton;
    this.showNotice = showNotice;
    this.visible = visible;
  }
}
