package com.albedor.tpmw.authentication.app;

/**
 * Each ID packs package, type and entry bytes: 2131034112 is 0x7F050000, meaning package 0x7F,
 * type 0x05, entry 0.
 */
public final class R$bool {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int enable_system_alarm_service_default = 2131034114;
    public static int enable_system_foreground_service_default = 2131034115;
    public static int enable_system_job_service_default = 2131034116;
    public static int mtrl_btn_textappearance_all_caps = 2131034117;
    public static int workmanager_test_configuration = 2131034118;

    public R$bool() {
    }
}
