package com.google.android.gms.tapandpay.issuer;

/**
 * Stand-in for Google TapAndPay's issuer TokenStatus (the TapAndPay SDK is not served): the status
 * of one token, as the app's parcel reader fills it (app.wallet.parcel.WalletParcelCreator) and
 * the card scheme check reads its state (app.dispatch.TaskRunner kind 4).
 */
public final class TokenStatus {
    /** The token reference. */
    public String c;
    /** The token's state. */
    public int d;
    /** Whether the token is selected. */
    public boolean e;
}
