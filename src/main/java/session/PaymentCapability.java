package session;

/**
 * What a card can be used for, as the backend lists it. ValueConverter stores the capabilities by
 * this order.
 */
public enum PaymentCapability {
  P2P,
  THREE_DS_CAPABLE,
  GOOGLE_PAY,
  STATEMENTS,
  SAMSUNG_PAY,
  CLICK_TO_PAY,
  UNKNOWN
}
