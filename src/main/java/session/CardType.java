package session;

/**
 * Type of a card as the backend reports it.
 */
public enum CardType {
  BANK,
  DEBIT,
  PREPAID,
  CREDIT,
  UNKNOWN
}
