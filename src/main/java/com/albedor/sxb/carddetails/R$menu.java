package com.albedor.sxb.carddetails;

/**
 * Menu resource ids, type 0x0f, inflated with MenuInflater.inflate(id, menu).
 */
public final class R$menu {
  public static int menu_aboutlibs = 0x7f0f0000;

  public static int menu_click_to_pay_data_review = 0x7f0f0001;

  public static int menu_click_to_pay_visa_overview = 0x7f0f0002;
}
