package session;

/**
 * Scheme of a card as the backend reports it. CardFilterCollector reads the brands by this order.
 */
public enum CardBrand {
  AMEX,
  DISCOVER,
  CIRRUS,
  MAESTRO,
  MASTERCARD,
  V_PAY,
  VISA,
  UNION_PAY,
  UNKNOWN
}
