package com.google.android.gms.tapandpay.issuer;

/**
 * Stand-in for Google TapAndPay's issuer PushTokenizeRequest (the TapAndPay SDK is not served):
 * the card that PushProvisionTask asks the wallet to tokenize.
 */
public final class PushTokenizeRequest {
    public final int network;
    public final int tokenServiceProvider;
    public final byte[] opaquePaymentCard;
    public final String displayName;
    public final String lastDigits;
    public final UserAddress userAddress;
    public final boolean isTransit;

    public PushTokenizeRequest(int network, int tokenServiceProvider, byte[] opaquePaymentCard, String displayName,
            String lastDigits, UserAddress userAddress, boolean isTransit) {
        this.network = network;
        this.tokenServiceProvider = tokenServiceProvider;
        this.opaquePaymentCard = opaquePaymentCard;
        this.displayName = displayName;
        this.lastDigits = lastDigits;
        this.userAddress = userAddress;
        this.isTransit = isTransit;
    }
}
