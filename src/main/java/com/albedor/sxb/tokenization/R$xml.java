package com.albedor.sxb.tokenization;

/**
 * XML resource IDs with type byte 0x17. They can be read with Resources.getXml.
 */
public final class R$xml {
  public static int image_share_filepaths = 0x7f170000;

  public static int shared_file_provider_paths = 0x7f170001;
}
