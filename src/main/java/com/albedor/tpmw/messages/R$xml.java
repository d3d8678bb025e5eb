package com.albedor.tpmw.messages;

/**
 * These are XML resource IDs with type byte 0x17, and Resources.getXml opens them.
 */
public final class R$xml {
  public static int image_share_filepaths = 0x7f170000;
  public static int shared_file_provider_paths = 0x7f170001;
}
