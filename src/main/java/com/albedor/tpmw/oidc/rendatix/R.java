package com.albedor.tpmw.oidc.rendatix;

public final class R {
  /**
   * Holds the integer IDs of the drawable resources visible to this package, with one public static
   * int per resource. The class is generated from the resource files, so hand edits are lost on the
   * next build. The fields are not final, so javac does not inline them into calling code, and every
   * use reads the field at run time. For the same reason none of them can be a case label in a
   * switch statement, which needs a compile-time constant; callers must compare with if/else
   * instead. A value only has meaning inside the build that produced it. Do not write these ints to
   * preferences, databases or long-lived intents. Store the resource name and resolve it again, for
   * example with Resources.getIdentifier.
   */
  public static final class drawable extends AaptR.drawable {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. Here 0x7f080046 splits into
     * package byte 0x7f, type byte 0x08 and entry 0x0046. Every field in this class shares the
     * 0x7f08 prefix, so an int with a different type byte did not come from here and will not load
     * as a drawable. Field names match the resource file names. Renaming a file therefore renames
     * its field, and every reference to the old name fails at compile time rather than at run time.
     */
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
     * The entry numbers are not contiguous. abc_vector_test is 0x0094 and this field is 0x009a, a
     * step of six. Never compute an ID by adding an offset to a neighbour; always take it from the
     * named field.
     */
    public static int avd_hide_password = 0x7f08009a;
    public static int avd_show_password = 0x7f08009b;
    public static int bg_tab_navigation = 0x7f08009d;
    /**
     * Another jump, from 0x009d on bg_tab_navigation to 0x00ee here, a step of 81. The field names
     * still rise in the same order as the IDs across the jump. A field's value therefore depends on
     * the whole set of resource names in the build, not on its own resource alone.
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
    /**
     * The step here is from 0x0114 to 0x011e, so neighbouring names in this list are not
     * neighbouring entries in the table either.
     */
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
    public static int test_level_drawable = 0x7f0801ef;
    public static int tooltip_frame_dark = 0x7f0801f0;
    public static int tooltip_frame_light = 0x7f0801f1;
    /**
     * The tpmw_ fields run from 0x01f9 here to 0x0277 on tpmw_shape_trx_no_border, a span of 127
     * values. They share package byte 0x7f with the abc_, mtrl_, m3_ and common_ fields. Only the
     * name prefix tells these groups apart, not any part of the ID.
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
     * 0x0240 is skipped: tpmw_ic_switch_to_push_auth holds 0x023f and this field holds 0x0241. A
     * loop from the lowest to the highest value in this class would reach 0x7f080240, which no field
     * here names. Any such loop must check each ID before use.
     */
    public static int tpmw_ic_tooltip_info = 0x7f080241;
    public static int tpmw_ic_transactions_empty_state = 0x7f080242;
    public static int tpmw_ic_transactions_widget_empty = 0x7f080243;
    public static int tpmw_ic_trusted_merchants = 0x7f080244;
    /**
     * These 21 fields form an unbroken run from 0x0245 to 0x0259 (0x259 - 0x245 = 20, plus one). A
     * table indexed by (id - tpmw_ic_trx_mcc_airline) would work today. It would break silently once
     * a new drawable whose name sorts inside this run is added, so map each case to its named field
     * explicitly.
     */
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
     * The step from tpmw_img_transactions_empty_state (0x026a) to this field (0x026c) skips one
     * entry. Code that pairs selectors with images by ID distance instead of by name would be off by
     * one here.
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
    /**
     * This is the highest value in the class, 0x7f080277; the lowest is 0x7f080046 on
     * abc_ab_share_pack_mtrl_alpha. Every entry lies in the low 16 bits, which hold at most 0xffff
     * entries per type, so the type byte 0x08 never changes within this class.
     */
    public static int tpmw_shape_trx_no_border = 0x7f080277;
  }

  public static final class id extends AaptR.id {
  }

  public static final class layout extends AaptR.layout {
  }

  public static final class string extends AaptR.string {
  }
}
