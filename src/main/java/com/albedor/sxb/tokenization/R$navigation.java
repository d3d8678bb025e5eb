package com.albedor.sxb.tokenization;

/**
 * Navigation graph IDs with type byte 0x11. They are inflated by the navigation component.
 */
public final class R$navigation {
  public static int aboutlibs_navigation = 0x7f110000;

  public static int tokenization_nav_graph = 0x7f110002;
}
