/*
 * Stateless error value: every instance compares equal and shares one fixed hash, and getError
 * returns the single shared GPayError.
 */
package googlepay;

import app.core.model.IntentExtras;
import app.error.SdkError;
import payment.error.GPayError;

/**
 * Indicates that there is no active Google Wallet.
 */
public final class NoActiveGoogleWallet extends IntentExtras {

  /**
   * This is the shared instance, but because equality depends only on type, any other instance
   * behaves the same.
   */
  public static final NoActiveGoogleWallet instance = new NoActiveGoogleWallet();
  public static final GPayError noWalletError = new GPayError(401003, "SXB-GP:401003");

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o instanceof NoActiveGoogleWallet;
  }

  @Override
  public final int hashCode() {
    return -745074057;
  }

  @Override
  public final SdkError getError() {
    return noWalletError;
  }

  @Override
  public final String toString() {
    return "NoActiveGoogleWallet";
  }
}
