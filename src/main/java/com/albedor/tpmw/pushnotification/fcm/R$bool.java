package com.albedor.tpmw.pushnotification.fcm;

/**
 * Fields are static but not final, so their values exist only at run time and cannot serve as
 * switch case labels or annotation values.
 */
public final class R$bool {
  public static int abc_action_bar_embed_tabs;

  public static int abc_config_actionMenuItemAllCaps;

  public static int enable_system_alarm_service_default;

  public static int enable_system_foreground_service_default;

  public static int enable_system_job_service_default;

  public static int mtrl_btn_textappearance_all_caps;

  public static int workmanager_test_configuration;

  static {
    abc_action_bar_embed_tabs = 0x7f050000;
    abc_config_actionMenuItemAllCaps = 0x7f050001;
    enable_system_alarm_service_default = 0x7f050002;
    enable_system_foreground_service_default = 0x7f050003;
    enable_system_job_service_default = 0x7f050004;
    mtrl_btn_textappearance_all_caps = 0x7f050005;
    workmanager_test_configuration = 0x7f050006;
  }
}
