package com.albedor.tpmw.card.app;

/**
 * Resource IDs for boolean resources. Each value packs the package ID in the top byte (0x7f), the
 * type ID in the next byte (0x05 for every bool here) and the entry index in the low 16 bits. For
 * example, 0x7f050006 is entry 6. The fields are static but not final, so they cannot be used as
 * switch case labels. The packaged resource table uses the same numbers, so a hand-edited value
 * would look up a different resource or none.
 */
public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static int enable_system_alarm_service_default = 0x7f050002;

  public static int enable_system_foreground_service_default = 0x7f050003;

  public static int enable_system_job_service_default = 0x7f050004;

  public static int mtrl_btn_textappearance_all_caps = 0x7f050005;

  public static int workmanager_test_configuration = 0x7f050006;
}
