package com.albedor.sxb.carddetails;

/**
 * Plurals id, type 0x12; Resources.getQuantityString(id, count) picks the text by count.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f120000;
}
