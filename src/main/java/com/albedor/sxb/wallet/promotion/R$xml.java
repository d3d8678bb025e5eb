package com.albedor.sxb.wallet.promotion;

/**
 * XML resource IDs; Resources.getXml(id) returns a parser over the compiled file.
 */
public final class R$xml {
  public static int image_share_filepaths = 0x7f170000;

  public static int shared_file_provider_paths = 0x7f170001;
}
