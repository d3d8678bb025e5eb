package com.albedor.sxb.wallet.mellenix;

/**
 * Read with Resources.getQuantityString(id, count), which picks the wording that fits count.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f120000;
}
