package com.albedor.sxb.identitydelete;

public final class R$fraction {
  /**
   * Type byte 0x09, entry 0. Read it through Resources.getFraction, which scales the stored
   * fraction by the given base.
   */
  public static int tpmw_card_image_default_corner_radius_to_width_fraction= 0x7f090000;
}
