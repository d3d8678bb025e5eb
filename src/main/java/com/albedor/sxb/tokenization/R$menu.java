package com.albedor.sxb.tokenization;

/**
 * Menu resource IDs with type byte 0x0f. Inflate them into a Menu with MenuInflater.inflate.
 */
public final class R$menu {
  public static int menu_aboutlibs = 0x7f0f0000;
}
