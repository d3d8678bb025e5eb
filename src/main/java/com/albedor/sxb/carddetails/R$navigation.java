package com.albedor.sxb.carddetails;

/**
 * Navigation graph id, type 0x11; its only entry is 0x0000.
 */
public final class R$navigation {
  public static int aboutlibs_navigation = 0x7f110000;
}
