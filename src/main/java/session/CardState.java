package session;

/**
 * State of a card as the backend reports it. CardLocalization reads the states by this order.
 */
public enum CardState {
  ACTIVE,
  BLOCKED_BY_CARDHOLDER,
  BLOCKED_BY_ISSUER,
  CLOSED,
  EXPIRED,
  DELETED,
  UNKNOWN
}
