package com.albedor.sxb.tokenization;

/**
 * Plurals IDs with type byte 0x12. Resources.getQuantityString(id, count) selects the form by
 * count.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f120000;
}
