package com.albedor.tpmw.card.app;

public final class R {
  /**
   * Resource IDs for boolean resources. Each value packs the package ID in the top byte (0x7f), the
   * type ID in the next byte (0x05 for every bool here) and the entry index in the low 16 bits. For
   * example, 0x7f050006 is entry 6. The fields are static but not final, so they cannot be used as
   * switch case labels. The packaged resource table uses the same numbers, so a hand-edited value
   * would look up a different resource or none.
   */
  public static final class bool extends AaptR.bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;

    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static int enable_system_alarm_service_default = 0x7f050002;

    public static int enable_system_foreground_service_default = 0x7f050003;

    public static int enable_system_job_service_default = 0x7f050004;

    public static int mtrl_btn_textappearance_all_caps = 0x7f050005;

    public static int workmanager_test_configuration = 0x7f050006;
  }

  /**
   * Resource IDs for drawables, laid out like the bool IDs but with type byte 0x08. For example,
   * 0x7f08004a is package 0x7f, type 0x08, entry 0x004a (74). The values rise in the same order as
   * the field names sort, but they are not contiguous, so an ID must never be computed from a
   * neighbour's value. The fields are not final, so code must read them at run time rather than
   * treat them as switch constants. Each number has to match the packaged resource table, so a
   * hand-edited value would point at another drawable.
   */
  public static final class drawable extends AaptR.drawable {
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080046;

    public static int abc_action_bar_item_background_material = 0x7f080047;

    public static int abc_btn_borderless_material = 0x7f080048;

    public static int abc_btn_check_material = 0x7f080049;

    public static int abc_btn_check_material_anim = 0x7f08004a;

    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08004b;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08004c;

    public static int abc_btn_colored_material = 0x7f08004d;

    public static int abc_btn_default_mtrl_shape = 0x7f08004e;

    public static int abc_btn_radio_material = 0x7f08004f;

    public static int abc_btn_radio_material_anim = 0x7f080050;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080051;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080052;

    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080053;

    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080054;

    public static int abc_cab_background_internal_bg = 0x7f080055;

    public static int abc_cab_background_top_material = 0x7f080056;

    public static int abc_cab_background_top_mtrl_alpha = 0x7f080057;

    public static int abc_control_background_material = 0x7f080058;

    public static int abc_dialog_material_background = 0x7f080059;

    public static int abc_edit_text_material = 0x7f08005a;

    public static int abc_ic_ab_back_material = 0x7f08005b;

    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08005c;

    public static int abc_ic_clear_material = 0x7f08005d;

    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08005e;

    public static int abc_ic_go_search_api_material = 0x7f08005f;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080060;

    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080061;

    public static int abc_ic_menu_overflow_material = 0x7f080062;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080063;

    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080064;

    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080065;

    public static int abc_ic_search_api_material = 0x7f080066;

    public static int abc_ic_voice_search_api_material = 0x7f080067;

    public static int abc_item_background_holo_dark = 0x7f080068;

    public static int abc_item_background_holo_light = 0x7f080069;

    public static int abc_list_divider_material = 0x7f08006a;

    public static int abc_list_divider_mtrl_alpha = 0x7f08006b;

    public static int abc_list_focused_holo = 0x7f08006c;

    public static int abc_list_longpressed_holo = 0x7f08006d;

    public static int abc_list_pressed_holo_dark = 0x7f08006e;

    public static int abc_list_pressed_holo_light = 0x7f08006f;

    public static int abc_list_selector_background_transition_holo_dark = 0x7f080070;

    public static int abc_list_selector_background_transition_holo_light = 0x7f080071;

    public static int abc_list_selector_disabled_holo_dark = 0x7f080072;

    public static int abc_list_selector_disabled_holo_light = 0x7f080073;

    public static int abc_list_selector_holo_dark = 0x7f080074;

    public static int abc_list_selector_holo_light = 0x7f080075;

    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080076;

    public static int abc_popup_background_mtrl_mult = 0x7f080077;

    public static int abc_ratingbar_indicator_material = 0x7f080078;

    public static int abc_ratingbar_material = 0x7f080079;

    public static int abc_ratingbar_small_material = 0x7f08007a;

    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08007b;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007c;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08007d;

    public static int abc_scrubber_primary_mtrl_alpha = 0x7f08007e;

    public static int abc_scrubber_track_mtrl_alpha = 0x7f08007f;

    public static int abc_seekbar_thumb_material = 0x7f080080;

    public static int abc_seekbar_tick_mark_material = 0x7f080081;

    public static int abc_seekbar_track_material = 0x7f080082;

    public static int abc_spinner_mtrl_am_alpha = 0x7f080083;

    public static int abc_spinner_textfield_background_material = 0x7f080084;

    public static int abc_star_black_48dp = 0x7f080085;

    public static int abc_star_half_black_48dp = 0x7f080086;

    public static int abc_switch_thumb_material = 0x7f080087;

    public static int abc_switch_track_mtrl_alpha = 0x7f080088;

    public static int abc_tab_indicator_material = 0x7f080089;

    public static int abc_tab_indicator_mtrl_alpha = 0x7f08008a;

    public static int abc_text_cursor_material = 0x7f08008b;

    public static int abc_text_select_handle_left_mtrl = 0x7f08008c;

    public static int abc_text_select_handle_middle_mtrl = 0x7f08008d;

    public static int abc_text_select_handle_right_mtrl = 0x7f08008e;

    public static int abc_textfield_activated_mtrl_alpha = 0x7f08008f;

    public static int abc_textfield_default_mtrl_alpha = 0x7f080090;

    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080091;

    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080092;

    public static int abc_textfield_search_material = 0x7f080093;

    public static int abc_vector_test = 0x7f080094;

    /**
     * The entry index jumps from 0x0094 to 0x009a here. The indices between them belong to no field
     * of this class.
     */
    public static int avd_hide_password = 0x7f08009a;

    public static int avd_show_password = 0x7f08009b;

    public static int bg_tab_navigation = 0x7f08009d;

    /**
     * The index jumps from 0x009d to 0x00ee, the largest step in this class, so anything that
     * iterates over a range of these IDs would hit entries with no field.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f0800ee;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ef;

    public static int btn_checkbox_unchecked_mtrl = 0x7f0800f0;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f1;

    public static int btn_radio_off_mtrl = 0x7f0800f2;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800f3;

    public static int btn_radio_on_mtrl = 0x7f0800f4;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800f5;

    public static int button_rect_normal = 0x7f0800f6;

    public static int common_full_open_on_phone = 0x7f0800f9;

    public static int common_google_signin_btn_icon_dark = 0x7f0800fa;

    public static int common_google_signin_btn_icon_dark_focused = 0x7f0800fb;

    public static int common_google_signin_btn_icon_dark_normal = 0x7f0800fc;

    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800fd;

    public static int common_google_signin_btn_icon_disabled = 0x7f0800fe;

    public static int common_google_signin_btn_icon_light = 0x7f0800ff;

    public static int common_google_signin_btn_icon_light_focused = 0x7f080100;

    public static int common_google_signin_btn_icon_light_normal = 0x7f080101;

    public static int common_google_signin_btn_icon_light_normal_background = 0x7f080102;

    public static int common_google_signin_btn_text_dark = 0x7f080103;

    public static int common_google_signin_btn_text_dark_focused = 0x7f080104;

    public static int common_google_signin_btn_text_dark_normal = 0x7f080105;

    public static int common_google_signin_btn_text_dark_normal_background = 0x7f080106;

    public static int common_google_signin_btn_text_disabled = 0x7f080107;

    public static int common_google_signin_btn_text_light = 0x7f080108;

    public static int common_google_signin_btn_text_light_focused = 0x7f080109;

    public static int common_google_signin_btn_text_light_normal = 0x7f08010a;

    public static int common_google_signin_btn_text_light_normal_background = 0x7f08010b;

    public static int design_fab_background = 0x7f08010c;

    public static int design_ic_visibility = 0x7f08010d;

    public static int design_ic_visibility_off = 0x7f08010e;

    public static int design_password_eye = 0x7f08010f;

    public static int design_snackbar_background = 0x7f080110;

    public static int fingerprint_dialog_error = 0x7f080111;

    public static int fingerprint_dialog_fp_icon = 0x7f080112;

    public static int googleg_disabled_color_18 = 0x7f080113;

    public static int googleg_standard_color_18 = 0x7f080114;

    public static int ic_arrow_back_black_24 = 0x7f08011e;

    public static int ic_call_answer = 0x7f080123;

    public static int ic_call_answer_low = 0x7f080124;

    public static int ic_call_answer_video = 0x7f080125;

    public static int ic_call_answer_video_low = 0x7f080126;

    public static int ic_call_decline = 0x7f080127;

    public static int ic_call_decline_low = 0x7f080128;

    public static int ic_clear_black_24 = 0x7f08012e;

    public static int ic_clock_black_24dp = 0x7f080130;

    public static int ic_keyboard_black_24dp = 0x7f080144;

    public static int ic_m3_chip_check = 0x7f08014d;

    public static int ic_m3_chip_checked_circle = 0x7f08014e;

    public static int ic_m3_chip_close = 0x7f08014f;

    public static int ic_mtrl_checked_circle = 0x7f080153;

    public static int ic_mtrl_chip_checked_black = 0x7f080154;

    public static int ic_mtrl_chip_checked_circle = 0x7f080155;

    public static int ic_mtrl_chip_close_circle = 0x7f080156;

    public static int ic_search_black_24 = 0x7f080169;

    public static int indeterminate_static = 0x7f08017b;

    public static int m3_avd_hide_password = 0x7f08017c;

    public static int m3_avd_show_password = 0x7f08017d;

    public static int m3_bottom_sheet_drag_handle = 0x7f08017e;

    public static int m3_password_eye = 0x7f08017f;

    public static int m3_popupmenu_background_overlay = 0x7f080180;

    public static int m3_radiobutton_ripple = 0x7f080181;

    public static int m3_selection_control_ripple = 0x7f080182;

    public static int m3_tabs_background = 0x7f080183;

    public static int m3_tabs_line_indicator = 0x7f080184;

    public static int m3_tabs_rounded_line_indicator = 0x7f080185;

    public static int m3_tabs_transparent_background = 0x7f080186;

    public static int material_cursor_drawable = 0x7f080187;

    public static int material_ic_calendar_black_24dp = 0x7f080188;

    public static int material_ic_clear_black_24dp = 0x7f080189;

    public static int material_ic_edit_black_24dp = 0x7f08018a;

    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08018b;

    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08018c;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08018d;

    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08018e;

    public static int material_ic_menu_arrow_down_black_24dp = 0x7f08018f;

    public static int material_ic_menu_arrow_up_black_24dp = 0x7f080190;

    public static int mtrl_bottomsheet_drag_handle = 0x7f080191;

    public static int mtrl_checkbox_button = 0x7f080192;

    public static int mtrl_checkbox_button_checked_unchecked = 0x7f080193;

    public static int mtrl_checkbox_button_icon = 0x7f080194;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080195;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080196;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080197;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080198;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080199;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08019a;

    public static int mtrl_checkbox_button_unchecked_checked = 0x7f08019b;

    public static int mtrl_dialog_background = 0x7f08019c;

    public static int mtrl_dropdown_arrow = 0x7f08019d;

    public static int mtrl_ic_arrow_drop_down = 0x7f08019e;

    public static int mtrl_ic_arrow_drop_up = 0x7f08019f;

    public static int mtrl_ic_cancel = 0x7f0801a0;

    public static int mtrl_ic_check_mark = 0x7f0801a1;

    public static int mtrl_ic_checkbox_checked = 0x7f0801a2;

    public static int mtrl_ic_checkbox_unchecked = 0x7f0801a3;

    public static int mtrl_ic_error = 0x7f0801a4;

    public static int mtrl_ic_indeterminate = 0x7f0801a5;

    public static int mtrl_navigation_bar_item_background = 0x7f0801a6;

    public static int mtrl_popupmenu_background = 0x7f0801a7;

    public static int mtrl_popupmenu_background_overlay = 0x7f0801a8;

    public static int mtrl_switch_thumb = 0x7f0801a9;

    public static int mtrl_switch_thumb_checked = 0x7f0801aa;

    public static int mtrl_switch_thumb_checked_pressed = 0x7f0801ab;

    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0801ac;

    public static int mtrl_switch_thumb_pressed = 0x7f0801ad;

    public static int mtrl_switch_thumb_pressed_checked = 0x7f0801ae;

    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0801af;

    public static int mtrl_switch_thumb_unchecked = 0x7f0801b0;

    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0801b1;

    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0801b2;

    public static int mtrl_switch_track = 0x7f0801b3;

    public static int mtrl_switch_track_decoration = 0x7f0801b4;

    public static int mtrl_tabs_default_indicator = 0x7f0801b5;

    public static int navigation_empty_icon = 0x7f0801b6;

    public static int notification_action_background = 0x7f0801b7;

    public static int notification_bg = 0x7f0801b8;

    public static int notification_bg_low = 0x7f0801b9;

    public static int notification_bg_low_normal = 0x7f0801ba;

    public static int notification_bg_low_pressed = 0x7f0801bb;

    public static int notification_bg_normal = 0x7f0801bc;

    public static int notification_bg_normal_pressed = 0x7f0801bd;

    public static int notification_icon_background = 0x7f0801be;

    public static int notification_oversize_large_icon_bg = 0x7f0801bf;

    public static int notification_template_icon_bg = 0x7f0801c0;

    public static int notification_template_icon_low_bg = 0x7f0801c1;

    public static int notification_tile_bg = 0x7f0801c2;

    public static int notify_panel_notification_icon_bg = 0x7f0801c3;

    /**
     * The index jumps again, from 0x01c3 to 0x01ef. Ordering by value still matches ordering by
     * name.
     */
    public static int test_level_drawable = 0x7f0801ef;

    public static int tooltip_frame_dark = 0x7f0801f0;

    public static int tooltip_frame_light = 0x7f0801f1;

    /**
     * From here the tpmw_ entries start at 0x01f9, after another gap from 0x01f1.
     */
    public static int tpmw_default_background = 0x7f0801f9;

    public static int tpmw_disable_text_select_handle = 0x7f0801fa;

    public static int tpmw_ic_3ds = 0x7f0801fb;

    public static int tpmw_ic_3ds_merchant_whitelist = 0x7f0801fc;

    public static int tpmw_ic_3ds_offline_auth = 0x7f0801fd;

    public static int tpmw_ic_app_access_biometrics = 0x7f0801fe;

    public static int tpmw_ic_app_access_default = 0x7f0801ff;

    public static int tpmw_ic_app_access_easy_access = 0x7f080200;

    public static int tpmw_ic_app_access_lockscreen = 0x7f080201;

    public static int tpmw_ic_arrow_right = 0x7f080202;

    public static int tpmw_ic_atm = 0x7f080203;

    public static int tpmw_ic_back = 0x7f080204;

    public static int tpmw_ic_block_card = 0x7f080205;

    public static int tpmw_ic_card = 0x7f080206;

    public static int tpmw_ic_change_auth_method = 0x7f080207;

    public static int tpmw_ic_change_pin = 0x7f080208;

    public static int tpmw_ic_clear = 0x7f080209;

    public static int tpmw_ic_click_to_pay_mastercard = 0x7f08020a;

    public static int tpmw_ic_close = 0x7f08020b;

    public static int tpmw_ic_confirmation = 0x7f08020c;

    public static int tpmw_ic_content_copy = 0x7f08020d;

    public static int tpmw_ic_credential_loading_error = 0x7f08020e;

    public static int tpmw_ic_date = 0x7f08020f;

    public static int tpmw_ic_earth = 0x7f080210;

    public static int tpmw_ic_edit = 0x7f080211;

    public static int tpmw_ic_email = 0x7f080212;

    public static int tpmw_ic_error = 0x7f080213;

    public static int tpmw_ic_expand = 0x7f080214;

    public static int tpmw_ic_explanation = 0x7f080215;

    public static int tpmw_ic_fast_payment = 0x7f080216;

    public static int tpmw_ic_fast_payment_notification = 0x7f080217;

    public static int tpmw_ic_fingerprint = 0x7f080218;

    public static int tpmw_ic_help = 0x7f080219;

    public static int tpmw_ic_help_logo = 0x7f08021a;

    public static int tpmw_ic_inactive = 0x7f08021b;

    public static int tpmw_ic_info = 0x7f08021c;

    public static int tpmw_ic_limit = 0x7f08021d;

    public static int tpmw_ic_locked = 0x7f08021e;

    public static int tpmw_ic_notifications = 0x7f08021f;

    public static int tpmw_ic_otp_code = 0x7f080220;

    public static int tpmw_ic_p2p_payment_finished = 0x7f080221;

    public static int tpmw_ic_p2p_user = 0x7f080222;

    public static int tpmw_ic_password = 0x7f080223;

    public static int tpmw_ic_password_input_toggle_not_visible = 0x7f080224;

    public static int tpmw_ic_password_input_toggle_visible = 0x7f080225;

    public static int tpmw_ic_payment_delete = 0x7f080226;

    public static int tpmw_ic_payment_error = 0x7f080227;

    public static int tpmw_ic_payment_reload = 0x7f080228;

    public static int tpmw_ic_payment_restart = 0x7f080229;

    public static int tpmw_ic_payment_success = 0x7f08022a;

    public static int tpmw_ic_payment_suspend = 0x7f08022b;

    public static int tpmw_ic_payment_tap = 0x7f08022c;

    public static int tpmw_ic_phone = 0x7f08022d;

    public static int tpmw_ic_pin = 0x7f08022e;

    public static int tpmw_ic_pin_input = 0x7f08022f;

    public static int tpmw_ic_push_auth = 0x7f080230;

    public static int tpmw_ic_quick_action_3ds = 0x7f080231;

    public static int tpmw_ic_quick_action_block_card = 0x7f080232;

    public static int tpmw_ic_quick_action_card_details = 0x7f080233;

    public static int tpmw_ic_quick_action_help = 0x7f080234;

    public static int tpmw_ic_quick_action_settings = 0x7f080235;

    public static int tpmw_ic_quick_action_transaction = 0x7f080236;

    public static int tpmw_ic_quick_action_unblock_card = 0x7f080237;

    public static int tpmw_ic_register_on_this_device = 0x7f080238;

    public static int tpmw_ic_reset_wallet = 0x7f080239;

    public static int tpmw_ic_search = 0x7f08023a;

    public static int tpmw_ic_share = 0x7f08023b;

    public static int tpmw_ic_shrink = 0x7f08023c;

    public static int tpmw_ic_signed_documents = 0x7f08023d;

    public static int tpmw_ic_statements_widget_empty = 0x7f08023e;

    public static int tpmw_ic_switch_to_push_auth = 0x7f08023f;

    /**
     * Entry 0x0240 is skipped between the previous field and this one.
     */
    public static int tpmw_ic_tooltip_info = 0x7f080241;

    public static int tpmw_ic_transactions_empty_state = 0x7f080242;

    public static int tpmw_ic_transactions_widget_empty = 0x7f080243;

    public static int tpmw_ic_trusted_merchants = 0x7f080244;

    public static int tpmw_ic_trx_mcc_airline = 0x7f080245;

    public static int tpmw_ic_trx_mcc_amusement = 0x7f080246;

    public static int tpmw_ic_trx_mcc_automobile = 0x7f080247;

    public static int tpmw_ic_trx_mcc_business = 0x7f080248;

    public static int tpmw_ic_trx_mcc_car_tire_store = 0x7f080249;

    public static int tpmw_ic_trx_mcc_clothing = 0x7f08024a;

    public static int tpmw_ic_trx_mcc_contracted = 0x7f08024b;

    public static int tpmw_ic_trx_mcc_default = 0x7f08024c;

    public static int tpmw_ic_trx_mcc_government = 0x7f08024d;

    public static int tpmw_ic_trx_mcc_hotels = 0x7f08024e;

    public static int tpmw_ic_trx_mcc_misc = 0x7f08024f;

    public static int tpmw_ic_trx_mcc_moto = 0x7f080250;

    public static int tpmw_ic_trx_mcc_personal = 0x7f080251;

    public static int tpmw_ic_trx_mcc_professional = 0x7f080252;

    public static int tpmw_ic_trx_mcc_repair = 0x7f080253;

    public static int tpmw_ic_trx_mcc_retail = 0x7f080254;

    public static int tpmw_ic_trx_mcc_service = 0x7f080255;

    public static int tpmw_ic_trx_mcc_transportation = 0x7f080256;

    public static int tpmw_ic_trx_mcc_utilities = 0x7f080257;

    public static int tpmw_ic_trx_mcc_vehical_rental = 0x7f080258;

    public static int tpmw_ic_trx_mcc_wholesale = 0x7f080259;

    public static int tpmw_ic_unlock = 0x7f08025a;

    public static int tpmw_ic_username = 0x7f08025b;

    public static int tpmw_img_card_default_placeholder = 0x7f08025c;

    public static int tpmw_img_empty_state_default = 0x7f08025d;

    public static int tpmw_img_header_background = 0x7f08025e;

    public static int tpmw_img_issuing_account_default_placeholder = 0x7f08025f;

    public static int tpmw_img_issuing_account_empty_state = 0x7f080260;

    public static int tpmw_img_logo = 0x7f080261;

    public static int tpmw_img_merchant_whitelist_empty_state = 0x7f080262;

    public static int tpmw_img_no_card = 0x7f080263;

    public static int tpmw_img_password_input_toggle = 0x7f080264;

    public static int tpmw_img_skeleton_card_name = 0x7f080265;

    public static int tpmw_img_skeleton_card_state = 0x7f080266;

    public static int tpmw_img_skeleton_issuing_account = 0x7f080267;

    public static int tpmw_img_skeleton_quick_action = 0x7f080268;

    public static int tpmw_img_statements_empty_state = 0x7f080269;

    public static int tpmw_img_transactions_empty_state = 0x7f08026a;

    /**
     * Entry 0x026b is skipped between the previous field and this one.
     */
    public static int tpmw_selector_cards = 0x7f08026c;

    public static int tpmw_selector_issuing_account = 0x7f08026d;

    public static int tpmw_selector_tutorial = 0x7f08026e;

    public static int tpmw_shape_divider = 0x7f08026f;

    public static int tpmw_shape_dot_default = 0x7f080270;

    public static int tpmw_shape_dot_selected = 0x7f080271;

    public static int tpmw_shape_rounded_corner_bottom_sheet_background = 0x7f080272;

    public static int tpmw_shape_trx_background_default = 0x7f080273;

    public static int tpmw_shape_trx_background_posted = 0x7f080274;

    public static int tpmw_shape_trx_border_default = 0x7f080275;

    public static int tpmw_shape_trx_border_posted = 0x7f080276;

    public static int tpmw_shape_trx_no_border = 0x7f080277;
  }

    /**
     * Resource id constants, one int per name. Each value follows the platform layout 0xPPTTEEEE
     * (package byte, type byte, 16-bit entry index), so every field here shares the 0x7f0a prefix and
     * differs only in the low 16 bits. The fields are static but not final, so they are not
     * compile-time constants: javac does not inline them, and they cannot be used as switch case
     * labels, so compare them with if/else chains instead.
     */
    public static final class id extends AaptR.id {
        /**
         * Values are unique but not contiguous. For example, 0x7f0a0002 is followed by 0x7f0a0007, so
         * never derive one id by adding an offset to another. Entry indexes rise in ASCII name order,
         * with upper-case names first, so a number belongs to this exact set of names. Do not persist
         * these numbers outside the running process.
         */
        public static int BOTTOM_END = 0x7f0a0001;
        public static int BOTTOM_START = 0x7f0a0002;
        public static int NO_DEBUG = 0x7f0a0007;
        public static int SHOW_ALL = 0x7f0a0009;
        public static int SHOW_PATH = 0x7f0a000a;
        public static int SHOW_PROGRESS = 0x7f0a000b;
        public static int TOP_END = 0x7f0a000d;
        public static int TOP_START = 0x7f0a000e;
        /**
         * These numbers must match the ones compiled into the layouts and resource table of the same
         * build. If a value here is edited on its own, it no longer matches any view, and findViewById
         * with it returns null.
         */
        public static int aboutDescription = 0x7f0a000f;
        public static int aboutDivider = 0x7f0a0010;
        public static int aboutIcon = 0x7f0a0011;
        public static int aboutName = 0x7f0a0012;
        public static int aboutSpecial1 = 0x7f0a0013;
        public static int aboutSpecial2 = 0x7f0a0014;
        public static int aboutSpecial3 = 0x7f0a0015;
        public static int aboutSpecialContainer = 0x7f0a0016;
        public static int aboutVersion = 0x7f0a0017;
        public static int about_libraries = 0x7f0a0019;
        public static int about_libraries_dest = 0x7f0a001a;
        public static int above = 0x7f0a001b;
        public static int accelerate = 0x7f0a001c;
        public static int accessibility_action_clickable_span = 0x7f0a001f;
        /**
         * Numbered names sort as text, not as numbers: _0 is 0x7f0a0020, _1 is 0x7f0a0021, _10 is
         * 0x7f0a0022, and _2 only comes at 0x7f0a002c. Computing action n as
         * accessibility_custom_action_0 + n gives _10 for n = 2, so map each index to its field
         * explicitly.
         */
        public static int accessibility_custom_action_0 = 0x7f0a0020;
        public static int accessibility_custom_action_1 = 0x7f0a0021;
        public static int accessibility_custom_action_10 = 0x7f0a0022;
        public static int accessibility_custom_action_11 = 0x7f0a0023;
        public static int accessibility_custom_action_12 = 0x7f0a0024;
        public static int accessibility_custom_action_13 = 0x7f0a0025;
        public static int accessibility_custom_action_14 = 0x7f0a0026;
        public static int accessibility_custom_action_15 = 0x7f0a0027;
        public static int accessibility_custom_action_16 = 0x7f0a0028;
        public static int accessibility_custom_action_17 = 0x7f0a0029;
        public static int accessibility_custom_action_18 = 0x7f0a002a;
        public static int accessibility_custom_action_19 = 0x7f0a002b;
        public static int accessibility_custom_action_2 = 0x7f0a002c;
        public static int accessibility_custom_action_20 = 0x7f0a002d;
        public static int accessibility_custom_action_21 = 0x7f0a002e;
        public static int accessibility_custom_action_22 = 0x7f0a002f;
        public static int accessibility_custom_action_23 = 0x7f0a0030;
        public static int accessibility_custom_action_24 = 0x7f0a0031;
        public static int accessibility_custom_action_25 = 0x7f0a0032;
        public static int accessibility_custom_action_26 = 0x7f0a0033;
        public static int accessibility_custom_action_27 = 0x7f0a0034;
        public static int accessibility_custom_action_28 = 0x7f0a0035;
        public static int accessibility_custom_action_29 = 0x7f0a0036;
        public static int accessibility_custom_action_3 = 0x7f0a0037;
        public static int accessibility_custom_action_30 = 0x7f0a0038;
        public static int accessibility_custom_action_31 = 0x7f0a0039;
        public static int accessibility_custom_action_4 = 0x7f0a003a;
        public static int accessibility_custom_action_5 = 0x7f0a003b;
        public static int accessibility_custom_action_6 = 0x7f0a003c;
        public static int accessibility_custom_action_7 = 0x7f0a003d;
        public static int accessibility_custom_action_8 = 0x7f0a003e;
        public static int accessibility_custom_action_9 = 0x7f0a003f;
        public static int action = 0x7f0a0040;
        /**
         * action0 is a separate id from action, so a lookup with one never finds a view tagged with
         * the other.
         */
        public static int action0 = 0x7f0a0041;
        public static int actionButton = 0x7f0a0042;
        public static int actionDown = 0x7f0a0043;
        public static int actionDownUp = 0x7f0a0044;
        public static int actionUp = 0x7f0a0045;
        public static int action_bar = 0x7f0a0046;
        public static int action_bar_activity_content = 0x7f0a0047;
        public static int action_bar_container = 0x7f0a0048;
        public static int action_bar_root = 0x7f0a0049;
        public static int action_bar_spinner = 0x7f0a004a;
        public static int action_bar_subtitle = 0x7f0a004b;
        public static int action_bar_title = 0x7f0a004c;
        public static int action_container = 0x7f0a004d;
        public static int action_context_bar = 0x7f0a004e;
        public static int action_divider = 0x7f0a004f;
        public static int action_image = 0x7f0a0054;
        public static int action_menu_divider = 0x7f0a0055;
        public static int action_menu_presenter = 0x7f0a0056;
        public static int action_menu_search = 0x7f0a0057;
        public static int action_mode_bar = 0x7f0a0058;
        public static int action_mode_bar_stub = 0x7f0a0059;
        public static int action_mode_close_button = 0x7f0a005a;
        public static int action_text = 0x7f0a005b;
        public static int actions = 0x7f0a005c;
        public static int activity_chooser_view_content = 0x7f0a005d;
        public static int add = 0x7f0a005e;
        public static int additionalActionButton = 0x7f0a0067;
        public static int additionalButtonsLayout = 0x7f0a0068;
        public static int adjust_height = 0x7f0a006b;
        public static int adjust_width = 0x7f0a006c;
        public static int alertTitle = 0x7f0a006d;
        public static int aligned = 0x7f0a006e;
        public static int all = 0x7f0a006f;
        public static int allStates = 0x7f0a0070;
        public static int androidx_compose_ui_view_composition_context = 0x7f0a0075;
        public static int animateToEnd = 0x7f0a0077;
        public static int animateToStart = 0x7f0a0078;
        public static int antiClockwise = 0x7f0a0079;
        public static int anticipate = 0x7f0a007a;
        public static int appBarLayout = 0x7f0a007b;
        public static int apply = 0x7f0a007d;
        public static int arc = 0x7f0a007e;
        public static int arrow = 0x7f0a007f;
        public static int asConfigured = 0x7f0a0080;
        public static int async = 0x7f0a0081;
        public static int authFragment = 0x7f0a0083;
        public static int auto = 0x7f0a0088;
        public static int autoComplete = 0x7f0a0089;
        public static int autoCompleteToEnd = 0x7f0a008a;
        public static int autoCompleteToStart = 0x7f0a008b;
        public static int axisRelative = 0x7f0a008c;
        public static int barChart = 0x7f0a0092;
        public static int barrier = 0x7f0a0093;
        public static int baseline = 0x7f0a0095;
        public static int below = 0x7f0a0098;
        public static int bestChoice = 0x7f0a0099;
        public static int blocking = 0x7f0a009d;
        public static int bottom = 0x7f0a009f;
        public static int bottomDescription = 0x7f0a00a3;
        public static int bottomDescriptionCodeBarrier = 0x7f0a00a4;
        public static int bottomDescriptionTargetBarrier = 0x7f0a00a5;
        public static int bottomNavigation = 0x7f0a00a6;
        public static int bottomRightAmount = 0x7f0a00a7;
        public static int bottomRightAmountLabel = 0x7f0a00a8;
        public static int bottom_sheet_background = 0x7f0a00ac;
        public static int bottom_sheet_behaviour_view = 0x7f0a00ad;
        public static int bottom_sheet_container = 0x7f0a00ae;
        public static int bounce = 0x7f0a00af;
        public static int browser_actions_header_text = 0x7f0a00b3;
        public static int browser_actions_menu_item_icon = 0x7f0a00b4;
        public static int browser_actions_menu_item_text = 0x7f0a00b5;
        public static int browser_actions_menu_items = 0x7f0a00b6;
        public static int browser_actions_menu_view = 0x7f0a00b7;
        public static int button = 0x7f0a00b8;
        public static int buttonContainer = 0x7f0a00b9;
        public static int buttonDivider = 0x7f0a00ba;
        public static int buttonPanel = 0x7f0a00bb;
        public static int callMeasure = 0x7f0a00be;
        public static int cancel = 0x7f0a00c0;
        public static int cancelButton = 0x7f0a00c1;
        public static int cancel_action = 0x7f0a00c2;
        /**
         * cancel_button and cancelButton are two distinct ids (0x7f0a00c3 and 0x7f0a00c1). A layout
         * that uses one is not found through the other.
         */
        public static int cancel_button = 0x7f0a00c3;
        public static int cardDetails = 0x7f0a00ce;
        public static int cardDetailsContainer = 0x7f0a00cf;
        public static int cardFrame = 0x7f0a00d0;
        public static int cardImage = 0x7f0a00d4;
        public static int cardImagePrimary = 0x7f0a00d5;
        public static int cardImageSecondary = 0x7f0a00d6;
        public static int cardListView = 0x7f0a00d8;
        public static int cardName = 0x7f0a00d9;
        public static int cardPropertiesDivider = 0x7f0a00e0;
        public static int cardState = 0x7f0a00e4;
        public static int cardStateWidget = 0x7f0a00e6;
        public static int carryVelocity = 0x7f0a00f5;
        public static int center = 0x7f0a00f7;
        public static int centerCrop = 0x7f0a00f8;
        public static int centerInside = 0x7f0a00f9;
        public static int center_horizontal = 0x7f0a00fb;
        public static int center_vertical = 0x7f0a00fc;
        public static int chain = 0x7f0a00fd;
        public static int chain2 = 0x7f0a00fe;
        public static int changeUserButton = 0x7f0a0100;
        public static int checkbox = 0x7f0a0101;
        public static int checked = 0x7f0a0103;
        public static int chronometer = 0x7f0a0104;
        public static int circle_center = 0x7f0a0105;
        public static int clear_text = 0x7f0a0106;
        public static int clip_horizontal = 0x7f0a0108;
        public static int clip_vertical = 0x7f0a0109;
        public static int clockwise = 0x7f0a010a;
        public static int close = 0x7f0a010b;
        public static int closeButton = 0x7f0a010c;
        public static int closeIcon = 0x7f0a010d;
        public static int closest = 0x7f0a010f;
        public static int code = 0x7f0a0110;
        public static int coil_request_manager = 0x7f0a0113;
        public static int compose_view_saveable_id_tag = 0x7f0a0116;
        public static int compress = 0x7f0a0117;
        public static int confirm = 0x7f0a0118;
        public static int confirmButton = 0x7f0a0119;
        public static int confirmDocumentsButton = 0x7f0a011a;
        /**
         * confirm, confirmButton, confirm_button and confirmationButton are four separate ids. Pick
         * the one the layout actually declares.
         */
        public static int confirm_button = 0x7f0a011c;
        public static int confirmationButton = 0x7f0a011d;
        public static int constraint = 0x7f0a0121;
        public static int constraintLayout = 0x7f0a0122;
        public static int consume_window_insets_tag = 0x7f0a0123;
        public static int contactSection = 0x7f0a0125;
        public static int container = 0x7f0a0126;
        public static int content = 0x7f0a0127;
        public static int contentPanel = 0x7f0a0128;
        public static int contiguous = 0x7f0a0129;
        public static int continueButton = 0x7f0a012a;
        public static int continueButtonContainer = 0x7f0a012b;
        public static int continuousVelocity = 0x7f0a012c;
        public static int coordinator = 0x7f0a012d;
        public static int cos = 0x7f0a012e;
        public static int counterclockwise = 0x7f0a012f;
        public static int cradle = 0x7f0a0130;
        public static int currencyCode = 0x7f0a0132;
        public static int currentState = 0x7f0a0134;
        public static int custom = 0x7f0a0135;
        public static int customPanel = 0x7f0a013c;
        public static int cut = 0x7f0a013d;
        public static int dark = 0x7f0a013f;
        public static int dashboardContainer = 0x7f0a0140;
        public static int dashboardHeader = 0x7f0a0141;
        public static int dashboardReplacementLayout = 0x7f0a0142;
        public static int dashboardWidgets = 0x7f0a0143;
        public static int date_picker_actions = 0x7f0a0149;
        public static int decelerate = 0x7f0a014a;
        public static int decelerateAndComplete = 0x7f0a014b;
        public static int decor_content_parent = 0x7f0a014c;
        public static int default_activity_button = 0x7f0a014d;
        public static int deltaRelative = 0x7f0a014e;
        public static int description = 0x7f0a0150;
        public static int design_bottom_sheet = 0x7f0a0152;
        public static int design_menu_item_action_area = 0x7f0a0153;
        public static int design_menu_item_action_area_stub = 0x7f0a0154;
        public static int design_menu_item_text = 0x7f0a0155;
        public static int design_navigation_view = 0x7f0a0156;
        public static int detailsToggler = 0x7f0a0158;
        public static int dialog_button = 0x7f0a0159;
        public static int disjoint = 0x7f0a0160;
        public static int divider = 0x7f0a0161;
        public static int documentAction = 0x7f0a0162;
        public static int documentData = 0x7f0a0163;
        public static int documentSigningView = 0x7f0a0164;
        public static int documents = 0x7f0a0165;
        public static int documentsContainer = 0x7f0a0166;
        public static int documentsView = 0x7f0a0167;
        public static int dragAnticlockwise = 0x7f0a0168;
        public static int dragClockwise = 0x7f0a0169;
        public static int dragDown = 0x7f0a016a;
        public static int dragEnd = 0x7f0a016b;
        public static int dragLeft = 0x7f0a016c;
        public static int dragRight = 0x7f0a016d;
        public static int dragStart = 0x7f0a016e;
        public static int dragUp = 0x7f0a016f;
        public static int dropdown_menu = 0x7f0a0170;
        public static int easeIn = 0x7f0a0171;
        public static int easeInOut = 0x7f0a0172;
        public static int easeOut = 0x7f0a0173;
        public static int east = 0x7f0a0174;
        public static int edge = 0x7f0a0175;
        public static int edit_query = 0x7f0a0177;
        public static int edit_text_id = 0x7f0a0178;
        public static int elastic = 0x7f0a0179;
        public static int emailButton = 0x7f0a017d;
        public static int emailIcon = 0x7f0a0183;
        public static int embed = 0x7f0a018e;
        public static int emptyStateCardContainer = 0x7f0a0191;
        public static int emptyStateCardImage = 0x7f0a0192;
        public static int emptyStateText = 0x7f0a0194;
        public static int end = 0x7f0a0196;
        public static int endItemContainer = 0x7f0a0197;
        public static int endItemPlaceholder = 0x7f0a0198;
        public static int endLabel = 0x7f0a0199;
        public static int endLabelsContainer = 0x7f0a019a;
        public static int endSubLabelContainer = 0x7f0a019c;
        public static int endToStart = 0x7f0a019e;
        public static int end_padder = 0x7f0a019f;
        public static int error = 0x7f0a01a6;
        public static int errorDescription = 0x7f0a01a9;
        public static int errorIdentifier = 0x7f0a01ab;
        public static int errorImage = 0x7f0a01ad;
        public static int errorStateView = 0x7f0a01b0;
        public static int errorTitle = 0x7f0a01b2;
        public static int escape = 0x7f0a01b3;
        public static int expand_activities_button = 0x7f0a01b8;
        public static int expanded_menu = 0x7f0a01b9;
        public static int fade = 0x7f0a01bc;
        public static int fastadapter_item = 0x7f0a01c2;
        public static int fastadapter_item_adapter = 0x7f0a01c3;
        public static int fieldsLayout = 0x7f0a01c4;
        public static int fill = 0x7f0a01c5;
        public static int fill_horizontal = 0x7f0a01c6;
        public static int fill_vertical = 0x7f0a01c7;
        public static int filled = 0x7f0a01c8;
        public static int fingerprint_description = 0x7f0a01c9;
        public static int fingerprint_error = 0x7f0a01ca;
        public static int fingerprint_icon = 0x7f0a01cb;
        public static int fingerprint_subtitle = 0x7f0a01cc;
        public static int fitCenter = 0x7f0a01d2;
        public static int fitEnd = 0x7f0a01d3;
        public static int fitStart = 0x7f0a01d4;
        public static int fitXY = 0x7f0a01d6;
        public static int fixed = 0x7f0a01d7;
        public static int flip = 0x7f0a01d8;
        public static int floating = 0x7f0a01d9;
        public static int forever = 0x7f0a01e1;
        public static int fragment_container_view_tag = 0x7f0a01e6;
        public static int frame_container = 0x7f0a01e7;
        public static int frost = 0x7f0a01e8;
        public static int fullscreen_header = 0x7f0a01ed;
        public static int ghost_view = 0x7f0a01f1;
        public static int ghost_view_holder = 0x7f0a01f2;
        public static int gone = 0x7f0a01f4;
        public static int group_divider = 0x7f0a01fb;
        public static int guideline = 0x7f0a01fe;
        public static int header = 0x7f0a01ff;
        public static int headerBackground = 0x7f0a0200;
        public static int headerDivider = 0x7f0a0202;
        public static int header_item_id = 0x7f0a0205;
        public static int header_title = 0x7f0a0206;
        public static int headline = 0x7f0a0207;
        public static int helpIcon = 0x7f0a020b;
        public static int helpLogo = 0x7f0a020d;
        public static int hide_graphics_layer_in_inspector_tag = 0x7f0a020e;
        public static int hide_ime_id = 0x7f0a020f;
        public static int hide_in_inspector_tag = 0x7f0a0210;
        public static int home = 0x7f0a0212;
        public static int honorRequest = 0x7f0a0214;
        public static int horizontal = 0x7f0a0215;
        public static int horizontal_only = 0x7f0a0216;
        public static int icon = 0x7f0a0219;
        public static int icon_group = 0x7f0a021b;
        public static int icon_only = 0x7f0a021c;
        public static int identifier = 0x7f0a021e;
        public static int ignore = 0x7f0a0220;
        public static int ignoreRequest = 0x7f0a0221;
        public static int image = 0x7f0a0222;
        public static int immediateStop = 0x7f0a0224;
        public static int included = 0x7f0a0225;
        public static int indeterminate = 0x7f0a0226;
        public static int info = 0x7f0a0227;
        public static int inspection_slot_table_set = 0x7f0a0228;
        public static int invisible = 0x7f0a022b;
        public static int inward = 0x7f0a022c;
        public static int italic = 0x7f0a022e;
        public static int itemKeyValue_icon = 0x7f0a0230;
        public static int itemKeyValue_key = 0x7f0a0231;
        public static int itemKeyValue_value = 0x7f0a0232;
        public static int itemSeparator = 0x7f0a0233;
        public static int item_touch_helper_previous_elevation = 0x7f0a0234;
        public static int jumpToEnd = 0x7f0a0235;
        public static int jumpToStart = 0x7f0a0236;
        public static int labeled = 0x7f0a023a;
        public static int lastSync = 0x7f0a023e;
        public static int layout = 0x7f0a0242;
        public static int left = 0x7f0a0243;
        public static int leftToRight = 0x7f0a0244;
        public static int legacy = 0x7f0a0245;
        public static int libraryArtifactId = 0x7f0a0246;
        public static int libraryBottomDivider = 0x7f0a0247;
        public static int libraryCreator = 0x7f0a0248;
        public static int libraryDescription = 0x7f0a0249;
        public static int libraryDescriptionDivider = 0x7f0a024a;
        public static int libraryLicense = 0x7f0a024b;
        public static int libraryName = 0x7f0a024c;
        public static int libraryVersion = 0x7f0a024d;
        public static int library_item_id = 0x7f0a024e;
        public static int library_simple_item_id = 0x7f0a024f;
        public static int licenseNames = 0x7f0a0250;
        public static int light = 0x7f0a0251;
        public static int line = 0x7f0a0252;
        /**
         * line1 and line3 are listed with no line2 id. Do not assume a numbered series is complete.
         */
        public static int line1 = 0x7f0a0253;
        public static int line3 = 0x7f0a0254;
        public static int lineDividerBottom = 0x7f0a0255;
        public static int lineDividerTop = 0x7f0a0256;
        public static int linear = 0x7f0a0257;
        public static int link = 0x7f0a0258;
        public static int listMode = 0x7f0a0259;
        public static int list_item = 0x7f0a025a;
        public static int loader_item_id = 0x7f0a025c;
        public static int loginButton = 0x7f0a025f;
        public static int loginContainer = 0x7f0a0260;
        public static int loginImage = 0x7f0a0261;
        public static int loginItemSpinner = 0x7f0a0262;
        public static int loginItemSpinnerEditText = 0x7f0a0263;
        public static int loginStateLayout = 0x7f0a0264;
        public static int logo = 0x7f0a0266;
        public static int m3_side_sheet = 0x7f0a026a;
        public static int marquee = 0x7f0a026d;
        public static int masked = 0x7f0a026e;
        public static int match_constraint = 0x7f0a026f;
        public static int match_parent = 0x7f0a0270;
        public static int material_clock_display = 0x7f0a0271;
        public static int material_clock_display_and_toggle = 0x7f0a0272;
        public static int material_clock_face = 0x7f0a0273;
        public static int material_clock_hand = 0x7f0a0274;
        public static int material_clock_level = 0x7f0a0275;
        public static int material_clock_period_am_button = 0x7f0a0276;
        public static int material_clock_period_pm_button = 0x7f0a0277;
        public static int material_clock_period_toggle = 0x7f0a0278;
        public static int material_hour_text_input = 0x7f0a0279;
        public static int material_hour_tv = 0x7f0a027a;
        public static int material_label = 0x7f0a027b;
        public static int material_minute_text_input = 0x7f0a027c;
        public static int material_minute_tv = 0x7f0a027d;
        public static int material_textinput_timepicker = 0x7f0a027e;
        public static int material_timepicker_cancel_button = 0x7f0a027f;
        public static int material_timepicker_container = 0x7f0a0280;
        public static int material_timepicker_mode_button = 0x7f0a0281;
        public static int material_timepicker_ok_button = 0x7f0a0282;
        public static int material_timepicker_view = 0x7f0a0283;
        public static int material_value_index = 0x7f0a0284;
        public static int matrix = 0x7f0a0285;
        public static int maximumContainer = 0x7f0a0286;
        public static int maximumLabel = 0x7f0a0287;
        public static int maximumValue = 0x7f0a0288;
        public static int media_actions = 0x7f0a0289;
        public static int message = 0x7f0a0297;
        public static int middle = 0x7f0a029e;
        public static int middleDescription = 0x7f0a029f;
        public static int middleDescriptionContainer = 0x7f0a02a0;
        public static int mini = 0x7f0a02a1;
        public static int minimumContainer = 0x7f0a02a2;
        public static int minimumLabel = 0x7f0a02a3;
        public static int minimumValue = 0x7f0a02a4;
        public static int month_grid = 0x7f0a02a6;
        public static int month_navigation_bar = 0x7f0a02a7;
        public static int month_navigation_fragment_toggle = 0x7f0a02a8;
        public static int month_navigation_next = 0x7f0a02a9;
        public static int month_navigation_previous = 0x7f0a02aa;
        public static int month_title = 0x7f0a02ab;
        public static int motion_base = 0x7f0a02ae;
        public static int mtrl_anchor_parent = 0x7f0a02af;
        public static int mtrl_calendar_day_selector_frame = 0x7f0a02b0;
        public static int mtrl_calendar_days_of_week = 0x7f0a02b1;
        public static int mtrl_calendar_frame = 0x7f0a02b2;
        public static int mtrl_calendar_main_pane = 0x7f0a02b3;
        public static int mtrl_calendar_months = 0x7f0a02b4;
        public static int mtrl_calendar_selection_frame = 0x7f0a02b5;
        public static int mtrl_calendar_text_input_frame = 0x7f0a02b6;
        public static int mtrl_calendar_year_selector_frame = 0x7f0a02b7;
        public static int mtrl_card_checked_layer_id = 0x7f0a02b8;
        public static int mtrl_child_content_container = 0x7f0a02b9;
        public static int mtrl_internal_children_alpha_tag = 0x7f0a02ba;
        public static int mtrl_motion_snapshot_view = 0x7f0a02bb;
        public static int mtrl_picker_fullscreen = 0x7f0a02bc;
        public static int mtrl_picker_header = 0x7f0a02bd;
        public static int mtrl_picker_header_selection_text = 0x7f0a02be;
        public static int mtrl_picker_header_title_and_selection = 0x7f0a02bf;
        public static int mtrl_picker_header_toggle = 0x7f0a02c0;
        public static int mtrl_picker_text_input_date = 0x7f0a02c1;
        public static int mtrl_picker_text_input_range_end = 0x7f0a02c2;
        public static int mtrl_picker_text_input_range_start = 0x7f0a02c3;
        public static int mtrl_picker_title_text = 0x7f0a02c4;
        public static int mtrl_view_tag_bottom_padding = 0x7f0a02c5;
        public static int multiply = 0x7f0a02c6;
        public static int nav_controller_view_tag = 0x7f0a02c7;
        public static int nav_host_fragment_container = 0x7f0a02c8;
        public static int navigation_bar_item_active_indicator_view = 0x7f0a02ca;
        public static int navigation_bar_item_icon_container = 0x7f0a02cb;
        public static int navigation_bar_item_icon_view = 0x7f0a02cc;
        public static int navigation_bar_item_labels_group = 0x7f0a02cd;
        public static int navigation_bar_item_large_label_view = 0x7f0a02ce;
        public static int navigation_bar_item_small_label_view = 0x7f0a02cf;
        public static int navigation_header_container = 0x7f0a02d0;
        public static int nestedScrollView = 0x7f0a02d2;
        public static int neverCompleteToEnd = 0x7f0a02d5;
        public static int neverCompleteToStart = 0x7f0a02d6;
        public static int next = 0x7f0a02da;
        public static int noState = 0x7f0a02df;
        public static int none = 0x7f0a02e0;
        public static int normal = 0x7f0a02e1;
        public static int north = 0x7f0a02e2;
        public static int notification_background = 0x7f0a02e6;
        public static int notification_main_column = 0x7f0a02e7;
        public static int notification_main_column_container = 0x7f0a02e8;
        public static int off = 0x7f0a02e9;
        public static int on = 0x7f0a02ef;
        public static int open_search_bar_text_view = 0x7f0a02f1;
        public static int open_search_view_background = 0x7f0a02f2;
        public static int open_search_view_clear_button = 0x7f0a02f3;
        public static int open_search_view_content_container = 0x7f0a02f4;
        public static int open_search_view_divider = 0x7f0a02f5;
        public static int open_search_view_dummy_toolbar = 0x7f0a02f6;
        public static int open_search_view_edit_text = 0x7f0a02f7;
        public static int open_search_view_header_container = 0x7f0a02f8;
        public static int open_search_view_root = 0x7f0a02f9;
        public static int open_search_view_scrim = 0x7f0a02fa;
        public static int open_search_view_search_prefix = 0x7f0a02fb;
        public static int open_search_view_status_bar_spacer = 0x7f0a02fc;
        public static int open_search_view_toolbar = 0x7f0a02fd;
        public static int open_search_view_toolbar_container = 0x7f0a02fe;
        public static int options = 0x7f0a02ff;
        public static int osInformationContainer = 0x7f0a0300;
        public static int otpEditText = 0x7f0a0301;
        public static int otpInputLayout = 0x7f0a0302;
        public static int outline = 0x7f0a0307;
        public static int outward = 0x7f0a0309;
        public static int overshoot = 0x7f0a030a;
        public static int packed = 0x7f0a030b;
        public static int panInputEditText = 0x7f0a030d;
        public static int panInputLayout = 0x7f0a030e;
        public static int parallax = 0x7f0a030f;
        public static int parent = 0x7f0a0310;
        public static int parentPanel = 0x7f0a0311;
        public static int parentRelative = 0x7f0a0312;
        public static int parent_matrix = 0x7f0a0313;
        public static int password_toggle = 0x7f0a031b;
        public static int path = 0x7f0a031c;
        public static int pathRelative = 0x7f0a031d;
        public static int percent = 0x7f0a0320;
        public static int phoneButton = 0x7f0a0322;
        public static int phoneIcon = 0x7f0a0324;
        public static int pin = 0x7f0a032c;
        public static int pinEditText = 0x7f0a032d;
        public static int pinIconTextLayout = 0x7f0a032e;
        public static int position = 0x7f0a0335;
        public static int postLayout = 0x7f0a0337;
        public static int pressed = 0x7f0a0338;
        public static int primary = 0x7f0a0339;
        public static int primaryAction = 0x7f0a033a;
        public static int primaryButton = 0x7f0a033c;
        public static int primarySmall = 0x7f0a033d;
        public static int primaryText = 0x7f0a033e;
        public static int progress = 0x7f0a0342;
        public static int progressBar = 0x7f0a0343;
        public static int progressLayover = 0x7f0a0346;
        public static int progressOverlayView = 0x7f0a0348;
        public static int progress_circular = 0x7f0a0349;
        public static int progress_horizontal = 0x7f0a034a;
        /**
         * quickAction1 to quickAction3 happen to be consecutive (0x7f0a0350 to 0x7f0a0352). That order
         * is still just a result of name sorting, and adding a name between them would shift them, so
         * keep referencing each field by name.
         */
        public static int quickAction1 = 0x7f0a0350;
        public static int quickAction2 = 0x7f0a0351;
        public static int quickAction3 = 0x7f0a0352;
        public static int quickActionCardView = 0x7f0a0353;
        public static int quickActionCardViewActionsContainer = 0x7f0a0354;
        public static int radio = 0x7f0a0357;
        public static int rectangle = 0x7f0a035a;
        public static int rectangles = 0x7f0a035b;
        public static int recurrentLogin = 0x7f0a035c;
        public static int replacement = 0x7f0a0369;
        public static int report_drawn = 0x7f0a036a;
        public static int requestAgainButton = 0x7f0a036b;
        public static int retryButton = 0x7f0a036c;
        public static int reverseSawtooth = 0x7f0a036d;
        public static int right = 0x7f0a036e;
        public static int rightToLeft = 0x7f0a036f;
        public static int right_icon = 0x7f0a0370;
        public static int right_side = 0x7f0a0371;
        public static int rippleForegroundListenerView = 0x7f0a0372;
        public static int rounded = 0x7f0a0373;
        public static int row_index_key = 0x7f0a0374;
        public static int saveButton = 0x7f0a0378;
        public static int save_non_transition_alpha = 0x7f0a0379;
        public static int save_overlay_view = 0x7f0a037a;
        public static int sawtooth = 0x7f0a037b;
        public static int scale = 0x7f0a037c;
        public static int screen = 0x7f0a0380;
        public static int scrollIndicatorDown = 0x7f0a0382;
        public static int scrollIndicatorUp = 0x7f0a0383;
        public static int scrollView = 0x7f0a0384;
        public static int scrollable = 0x7f0a0386;
        public static int scrollableContainer = 0x7f0a0387;
        public static int search_badge = 0x7f0a0388;
        public static int search_bar = 0x7f0a0389;
        public static int search_button = 0x7f0a038a;
        public static int search_close_btn = 0x7f0a038b;
        public static int search_edit_frame = 0x7f0a038c;
        public static int search_go_btn = 0x7f0a038d;
        public static int search_mag_icon = 0x7f0a038e;
        public static int search_plate = 0x7f0a038f;
        public static int search_src_text = 0x7f0a0390;
        public static int search_voice_btn = 0x7f0a0391;
        public static int secondary = 0x7f0a0393;
        public static int secondaryAction = 0x7f0a0394;
        public static int secondaryButton = 0x7f0a0396;
        public static int secondarySmall = 0x7f0a0397;
        public static int secondaryText = 0x7f0a0398;
        public static int secondaryTextButton = 0x7f0a0399;
        public static int secretEditText = 0x7f0a039b;
        public static int secretIconTextLayout = 0x7f0a039c;
        public static int section = 0x7f0a039d;
        public static int seekBar = 0x7f0a03a3;
        public static int select_dialog_listview = 0x7f0a03a4;
        public static int selected = 0x7f0a03a5;
        public static int selection_type = 0x7f0a03a6;
        public static int settingItems = 0x7f0a03ab;
        public static int sharedValueSet = 0x7f0a03ad;
        public static int sharedValueUnset = 0x7f0a03ae;
        public static int shortcut = 0x7f0a03af;
        public static int signedDocumentsView = 0x7f0a03b4;
        public static int sin = 0x7f0a03b5;
        public static int skipped = 0x7f0a03b8;
        public static int slide = 0x7f0a03b9;
        public static int snackbar_action = 0x7f0a03bc;
        public static int snackbar_text = 0x7f0a03bd;
        public static int south = 0x7f0a03c1;
        public static int spacer = 0x7f0a03c2;
        public static int special_effects_controller_view_tag = 0x7f0a03c3;
        public static int spline = 0x7f0a03c4;
        public static int split_action_bar = 0x7f0a03c5;
        public static int spread = 0x7f0a03c6;
        public static int spread_inside = 0x7f0a03c7;
        public static int spring = 0x7f0a03c8;
        public static int square = 0x7f0a03c9;
        public static int src_atop = 0x7f0a03ca;
        public static int src_in = 0x7f0a03cb;
        public static int src_over = 0x7f0a03cc;
        public static int standard = 0x7f0a03cd;
        public static int start = 0x7f0a03ce;
        public static int startHorizontal = 0x7f0a03d0;
        public static int startItemPlaceholder = 0x7f0a03d1;
        public static int startItemsContainer = 0x7f0a03d2;
        public static int startLabel = 0x7f0a03d3;
        public static int startLabelsContainer = 0x7f0a03d4;
        public static int startSubLabelContainer = 0x7f0a03d5;
        public static int startToEnd = 0x7f0a03d7;
        public static int startVertical = 0x7f0a03d8;
        public static int staticLayout = 0x7f0a03da;
        public static int staticPostLayout = 0x7f0a03db;
        public static int status_bar_latest_event_content = 0x7f0a03dc;
        public static int stop = 0x7f0a03dd;
        public static int stretch = 0x7f0a03de;
        public static int submenuarrow = 0x7f0a03e1;
        public static int submit_area = 0x7f0a03e4;
        public static int subtitle = 0x7f0a03e5;
        /**
         * swipeRefresh, swipeRefreshLayout and swipeToRefresh are three distinct ids. A view declared
         * with one is invisible to lookups using another.
         */
        public static int swipeRefresh = 0x7f0a03eb;
        public static int swipeRefreshLayout = 0x7f0a03ec;
        public static int swipeToRefresh = 0x7f0a03ed;
        public static int syncFailedIcon = 0x7f0a03ee;
        public static int tabLayout = 0x7f0a03f0;
        public static int tabMode = 0x7f0a03f1;
        public static int tabs = 0x7f0a03f2;
        /**
         * When a tag_ id is used as a key for View.setTag(int, Object), it must be an application
         * resource id. That method rejects keys whose top byte is below 2, and the 0x7f top byte here
         * satisfies it.
         */
        public static int tag_accessibility_actions = 0x7f0a03f5;
        public static int tag_accessibility_clickable_spans = 0x7f0a03f6;
        public static int tag_accessibility_heading = 0x7f0a03f7;
        public static int tag_accessibility_pane_title = 0x7f0a03f8;
        public static int tag_on_apply_window_listener = 0x7f0a03f9;
        public static int tag_on_receive_content_listener = 0x7f0a03fa;
        public static int tag_on_receive_content_mime_types = 0x7f0a03fb;
        public static int tag_screen_reader_focusable = 0x7f0a03fc;
        public static int tag_state_description = 0x7f0a03fd;
        public static int tag_transition_group = 0x7f0a03fe;
        public static int tag_unhandled_key_event_manager = 0x7f0a03ff;
        public static int tag_unhandled_key_listeners = 0x7f0a0400;
        public static int tag_window_insets_animation_callback = 0x7f0a0401;
        public static int target = 0x7f0a0402;
        public static int text = 0x7f0a0405;
        public static int text2 = 0x7f0a0406;
        public static int textInputEditText = 0x7f0a0408;
        public static int textInputLayout = 0x7f0a0409;
        public static int textSpacerNoButtons = 0x7f0a040a;
        public static int textSpacerNoTitle = 0x7f0a040b;
        public static int text_input_end_icon = 0x7f0a040e;
        public static int text_input_error_icon = 0x7f0a040f;
        public static int text_input_start_icon = 0x7f0a0410;
        public static int textinput_counter = 0x7f0a0411;
        public static int textinput_error = 0x7f0a0412;
        public static int textinput_helper_text = 0x7f0a0413;
        public static int textinput_placeholder = 0x7f0a0414;
        public static int textinput_prefix_text = 0x7f0a0415;
        public static int textinput_suffix_text = 0x7f0a0416;
        public static int time = 0x7f0a0419;
        public static int title = 0x7f0a041e;
        public static int titleDividerNoCustom = 0x7f0a0420;
        public static int title_template = 0x7f0a0424;
        public static int toolbar = 0x7f0a043d;
        public static int top = 0x7f0a043e;
        public static int topDescription = 0x7f0a0440;
        public static int topLeftAmount = 0x7f0a0441;
        public static int topLeftAmountLabel = 0x7f0a0442;
        public static int topMessageDescription = 0x7f0a0443;
        public static int topMessageImage = 0x7f0a0444;
        public static int topMessageRoot = 0x7f0a0445;
        public static int topMessageTitle = 0x7f0a0446;
        public static int topPanel = 0x7f0a0447;
        public static int topRightAmount = 0x7f0a0448;
        public static int topRightAmountLabel = 0x7f0a0449;
        public static int topRightIcon = 0x7f0a044a;
        public static int touch_outside = 0x7f0a044e;
        public static int transition_clip = 0x7f0a0458;
        public static int transition_current_scene = 0x7f0a0459;
        public static int transition_image_transform = 0x7f0a045a;
        public static int transition_layout_save = 0x7f0a045b;
        public static int transition_pause_alpha = 0x7f0a045c;
        public static int transition_position = 0x7f0a045d;
        public static int transition_scene_layoutid_cache = 0x7f0a045e;
        public static int transition_transform = 0x7f0a045f;
        public static int triangle = 0x7f0a0460;
        public static int tutorialScreens = 0x7f0a0461;
        public static int unchecked = 0x7f0a0462;
        public static int uniform = 0x7f0a0463;
        public static int unlabeled = 0x7f0a0464;
        public static int up = 0x7f0a0465;
        public static int value = 0x7f0a0471;
        public static int valueContainer = 0x7f0a0472;
        public static int valueLabel = 0x7f0a0473;
        public static int version = 0x7f0a0476;
        public static int versionName = 0x7f0a0478;
        public static int versionNumber = 0x7f0a0479;
        public static int vertical = 0x7f0a047a;
        public static int verticalCenterGuideLine = 0x7f0a047b;
        public static int vertical_only = 0x7f0a047c;
        /**
         * viewPager (0x7f0a047f) and view_pager (0x7f0a0481) are different ids despite the similar
         * names.
         */
        public static int viewPager = 0x7f0a047f;
        public static int view_offset_helper = 0x7f0a0480;
        public static int view_pager = 0x7f0a0481;
        public static int view_transition = 0x7f0a0482;
        public static int view_tree_lifecycle_owner = 0x7f0a0483;
        public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0484;
        public static int view_tree_saved_state_registry_owner = 0x7f0a0485;
        public static int view_tree_view_model_store_owner = 0x7f0a0486;
        public static int visible = 0x7f0a0489;
        public static int visible_removing_fragment_view_tag = 0x7f0a048a;
        public static int webView = 0x7f0a048d;
        public static int welcomeBack = 0x7f0a048f;
        public static int west = 0x7f0a0490;
        public static int wide = 0x7f0a0491;
        public static int with_icon = 0x7f0a0494;
        public static int withinBounds = 0x7f0a0495;
        public static int wrap = 0x7f0a0496;
        public static int wrap_content = 0x7f0a0497;
        public static int wrap_content_constrained = 0x7f0a0498;
        public static int wrapped_composition_tag = 0x7f0a0499;
        public static int x_left = 0x7f0a049a;
        public static int x_right = 0x7f0a049b;
    }

  public static final class color extends AaptR.color {
  }

  public static final class dimen extends AaptR.dimen {
  }

  public static final class fraction extends AaptR.fraction {
  }

  public static final class layout extends AaptR.layout {
  }
}
