package com.albedor.sxb.wallet.mellenix;

/**
 * XML resource identifiers. Resources.getXml(id) returns a parser over the named file.
 */
public final class R$xml {
  public static int image_share_filepaths = 0x7f170000;

  public static int shared_file_provider_paths = 0x7f170001;
}
