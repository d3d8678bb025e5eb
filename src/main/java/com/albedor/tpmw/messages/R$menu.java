package com.albedor.tpmw.messages;

/**
 * These are menu IDs with type byte 0x0f. Indices 0x0001 to 0x0004 have no field here.
 */
public final class R$menu {
  public static int menu_aboutlibs = 0x7f0f0000;
  public static int tpmw_messages_menu = 0x7f0f0005;
}
