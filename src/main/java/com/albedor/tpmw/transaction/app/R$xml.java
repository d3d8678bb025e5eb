package com.albedor.tpmw.transaction.app;

/**
 * Type 0x17 marks XML resources. These are entries 0 and 1.
 */
public final class R$xml {
    public static int image_share_filepaths = 0x7f170000;
    public static int shared_file_provider_paths = 0x7f170001;
}
