package com.albedor.sxb.wallet.promotion;

/**
 * Menu resource ID; inflate it into a Menu with MenuInflater.inflate(id, menu).
 */
public final class R$menu {
  public static int menu_aboutlibs = 0x7f0f0000;
}
