package com.albedor.tpmw.transaction.app;

public final class R$fraction {
  /**
   * This is a resource ID, not the fraction itself; read the value with Resources.getFraction.
   */
  public static int tpmw_card_image_default_corner_radius_to_width_fraction = 0x7f090000;
}
