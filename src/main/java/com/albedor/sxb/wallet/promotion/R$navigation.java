package com.albedor.sxb.wallet.promotion;

/**
 * Navigation resource ID under type 0x11; the field is only a lookup key.
 */
public final class R$navigation {
  public static int aboutlibs_navigation = 0x7f110000;
}
