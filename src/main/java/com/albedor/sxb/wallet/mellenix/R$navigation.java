package com.albedor.sxb.wallet.mellenix;

/**
 * Navigation graph identifier, type 0x11. The int itself carries no destinations.
 */
public final class R$navigation {
  public static int aboutlibs_navigation = 0x7f110000;
}
