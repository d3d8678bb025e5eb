package app.core.model;

/**
 * Scheme of a card in the wallet provisioning data, read by name (valueOf of the card scheme).
 * Declared in the order of the Samsung Pay brands that the same code switches over
 * (VISA, MASTERCARD, PAGOBANCOMAT, AMERICANEXPRESS, DISCOVER); PaymentUtils maps them to the
 * Google Pay network and token provider numbers, which PAGOBANCOMAT has none of.
 */
public enum WalletModelE {
    VISA,
    MASTERCARD,
    PAGOBANCOMAT,
    AMEX,
    DISCOVER;

    // Obfuscation counters that the callers mix; counter starts odd, so the callers' parity
    // checks pass (SamsungPayBridge: (counter + 91) is even).
    public static int counter = 1;
    public static int counterNext;
}
