package com.albedor.tpmw.transaction.app;

/**
 * Type 0x12 marks plurals. Read this with getQuantityString and a count, not with getString.
 */
public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7f120000;
}
