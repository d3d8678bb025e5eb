package com.google.android.gms.tapandpay.issuer;

/**
 * Stand-in for Google TapAndPay's issuer TokenInfo (the TapAndPay SDK is not served): one token
 * of the wallet, as the app's parcel reader builds it (app.wallet.parcel.WalletParcelCreator) and
 * the token status sync reads it (app.config2.MultiplexedHandler). Only the token reference, the
 * third parcel field, is read.
 */
public final class TokenInfo {
    public final String c;

    public TokenInfo(String field1, String field2, String tokenReference, String field4, int field5, int field6,
            int field7, boolean field8, String field9) {
        this.c = tokenReference;
    }
}
