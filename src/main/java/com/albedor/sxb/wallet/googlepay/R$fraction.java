package com.albedor.sxb.wallet.googlepay;

public final class R$fraction {
  /**
   * Type byte 0x09, entry 0. Read it with Resources.getFraction, not getDrawable.
   */
  public static int tpmw_card_image_default_corner_radius_to_width_fraction = 0x7f090000;
}
