package com.albedor.sxb.wallet.samsungpay;

/**
 * This class holds fraction resource IDs, all under the 0x7f09 prefix, so they are a different
 * resource type from the drawable IDs.
 */
public final class R$fraction {
    /**
     * Read this with Resources.getFraction(id, base, pbase), which returns a float scaled by those
     * bases.
     */
    public static int tpmw_card_image_default_corner_radius_to_width_fraction = 0x7f090000;
}
