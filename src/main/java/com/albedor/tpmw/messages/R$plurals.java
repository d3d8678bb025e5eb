package com.albedor.tpmw.messages;

/**
 * This is a plurals ID. Read it with Resources.getQuantityString and a count, not getString.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f120000;
}
