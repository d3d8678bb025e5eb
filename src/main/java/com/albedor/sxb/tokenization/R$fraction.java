package com.albedor.sxb.tokenization;

/**
 * Works like R$drawable but for fraction resources. Here the type part of the ID is 0x09 instead
 * of 0x08.
 */
public final class R$fraction {
    /**
     * 2131296256 is 0x7F090000, which is package 0x7F, type 0x09 and entry 0. Read it with
     * Resources.getFraction, which needs a base and a parent-base argument.
     */
    public static int tpmw_card_image_default_corner_radius_to_width_fraction = 2131296256;

    public R$fraction() {
    }
}
