package com.albedor.sxb.executablestep;

/**
 * Boolean resource IDs have type 0x05; this last field is 0x7F050005 (entry 5).
 */
public final class R$bool {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
    public static int mtrl_btn_textappearance_all_caps = 2131034117;

    public R$bool() {
    }
}
