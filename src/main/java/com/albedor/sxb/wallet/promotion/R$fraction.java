package com.albedor.sxb.wallet.promotion;

/** Fraction resources. */
@SuppressWarnings({"unused", "SpellCheckingInspection", "cast"})
public final class R$fraction {
  // This is only a resource ID, with type 0x09. Read the fraction value itself through
  // Resources.getFraction.
  public static int tpmw_card_image_default_corner_radius_to_width_fraction =
      (int) 0x7f090000L;
}
