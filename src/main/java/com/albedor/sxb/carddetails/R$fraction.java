package com.albedor.sxb.carddetails;

public final class R$fraction {
  /**
   * Fraction resource ID (type 0x09, entry 0); read via Resources.getFraction.
   */
  public static int tpmw_card_image_default_corner_radius_to_width_fraction = 0x7f090000;
}
