package com.albedor.tpmw.messages;

/**
 * This is a single navigation graph ID, with type byte 0x11 and entry 0x0000.
 */
public final class R$navigation {
  public static int aboutlibs_navigation = 0x7f110000;
}
