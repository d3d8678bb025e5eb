package com.albedor.tpmw.transaction.app;

/**
 * Type 0x13 marks raw resources. The ID names the file, not its content.
 */
public final class R$raw {
    public static int google_map_dark_style = 0x7f130001;
    public static int google_map_light_style = 0x7f130002;
}
