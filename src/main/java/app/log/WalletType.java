package app.log;

/**
 * Wallet a card-data request is made for. The ordinal picks the wallet name sent to the backend.
 */
public enum WalletType {
    GOOGLE_PAY,
    SAMSUNG_PAY,
    HUAWEI_PAY
}
