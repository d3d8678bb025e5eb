package com.albedor.tpmw.transaction.app;

/**
 * Type byte 0x11 marks navigation graph resources. This one is entry 0.
 */
public final class R$navigation {
    public static int aboutlibs_navigation = 0x7f110000;
}
