package com.albedor.sxb.app;

/**
 * Menu resource ids use the same packing with type byte 0x0f. The nine sorted entries span 0x0000
 * through 0x0008 with no gaps.
 */
public final class R$menu {
  public static int menu_aboutlibs = 0x7f0f0000;

  public static int menu_click_to_pay_data_review = 0x7f0f0001;

  public static int menu_click_to_pay_visa_overview = 0x7f0f0002;

  public static int menu_geolocation_change = 0x7f0f0003;

  public static int tpmw_menu_3ds_merchant_whitelist = 0x7f0f0004;

  public static int tpmw_messages_menu = 0x7f0f0005;

  public static int tpmw_transaction_empty_menu = 0x7f0f0006;

  public static int tpmw_transaction_list_menu = 0x7f0f0007;

  public static int tpmw_transaction_search_menu = 0x7f0f0008;
}
