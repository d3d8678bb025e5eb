package com.albedor.sxb.wallet.promotion;

/**
 * Plurals ID; read it with getQuantityString(id, count), which picks the form by count.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f120000;
}
