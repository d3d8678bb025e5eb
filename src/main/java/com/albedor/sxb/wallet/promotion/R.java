package com.albedor.sxb.wallet.promotion;

public final class R {
  /** Drawable resources. */
  @SuppressWarnings({"unused", "SpellCheckingInspection", "cast"})
  public static final class drawable extends AaptR.drawable {
    // Every field in this class is an Android resource ID laid out as 0xPPTTEEEE: package byte 0x7f,
    // type byte 0x08 for every entry here, and a 16-bit entry index in the low half. For example,
    // 0x7f080046 splits into package 0x7f, type 0x08 and entry 0x0046, and equals 2131230790 in
    // decimal.
    public static int abc_ab_share_pack_mtrl_alpha = (int) 0x7f080046L;

    // Each value is written as a long literal and cast to int. Every ID here is below 0x80000000, so
    // the cast keeps all bits and the int stays positive. A literal at or above 0x80000000 would
    // come out negative after the same cast.
    public static int abc_action_bar_item_background_material = (int) 0x7f080047L;

    // The fields are public and static but not final, so they are not compile-time constants.
    // Callers read the current value at run time, cannot use these fields as switch case labels or
    // annotation arguments, and any code can reassign them, which changes the ID seen by every later
    // reader.
    public static int abc_btn_borderless_material = (int) 0x7f080048L;

    // An ID only names a drawable entry and holds no image data. The drawable itself is loaded
    // through calls such as Resources.getDrawable, which take this int.
    public static int abc_btn_check_material = (int) 0x7f080049L;

    public static int abc_btn_check_material_anim = (int) 0x7f08004aL;

    public static int abc_btn_check_to_on_mtrl_000 = (int) 0x7f08004bL;

    public static int abc_btn_check_to_on_mtrl_015 = (int) 0x7f08004cL;

    public static int abc_btn_colored_material = (int) 0x7f08004dL;

    public static int abc_btn_default_mtrl_shape = (int) 0x7f08004eL;

    public static int abc_btn_radio_material = (int) 0x7f08004fL;

    public static int abc_btn_radio_material_anim = (int) 0x7f080050L;

    public static int abc_btn_radio_to_on_mtrl_000 = (int) 0x7f080051L;

    public static int abc_btn_radio_to_on_mtrl_015 = (int) 0x7f080052L;

    public static int abc_btn_switch_to_on_mtrl_00001 = (int) 0x7f080053L;

    public static int abc_btn_switch_to_on_mtrl_00012 = (int) 0x7f080054L;

    public static int abc_cab_background_internal_bg = (int) 0x7f080055L;

    public static int abc_cab_background_top_material = (int) 0x7f080056L;

    public static int abc_cab_background_top_mtrl_alpha = (int) 0x7f080057L;

    public static int abc_control_background_material = (int) 0x7f080058L;

    public static int abc_dialog_material_background = (int) 0x7f080059L;

    public static int abc_edit_text_material = (int) 0x7f08005aL;

    public static int abc_ic_ab_back_material = (int) 0x7f08005bL;

    public static int abc_ic_arrow_drop_right_black_24dp = (int) 0x7f08005cL;

    public static int abc_ic_clear_material = (int) 0x7f08005dL;

    public static int abc_ic_commit_search_api_mtrl_alpha = (int) 0x7f08005eL;

    public static int abc_ic_go_search_api_material = (int) 0x7f08005fL;

    public static int abc_ic_menu_copy_mtrl_am_alpha = (int) 0x7f080060L;

    public static int abc_ic_menu_cut_mtrl_alpha = (int) 0x7f080061L;

    public static int abc_ic_menu_overflow_material = (int) 0x7f080062L;

    public static int abc_ic_menu_paste_mtrl_am_alpha = (int) 0x7f080063L;

    public static int abc_ic_menu_selectall_mtrl_alpha = (int) 0x7f080064L;

    public static int abc_ic_menu_share_mtrl_alpha = (int) 0x7f080065L;

    public static int abc_ic_search_api_material = (int) 0x7f080066L;

    public static int abc_ic_voice_search_api_material = (int) 0x7f080067L;

    public static int abc_item_background_holo_dark = (int) 0x7f080068L;

    public static int abc_item_background_holo_light = (int) 0x7f080069L;

    public static int abc_list_divider_material = (int) 0x7f08006aL;

    public static int abc_list_divider_mtrl_alpha = (int) 0x7f08006bL;

    public static int abc_list_focused_holo = (int) 0x7f08006cL;

    public static int abc_list_longpressed_holo = (int) 0x7f08006dL;

    public static int abc_list_pressed_holo_dark = (int) 0x7f08006eL;

    public static int abc_list_pressed_holo_light = (int) 0x7f08006fL;

    public static int abc_list_selector_background_transition_holo_dark = (int) 0x7f080070L;

    public static int abc_list_selector_background_transition_holo_light = (int) 0x7f080071L;

    public static int abc_list_selector_disabled_holo_dark = (int) 0x7f080072L;

    public static int abc_list_selector_disabled_holo_light = (int) 0x7f080073L;

    public static int abc_list_selector_holo_dark = (int) 0x7f080074L;

    public static int abc_list_selector_holo_light = (int) 0x7f080075L;

    public static int abc_menu_hardkey_panel_mtrl_mult = (int) 0x7f080076L;

    public static int abc_popup_background_mtrl_mult = (int) 0x7f080077L;

    public static int abc_ratingbar_indicator_material = (int) 0x7f080078L;

    public static int abc_ratingbar_material = (int) 0x7f080079L;

    public static int abc_ratingbar_small_material = (int) 0x7f08007aL;

    public static int abc_scrubber_control_off_mtrl_alpha = (int) 0x7f08007bL;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = (int) 0x7f08007cL;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = (int) 0x7f08007dL;

    public static int abc_scrubber_primary_mtrl_alpha = (int) 0x7f08007eL;

    public static int abc_scrubber_track_mtrl_alpha = (int) 0x7f08007fL;

    public static int abc_seekbar_thumb_material = (int) 0x7f080080L;

    public static int abc_seekbar_tick_mark_material = (int) 0x7f080081L;

    public static int abc_seekbar_track_material = (int) 0x7f080082L;

    public static int abc_spinner_mtrl_am_alpha = (int) 0x7f080083L;

    public static int abc_spinner_textfield_background_material = (int) 0x7f080084L;

    public static int abc_star_black_48dp = (int) 0x7f080085L;

    public static int abc_star_half_black_48dp = (int) 0x7f080086L;

    public static int abc_switch_thumb_material = (int) 0x7f080087L;

    public static int abc_switch_track_mtrl_alpha = (int) 0x7f080088L;

    public static int abc_tab_indicator_material = (int) 0x7f080089L;

    public static int abc_tab_indicator_mtrl_alpha = (int) 0x7f08008aL;

    public static int abc_text_cursor_material = (int) 0x7f08008bL;

    public static int abc_text_select_handle_left_mtrl = (int) 0x7f08008cL;

    public static int abc_text_select_handle_middle_mtrl = (int) 0x7f08008dL;

    public static int abc_text_select_handle_right_mtrl = (int) 0x7f08008eL;

    public static int abc_textfield_activated_mtrl_alpha = (int) 0x7f08008fL;

    public static int abc_textfield_default_mtrl_alpha = (int) 0x7f080090L;

    public static int abc_textfield_search_activated_mtrl_alpha = (int) 0x7f080091L;

    public static int abc_textfield_search_default_mtrl_alpha = (int) 0x7f080092L;

    public static int abc_textfield_search_material = (int) 0x7f080093L;

    public static int abc_vector_test = (int) 0x7f080094L;

    // Names in this class run in alphabetical order, and their IDs rise with them, so a field's
    // place in the file follows its entry index. That order does not make the indices consecutive.
    public static int add_to_googlepay_button_content = (int) 0x7f080095L;

    public static int add_to_samsungpay_button = (int) 0x7f080096L;

    // The entry index jumps here from 0x0096 to 0x0099. No ID can be derived by adding an offset to
    // a neighbouring field, so each one must be read from its own field.
    public static int auth_background = (int) 0x7f080099L;

    public static int avd_hide_password = (int) 0x7f08009aL;

    public static int avd_show_password = (int) 0x7f08009bL;

    public static int bg_tab_navigation = (int) 0x7f08009dL;

    // This is the largest jump in the class, from 0x009d to 0x00ee, skipping 80 index values. A loop
    // over a numeric ID range starting at one field would reach indices that no field here names.
    public static int btn_checkbox_checked_mtrl = (int) 0x7f0800eeL;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = (int) 0x7f0800efL;

    public static int btn_checkbox_unchecked_mtrl = (int) 0x7f0800f0L;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = (int) 0x7f0800f1L;

    public static int btn_radio_off_mtrl = (int) 0x7f0800f2L;

    public static int btn_radio_off_to_on_mtrl_animation = (int) 0x7f0800f3L;

    public static int btn_radio_on_mtrl = (int) 0x7f0800f4L;

    public static int btn_radio_on_to_off_mtrl_animation = (int) 0x7f0800f5L;

    public static int button_rect_normal = (int) 0x7f0800f6L;

    public static int card_background = (int) 0x7f0800f7L;

    public static int common_full_open_on_phone = (int) 0x7f0800f9L;

    // No two fields in this class hold the same value, so an ID maps back to exactly one field name
    // here.
    public static int common_google_signin_btn_icon_dark = (int) 0x7f0800faL;

    public static int common_google_signin_btn_icon_dark_focused = (int) 0x7f0800fbL;

    public static int common_google_signin_btn_icon_dark_normal = (int) 0x7f0800fcL;

    public static int common_google_signin_btn_icon_dark_normal_background = (int) 0x7f0800fdL;

    public static int common_google_signin_btn_icon_disabled = (int) 0x7f0800feL;

    public static int common_google_signin_btn_icon_light = (int) 0x7f0800ffL;

    public static int common_google_signin_btn_icon_light_focused = (int) 0x7f080100L;

    public static int common_google_signin_btn_icon_light_normal = (int) 0x7f080101L;

    public static int common_google_signin_btn_icon_light_normal_background = (int) 0x7f080102L;

    public static int common_google_signin_btn_text_dark = (int) 0x7f080103L;

    public static int common_google_signin_btn_text_dark_focused = (int) 0x7f080104L;

    public static int common_google_signin_btn_text_dark_normal = (int) 0x7f080105L;

    public static int common_google_signin_btn_text_dark_normal_background = (int) 0x7f080106L;

    public static int common_google_signin_btn_text_disabled = (int) 0x7f080107L;

    public static int common_google_signin_btn_text_light = (int) 0x7f080108L;

    public static int common_google_signin_btn_text_light_focused = (int) 0x7f080109L;

    public static int common_google_signin_btn_text_light_normal = (int) 0x7f08010aL;

    public static int common_google_signin_btn_text_light_normal_background = (int) 0x7f08010bL;

    public static int design_fab_background = (int) 0x7f08010cL;

    public static int design_ic_visibility = (int) 0x7f08010dL;

    public static int design_ic_visibility_off = (int) 0x7f08010eL;

    public static int design_password_eye = (int) 0x7f08010fL;

    public static int design_snackbar_background = (int) 0x7f080110L;

    public static int fingerprint_dialog_error = (int) 0x7f080111L;

    public static int fingerprint_dialog_fp_icon = (int) 0x7f080112L;

    public static int googleg_disabled_color_18 = (int) 0x7f080113L;

    public static int googleg_standard_color_18 = (int) 0x7f080114L;

    public static int googlepay_button_background = (int) 0x7f080115L;

    public static int googlepay_button_background_image = (int) 0x7f080116L;

    public static int googlepay_button_overlay = (int) 0x7f080117L;

    public static int googlepay_mark = (int) 0x7f080118L;

    public static int ic_ab_back_arrow = (int) 0x7f08011aL;

    public static int ic_arrow_back_black_24 = (int) 0x7f08011eL;

    public static int ic_call_answer = (int) 0x7f080123L;

    public static int ic_call_answer_low = (int) 0x7f080124L;

    public static int ic_call_answer_video = (int) 0x7f080125L;

    public static int ic_call_answer_video_low = (int) 0x7f080126L;

    public static int ic_call_decline = (int) 0x7f080127L;

    public static int ic_call_decline_low = (int) 0x7f080128L;

    public static int ic_clear_black_24 = (int) 0x7f08012eL;

    public static int ic_clock_black_24dp = (int) 0x7f080130L;

    // The index rises from 0x0130 to 0x0140 here, skipping 15 values, so the ic_ entries do not form
    // one contiguous block either.
    public static int ic_info = (int) 0x7f080140L;

    public static int ic_keyboard_black_24dp = (int) 0x7f080144L;

    public static int ic_launcher_background = (int) 0x7f080146L;

    public static int ic_m3_chip_check = (int) 0x7f08014dL;

    public static int ic_m3_chip_checked_circle = (int) 0x7f08014eL;

    public static int ic_m3_chip_close = (int) 0x7f08014fL;

    public static int ic_mtrl_checked_circle = (int) 0x7f080153L;

    public static int ic_mtrl_chip_checked_black = (int) 0x7f080154L;

    public static int ic_mtrl_chip_checked_circle = (int) 0x7f080155L;

    public static int ic_mtrl_chip_close_circle = (int) 0x7f080156L;

    public static int ic_no_items_found = (int) 0x7f080157L;

    // This is another jump, from 0x0157 to 0x0169, skipping 17 values. A numeric range from
    // ic_no_items_found to ic_search_black_24 would span 19 IDs for only these 2 names.
    public static int ic_search_black_24 = (int) 0x7f080169L;

    public static int ic_success_check = (int) 0x7f08016cL;

    public static int ic_toast_warning = (int) 0x7f08016fL;

    public static int ic_visibility_off = (int) 0x7f080173L;

    public static int ic_visibility_on = (int) 0x7f080174L;

    public static int ic_wallets = (int) 0x7f080175L;

    public static int indeterminate_static = (int) 0x7f08017bL;

    // m3_avd_hide_password and avd_hide_password are separate entries with separate IDs. Passing one
    // where the other is expected loads a different drawable.
    public static int m3_avd_hide_password = (int) 0x7f08017cL;

    public static int m3_avd_show_password = (int) 0x7f08017dL;

    public static int m3_bottom_sheet_drag_handle = (int) 0x7f08017eL;

    public static int m3_password_eye = (int) 0x7f08017fL;

    public static int m3_popupmenu_background_overlay = (int) 0x7f080180L;

    public static int m3_radiobutton_ripple = (int) 0x7f080181L;

    public static int m3_selection_control_ripple = (int) 0x7f080182L;

    public static int m3_tabs_background = (int) 0x7f080183L;

    public static int m3_tabs_line_indicator = (int) 0x7f080184L;

    public static int m3_tabs_rounded_line_indicator = (int) 0x7f080185L;

    public static int m3_tabs_transparent_background = (int) 0x7f080186L;

    public static int material_cursor_drawable = (int) 0x7f080187L;

    public static int material_ic_calendar_black_24dp = (int) 0x7f080188L;

    public static int material_ic_clear_black_24dp = (int) 0x7f080189L;

    public static int material_ic_edit_black_24dp = (int) 0x7f08018aL;

    public static int material_ic_keyboard_arrow_left_black_24dp = (int) 0x7f08018bL;

    public static int material_ic_keyboard_arrow_next_black_24dp = (int) 0x7f08018cL;

    public static int material_ic_keyboard_arrow_previous_black_24dp = (int) 0x7f08018dL;

    public static int material_ic_keyboard_arrow_right_black_24dp = (int) 0x7f08018eL;

    public static int material_ic_menu_arrow_down_black_24dp = (int) 0x7f08018fL;

    public static int material_ic_menu_arrow_up_black_24dp = (int) 0x7f080190L;

    public static int mtrl_bottomsheet_drag_handle = (int) 0x7f080191L;

    public static int mtrl_checkbox_button = (int) 0x7f080192L;

    public static int mtrl_checkbox_button_checked_unchecked = (int) 0x7f080193L;

    public static int mtrl_checkbox_button_icon = (int) 0x7f080194L;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = (int) 0x7f080195L;

    public static int mtrl_checkbox_button_icon_checked_unchecked = (int) 0x7f080196L;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = (int) 0x7f080197L;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = (int) 0x7f080198L;

    public static int mtrl_checkbox_button_icon_unchecked_checked = (int) 0x7f080199L;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = (int) 0x7f08019aL;

    public static int mtrl_checkbox_button_unchecked_checked = (int) 0x7f08019bL;

    public static int mtrl_dialog_background = (int) 0x7f08019cL;

    public static int mtrl_dropdown_arrow = (int) 0x7f08019dL;

    public static int mtrl_ic_arrow_drop_down = (int) 0x7f08019eL;

    public static int mtrl_ic_arrow_drop_up = (int) 0x7f08019fL;

    public static int mtrl_ic_cancel = (int) 0x7f0801a0L;

    public static int mtrl_ic_check_mark = (int) 0x7f0801a1L;

    public static int mtrl_ic_checkbox_checked = (int) 0x7f0801a2L;

    public static int mtrl_ic_checkbox_unchecked = (int) 0x7f0801a3L;

    public static int mtrl_ic_error = (int) 0x7f0801a4L;

    public static int mtrl_ic_indeterminate = (int) 0x7f0801a5L;

    public static int mtrl_navigation_bar_item_background = (int) 0x7f0801a6L;

    public static int mtrl_popupmenu_background = (int) 0x7f0801a7L;

    public static int mtrl_popupmenu_background_overlay = (int) 0x7f0801a8L;

    public static int mtrl_switch_thumb = (int) 0x7f0801a9L;

    public static int mtrl_switch_thumb_checked = (int) 0x7f0801aaL;

    public static int mtrl_switch_thumb_checked_pressed = (int) 0x7f0801abL;

    public static int mtrl_switch_thumb_checked_unchecked = (int) 0x7f0801acL;

    public static int mtrl_switch_thumb_pressed = (int) 0x7f0801adL;

    public static int mtrl_switch_thumb_pressed_checked = (int) 0x7f0801aeL;

    public static int mtrl_switch_thumb_pressed_unchecked = (int) 0x7f0801afL;

    public static int mtrl_switch_thumb_unchecked = (int) 0x7f0801b0L;

    public static int mtrl_switch_thumb_unchecked_checked = (int) 0x7f0801b1L;

    public static int mtrl_switch_thumb_unchecked_pressed = (int) 0x7f0801b2L;

    public static int mtrl_switch_track = (int) 0x7f0801b3L;

    public static int mtrl_switch_track_decoration = (int) 0x7f0801b4L;

    public static int mtrl_tabs_default_indicator = (int) 0x7f0801b5L;

    public static int navigation_empty_icon = (int) 0x7f0801b6L;

    public static int notification_action_background = (int) 0x7f0801b7L;

    public static int notification_bg = (int) 0x7f0801b8L;

    public static int notification_bg_low = (int) 0x7f0801b9L;

    public static int notification_bg_low_normal = (int) 0x7f0801baL;

    public static int notification_bg_low_pressed = (int) 0x7f0801bbL;

    public static int notification_bg_normal = (int) 0x7f0801bcL;

    public static int notification_bg_normal_pressed = (int) 0x7f0801bdL;

    public static int notification_icon_background = (int) 0x7f0801beL;

    public static int notification_oversize_large_icon_bg = (int) 0x7f0801bfL;

    public static int notification_template_icon_bg = (int) 0x7f0801c0L;

    public static int notification_template_icon_low_bg = (int) 0x7f0801c1L;

    public static int notification_tile_bg = (int) 0x7f0801c2L;

    public static int notify_panel_notification_icon_bg = (int) 0x7f0801c3L;

    public static int samsungpay_button_background = (int) 0x7f0801c5L;

    // From 0x01c5 to 0x01df the index skips 25 values, the second largest gap in this class.
    public static int sxb_app_gradient_background = (int) 0x7f0801dfL;

    public static int sxb_error = (int) 0x7f0801e2L;

    public static int sxb_info = (int) 0x7f0801e4L;

    public static int sxb_ok = (int) 0x7f0801e6L;

    public static int sxb_warning = (int) 0x7f0801eeL;

    public static int test_level_drawable = (int) 0x7f0801efL;

    public static int tooltip_frame_dark = (int) 0x7f0801f0L;

    public static int tooltip_frame_light = (int) 0x7f0801f1L;

    public static int tp_issuer_progress = (int) 0x7f0801f2L;

    public static int tp_issuer_progress_animated = (int) 0x7f0801f3L;

    // The tpmw_ entries start at 0x01f9, after 5 skipped values, and then run without a gap up to
    // 0x023f.
    public static int tpmw_default_background = (int) 0x7f0801f9L;

    public static int tpmw_disable_text_select_handle = (int) 0x7f0801faL;

    public static int tpmw_ic_3ds = (int) 0x7f0801fbL;

    public static int tpmw_ic_3ds_merchant_whitelist = (int) 0x7f0801fcL;

    public static int tpmw_ic_3ds_offline_auth = (int) 0x7f0801fdL;

    public static int tpmw_ic_app_access_biometrics = (int) 0x7f0801feL;

    public static int tpmw_ic_app_access_default = (int) 0x7f0801ffL;

    public static int tpmw_ic_app_access_easy_access = (int) 0x7f080200L;

    public static int tpmw_ic_app_access_lockscreen = (int) 0x7f080201L;

    public static int tpmw_ic_arrow_right = (int) 0x7f080202L;

    public static int tpmw_ic_atm = (int) 0x7f080203L;

    public static int tpmw_ic_back = (int) 0x7f080204L;

    public static int tpmw_ic_block_card = (int) 0x7f080205L;

    public static int tpmw_ic_card = (int) 0x7f080206L;

    public static int tpmw_ic_change_auth_method = (int) 0x7f080207L;

    public static int tpmw_ic_change_pin = (int) 0x7f080208L;

    public static int tpmw_ic_clear = (int) 0x7f080209L;

    public static int tpmw_ic_click_to_pay_mastercard = (int) 0x7f08020aL;

    public static int tpmw_ic_close = (int) 0x7f08020bL;

    public static int tpmw_ic_confirmation = (int) 0x7f08020cL;

    public static int tpmw_ic_content_copy = (int) 0x7f08020dL;

    public static int tpmw_ic_credential_loading_error = (int) 0x7f08020eL;

    public static int tpmw_ic_date = (int) 0x7f08020fL;

    public static int tpmw_ic_earth = (int) 0x7f080210L;

    public static int tpmw_ic_edit = (int) 0x7f080211L;

    public static int tpmw_ic_email = (int) 0x7f080212L;

    public static int tpmw_ic_error = (int) 0x7f080213L;

    public static int tpmw_ic_expand = (int) 0x7f080214L;

    public static int tpmw_ic_explanation = (int) 0x7f080215L;

    public static int tpmw_ic_fast_payment = (int) 0x7f080216L;

    public static int tpmw_ic_fast_payment_notification = (int) 0x7f080217L;

    public static int tpmw_ic_fingerprint = (int) 0x7f080218L;

    public static int tpmw_ic_help = (int) 0x7f080219L;

    public static int tpmw_ic_help_logo = (int) 0x7f08021aL;

    public static int tpmw_ic_inactive = (int) 0x7f08021bL;

    public static int tpmw_ic_info = (int) 0x7f08021cL;

    public static int tpmw_ic_limit = (int) 0x7f08021dL;

    public static int tpmw_ic_locked = (int) 0x7f08021eL;

    public static int tpmw_ic_notifications = (int) 0x7f08021fL;

    public static int tpmw_ic_otp_code = (int) 0x7f080220L;

    public static int tpmw_ic_p2p_payment_finished = (int) 0x7f080221L;

    public static int tpmw_ic_p2p_user = (int) 0x7f080222L;

    public static int tpmw_ic_password = (int) 0x7f080223L;

    public static int tpmw_ic_password_input_toggle_not_visible = (int) 0x7f080224L;

    public static int tpmw_ic_password_input_toggle_visible = (int) 0x7f080225L;

    public static int tpmw_ic_payment_delete = (int) 0x7f080226L;

    public static int tpmw_ic_payment_error = (int) 0x7f080227L;

    public static int tpmw_ic_payment_reload = (int) 0x7f080228L;

    public static int tpmw_ic_payment_restart = (int) 0x7f080229L;

    public static int tpmw_ic_payment_success = (int) 0x7f08022aL;

    public static int tpmw_ic_payment_suspend = (int) 0x7f08022bL;

    public static int tpmw_ic_payment_tap = (int) 0x7f08022cL;

    public static int tpmw_ic_phone = (int) 0x7f08022dL;

    public static int tpmw_ic_pin = (int) 0x7f08022eL;

    public static int tpmw_ic_pin_input = (int) 0x7f08022fL;

    public static int tpmw_ic_push_auth = (int) 0x7f080230L;

    public static int tpmw_ic_quick_action_3ds = (int) 0x7f080231L;

    public static int tpmw_ic_quick_action_block_card = (int) 0x7f080232L;

    public static int tpmw_ic_quick_action_card_details = (int) 0x7f080233L;

    public static int tpmw_ic_quick_action_help = (int) 0x7f080234L;

    public static int tpmw_ic_quick_action_settings = (int) 0x7f080235L;

    public static int tpmw_ic_quick_action_transaction = (int) 0x7f080236L;

    public static int tpmw_ic_quick_action_unblock_card = (int) 0x7f080237L;

    public static int tpmw_ic_register_on_this_device = (int) 0x7f080238L;

    public static int tpmw_ic_reset_wallet = (int) 0x7f080239L;

    public static int tpmw_ic_search = (int) 0x7f08023aL;

    public static int tpmw_ic_share = (int) 0x7f08023bL;

    public static int tpmw_ic_shrink = (int) 0x7f08023cL;

    public static int tpmw_ic_signed_documents = (int) 0x7f08023dL;

    public static int tpmw_ic_statements_widget_empty =
        (int) 0x7f08023eL;

    public static int tpmw_ic_switch_to_push_auth = (int) 0x7f08023fL;

    // 0x023f is followed by 0x0241 here, one of two single-value gaps inside the tpmw_ run.
    public static int tpmw_ic_tooltip_info = (int) 0x7f080241L;

    public static int tpmw_ic_transactions_empty_state =
        (int) 0x7f080242L;

    public static int tpmw_ic_transactions_widget_empty =
        (int) 0x7f080243L;

    public static int tpmw_ic_trusted_merchants = (int) 0x7f080244L;

    // The tpmw_ic_trx_mcc_ icons take the consecutive range 0x0245 to 0x0259, which is 21 entries.
    // tpmw_ic_trx_mcc_default sits at 0x024c in the middle of that range, not first, so choosing an
    // icon by index offset from the first entry must allow for that.
    public static int tpmw_ic_trx_mcc_airline = (int) 0x7f080245L;

    public static int tpmw_ic_trx_mcc_amusement = (int) 0x7f080246L;

    public static int tpmw_ic_trx_mcc_automobile = (int) 0x7f080247L;

    public static int tpmw_ic_trx_mcc_business = (int) 0x7f080248L;

    public static int tpmw_ic_trx_mcc_car_tire_store =
        (int) 0x7f080249L;

    public static int tpmw_ic_trx_mcc_clothing = (int) 0x7f08024aL;

    public static int tpmw_ic_trx_mcc_contracted = (int) 0x7f08024bL;

    public static int tpmw_ic_trx_mcc_default = (int) 0x7f08024cL;

    public static int tpmw_ic_trx_mcc_government = (int) 0x7f08024dL;

    public static int tpmw_ic_trx_mcc_hotels = (int) 0x7f08024eL;

    public static int tpmw_ic_trx_mcc_misc = (int) 0x7f08024fL;

    public static int tpmw_ic_trx_mcc_moto = (int) 0x7f080250L;

    public static int tpmw_ic_trx_mcc_personal = (int) 0x7f080251L;

    public static int tpmw_ic_trx_mcc_professional = (int) 0x7f080252L;

    public static int tpmw_ic_trx_mcc_repair = (int) 0x7f080253L;

    public static int tpmw_ic_trx_mcc_retail = (int) 0x7f080254L;

    public static int tpmw_ic_trx_mcc_service = (int) 0x7f080255L;

    public static int tpmw_ic_trx_mcc_transportation =
        (int) 0x7f080256L;

    public static int tpmw_ic_trx_mcc_utilities = (int) 0x7f080257L;

    public static int tpmw_ic_trx_mcc_vehical_rental =
        (int) 0x7f080258L;

    public static int tpmw_ic_trx_mcc_wholesale = (int) 0x7f080259L;

    public static int tpmw_ic_unlock = (int) 0x7f08025aL;

    public static int tpmw_ic_username = (int) 0x7f08025bL;

    public static int tpmw_img_card_default_placeholder =
        (int) 0x7f08025cL;

    public static int tpmw_img_empty_state_default = (int) 0x7f08025dL;

    public static int tpmw_img_header_background = (int) 0x7f08025eL;

    public static int tpmw_img_issuing_account_default_placeholder =
        (int) 0x7f08025fL;

    public static int tpmw_img_issuing_account_empty_state =
        (int) 0x7f080260L;

    public static int tpmw_img_logo = (int) 0x7f080261L;

    public static int tpmw_img_merchant_whitelist_empty_state =
        (int) 0x7f080262L;

    public static int tpmw_img_no_card = (int) 0x7f080263L;

    public static int tpmw_img_password_input_toggle =
        (int) 0x7f080264L;

    public static int tpmw_img_skeleton_card_name = (int) 0x7f080265L;

    public static int tpmw_img_skeleton_card_state =
        (int) 0x7f080266L;

    public static int tpmw_img_skeleton_issuing_account =
        (int) 0x7f080267L;

    public static int tpmw_img_skeleton_quick_action =
        (int) 0x7f080268L;

    public static int tpmw_img_statements_empty_state =
        (int) 0x7f080269L;

    public static int tpmw_img_transactions_empty_state =
        (int) 0x7f08026aL;

    // The index steps from 0x026a to 0x026c. The tpmw_selector_ and tpmw_shape_ entries then run
    // consecutively to 0x0277.
    public static int tpmw_selector_cards = (int) 0x7f08026cL;

    public static int tpmw_selector_issuing_account = (int) 0x7f08026dL;

    public static int tpmw_selector_tutorial = (int) 0x7f08026eL;

    public static int tpmw_shape_divider = (int) 0x7f08026fL;

    public static int tpmw_shape_dot_default = (int) 0x7f080270L;

    public static int tpmw_shape_dot_selected = (int) 0x7f080271L;

    public static int tpmw_shape_rounded_corner_bottom_sheet_background =
        (int) 0x7f080272L;

    public static int tpmw_shape_trx_background_default =
        (int) 0x7f080273L;

    public static int tpmw_shape_trx_background_posted =
        (int) 0x7f080274L;

    public static int tpmw_shape_trx_border_default = (int) 0x7f080275L;

    public static int tpmw_shape_trx_border_posted = (int) 0x7f080276L;

    // This is the highest ID in the class, entry 0x0277, which is 631. The entry index is 16 bits,
    // so type 0x08 can hold indices up to 0xFFFF, which is 65535.
    public static int tpmw_shape_trx_no_border = (int) 0x7f080277L;
  }

  /** Fraction resources. */
  @SuppressWarnings({"unused", "SpellCheckingInspection", "cast"})
  public static final class fraction extends AaptR.fraction {
    // This is only a resource ID, with type 0x09. Read the fraction value itself through
    // Resources.getFraction.
    public static int tpmw_card_image_default_corner_radius_to_width_fraction =
        (int) 0x7f090000L;
  }

  /**
   * Holds the integer ids of the id-type resources that code reaches through R.id. Each value is
   * packed as 0xPPTTEEEE: the top byte is the package (0x7f in every field here), the next byte is
   * the resource type (0x0a in every field, the type this class stands for), and the low 16 bits are
   * the entry index. For example, 0x7f0a0001 splits into package 0x7f, type 0x0a and entry 1. With
   * 0x7f as the top byte, every value is positive as a signed int (below 0x80000000) and never 0.
   * That leaves 0 and -1 free for "no id" checks such as View.NO_ID.
   */
  public static final class id extends AaptR.id {
    /**
     * Fields run in ascending value order, following the names in ASCII order. Upper-case names
     * therefore come before all lower-case ones: BOTTOM_END is entry 0x0001, while aboutDescription
     * only arrives at 0x000f. Values are not contiguous either: BOTTOM_START is 0x0002 and the next
     * field, NO_DEBUG, is 0x0007. Never derive one id from another by adding an offset.
     */
    public static int BOTTOM_END = 0x7f0a0001;
  
    public static int BOTTOM_START = 0x7f0a0002;
  
    public static int NO_DEBUG = 0x7f0a0007;
  
    public static int SHOW_ALL = 0x7f0a0009;
  
    public static int SHOW_PATH = 0x7f0a000a;
  
    public static int SHOW_PROGRESS = 0x7f0a000b;
  
    public static int TOP_END = 0x7f0a000d;
  
    public static int TOP_START = 0x7f0a000e;
  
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
     * The numbered accessibility_custom_action_N ids are ordered by name as text, not by N. So _0 =
     * 0x7f0a0020, _1 = 0x7f0a0021, _10 = 0x7f0a0022, and so on up to _19 = 0x7f0a002b, with _2 =
     * 0x7f0a002c coming only after that. Computing the id for action N as _0 plus N gives the right
     * field only for N of 0 and 1. For N = 2 it yields 0x7f0a0022, which is _10. Map each N to its
     * field explicitly, for example with an array listing the 32 fields in numeric order 0 to 31.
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
  
    /**
     * action (0x7f0a0040) and action0 (0x7f0a0041) are separate ids, and a view carrying one is not
     * found through the other.
     */
    public static int action = 0x7f0a0040;
  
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
  
    public static int addToGooglePayTv = 0x7f0a0064;
  
    public static int addToSamsungPay = 0x7f0a0065;
  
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
  
    /**
     * cancel, cancelButton, cancel_action and cancel_button are four distinct ids, 0x7f0a00c0,
     * 0x7f0a00c1, 0x7f0a00c2 and 0x7f0a00c3. They differ only in spelling, so a lookup with the
     * wrong variant returns no view rather than failing at build time.
     */
    public static int cancel = 0x7f0a00c0;
  
    public static int cancelButton = 0x7f0a00c1;
  
    public static int cancel_action = 0x7f0a00c2;
  
    public static int cancel_button = 0x7f0a00c3;
  
    public static int cardBackground = 0x7f0a00c6;
  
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
  
    public static int centerViewsContainer = 0x7f0a00fa;
  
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
  
    /**
     * confirm (0x7f0a0118), confirmButton (0x7f0a0119), confirm_button (0x7f0a011c) and
     * confirmationButton (0x7f0a011d) are distinct ids. Code and layouts must use the same variant
     * for a given view.
     */
    public static int confirm = 0x7f0a0118;
  
    public static int confirmButton = 0x7f0a0119;
  
    public static int confirmDocumentsButton = 0x7f0a011a;
  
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
  
    public static int descriptionTextView = 0x7f0a0151;
  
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
  
    public static int errorIdentifierTextView = 0x7f0a01ac;
  
    public static int errorImage = 0x7f0a01ad;
  
    public static int errorStateView = 0x7f0a01b0;
  
    public static int errorTitle = 0x7f0a01b2;
  
    public static int escape = 0x7f0a01b3;
  
    public static int expand_activities_button = 0x7f0a01b8;
  
    public static int expanded_menu = 0x7f0a01b9;
  
    public static int fade = 0x7f0a01bc;
  
    public static int failedCode = 0x7f0a01bd;
  
    public static int failedMessage = 0x7f0a01be;
  
    public static int failedTitle = 0x7f0a01bf;
  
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
  
    public static int fullscreen_view_container = 0x7f0a01ee;
  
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
  
    public static int hyperlinkHelpTextView = 0x7f0a0218;
  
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
  
    public static int logoImageView = 0x7f0a0268;
  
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
  
    public static int navigationImageButton = 0x7f0a02c9;
  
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
  
    public static int notice_logo = 0x7f0a02e5;
  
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
  
    public static int primaryActionButton = 0x7f0a033b;
  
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
     * quickAction1 to quickAction3 happen to be consecutive (0x7f0a0350 to 0x7f0a0352), but only
     * because every suffix is a single digit. A quickAction10 would sort between quickAction1 and
     * quickAction2, so loops should list the fields rather than add to quickAction1.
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
  
    public static int secondaryActionButton = 0x7f0a0395;
  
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
     * swipeRefresh (0x7f0a03eb), swipeRefreshLayout (0x7f0a03ec) and swipeToRefresh (0x7f0a03ed) are
     * three separate ids. Picking the wrong one leaves the lookup empty without any build error.
     */
    public static int swipeRefresh = 0x7f0a03eb;
  
    public static int swipeRefreshLayout = 0x7f0a03ec;
  
    public static int swipeToRefresh = 0x7f0a03ed;
  
    public static int syncFailedIcon = 0x7f0a03ee;
  
    public static int tabLayout = 0x7f0a03f0;
  
    public static int tabMode = 0x7f0a03f1;
  
    public static int tabs = 0x7f0a03f2;
  
    /**
     * If these tag_ ids serve as keys for View.setTag(int, Object), that method accepts only keys
     * whose top byte is at least 2. Every value here has top byte 0x7f and qualifies. A replacement
     * key should likewise come from this class rather than being a small literal.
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
  
    public static int titleTextView = 0x7f0a0421;
  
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
  
    public static int tp_progress = 0x7f0a044f;
  
    public static int tp_progress_container = 0x7f0a0450;
  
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
     * viewPager (0x7f0a047f) and view_pager (0x7f0a0481) are different ids, with view_offset_helper
     * (0x7f0a0480) sorting between them. They are not interchangeable.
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
  
    /**
     * This is the highest entry, with index 0x049b (1179). The entry index occupies the low 16 bits,
     * so it can never exceed 0xffff, and the type byte 0x0a stays unchanged across all fields.
     */
    public static int x_right = 0x7f0a049b;
  }

  /**
   * Holds resource IDs, not the integer values themselves; read a value with
   * Resources.getInteger(id). The fields are static but not final, so they are not compile-time
   * constants and cannot serve as switch case labels.
   */
  public static final class integer extends AaptR.integer {
    /**
     * Each ID packs three parts: 0x7f0b0000 is package 0x7f, type 0x0b (shared by every field in
     * this class) and entry index 0. Changing a number by hand points the lookup at another entry or
     * at none, and a lookup of an unknown ID throws Resources.NotFoundException.
     */
    public static int abc_config_activityDefaultDur = 0x7f0b0000;

    public static int abc_config_activityShortDur = 0x7f0b0001;

    public static int app_bar_elevation_anim_duration = 0x7f0b0002;

    public static int bottom_sheet_slide_duration = 0x7f0b0003;

    public static int cancel_button_image_alpha = 0x7f0b0004;

    /**
     * Entry indexes are not consecutive. Here 0x0006 follows 0x0004, so an ID cannot be derived from
     * its neighbour by adding one.
     */
    public static int config_tooltipAnimTime = 0x7f0b0006;

    public static int design_snackbar_text_max_lines = 0x7f0b0007;

    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0008;

    public static int google_play_services_version = 0x7f0b0009;

    public static int hide_password_duration = 0x7f0b000a;

    public static int m3_badge_max_number = 0x7f0b000b;

    public static int m3_btn_anim_delay_ms = 0x7f0b000c;

    public static int m3_btn_anim_duration_ms = 0x7f0b000d;

    public static int m3_card_anim_delay_ms = 0x7f0b000e;

    public static int m3_card_anim_duration_ms = 0x7f0b000f;

    public static int m3_chip_anim_duration = 0x7f0b0010;

    public static int m3_sys_motion_duration_extra_long1 = 0x7f0b0011;

    public static int m3_sys_motion_duration_extra_long2 = 0x7f0b0012;

    public static int m3_sys_motion_duration_extra_long3 = 0x7f0b0013;

    public static int m3_sys_motion_duration_extra_long4 = 0x7f0b0014;

    public static int m3_sys_motion_duration_long1 = 0x7f0b0015;

    public static int m3_sys_motion_duration_long2 = 0x7f0b0016;

    public static int m3_sys_motion_duration_long3 = 0x7f0b0017;

    public static int m3_sys_motion_duration_long4 = 0x7f0b0018;

    public static int m3_sys_motion_duration_medium1 = 0x7f0b0019;

    public static int m3_sys_motion_duration_medium2 = 0x7f0b001a;

    public static int m3_sys_motion_duration_medium3 = 0x7f0b001b;

    public static int m3_sys_motion_duration_medium4 = 0x7f0b001c;

    public static int m3_sys_motion_duration_short1 = 0x7f0b001d;

    public static int m3_sys_motion_duration_short2 = 0x7f0b001e;

    public static int m3_sys_motion_duration_short3 = 0x7f0b001f;

    public static int m3_sys_motion_duration_short4 = 0x7f0b0020;

    public static int m3_sys_motion_path = 0x7f0b0021;

    public static int m3_sys_shape_corner_extra_large_corner_family = 0x7f0b0022;

    public static int m3_sys_shape_corner_extra_small_corner_family = 0x7f0b0023;

    public static int m3_sys_shape_corner_full_corner_family = 0x7f0b0024;

    public static int m3_sys_shape_corner_large_corner_family = 0x7f0b0025;

    public static int m3_sys_shape_corner_medium_corner_family = 0x7f0b0026;

    public static int m3_sys_shape_corner_small_corner_family = 0x7f0b0027;

    public static int material_motion_duration_long_1 = 0x7f0b0028;

    public static int material_motion_duration_long_2 = 0x7f0b0029;

    public static int material_motion_duration_medium_1 = 0x7f0b002a;

    public static int material_motion_duration_medium_2 = 0x7f0b002b;

    public static int material_motion_duration_short_1 = 0x7f0b002c;

    public static int material_motion_duration_short_2 = 0x7f0b002d;

    public static int material_motion_path = 0x7f0b002e;

    public static int mtrl_badge_max_character_count = 0x7f0b002f;

    public static int mtrl_btn_anim_delay_ms = 0x7f0b0030;

    public static int mtrl_btn_anim_duration_ms = 0x7f0b0031;

    public static int mtrl_calendar_header_orientation = 0x7f0b0032;

    public static int mtrl_calendar_selection_text_lines = 0x7f0b0033;

    public static int mtrl_calendar_year_selector_span = 0x7f0b0034;

    public static int mtrl_card_anim_delay_ms = 0x7f0b0035;

    public static int mtrl_card_anim_duration_ms = 0x7f0b0036;

    public static int mtrl_chip_anim_duration = 0x7f0b0037;

    public static int mtrl_switch_thumb_motion_duration = 0x7f0b0038;

    public static int mtrl_switch_thumb_post_morphing_duration = 0x7f0b0039;

    public static int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b003a;

    public static int mtrl_switch_thumb_pressed_duration = 0x7f0b003b;

    public static int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b003c;

    public static int mtrl_switch_thumb_viewport_size = 0x7f0b003d;

    public static int mtrl_switch_track_viewport_height = 0x7f0b003e;

    public static int mtrl_switch_track_viewport_width = 0x7f0b003f;

    public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0040;

    /**
     * These three are separate resources with distinct IDs. Compare the values read through
     * getInteger, never the IDs.
     */
    public static int mtrl_view_gone = 0x7f0b0041;

    public static int mtrl_view_invisible = 0x7f0b0042;

    public static int mtrl_view_visible = 0x7f0b0043;

    public static int show_password_duration = 0x7f0b0047;

    public static int status_bar_notification_info_maxnum = 0x7f0b0048;
  }

  /**
   * Interpolator resource IDs under type 0x0c; for example, 0x7f0c0006 is entry 6. Load one with
   * AnimationUtils.loadInterpolator(context, id), since the field itself is only the lookup key.
   */
  public static final class interpolator extends AaptR.interpolator {
    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;

    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;

    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;

    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;

    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;

    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;

    public static int fast_out_slow_in = 0x7f0c0006;

    public static int m3_sys_motion_easing_emphasized = 0x7f0c0007;

    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f0c0008;

    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f0c0009;

    public static int m3_sys_motion_easing_linear = 0x7f0c000a;

    public static int m3_sys_motion_easing_standard = 0x7f0c000b;

    public static int m3_sys_motion_easing_standard_accelerate = 0x7f0c000c;

    public static int m3_sys_motion_easing_standard_decelerate = 0x7f0c000d;

    public static int mtrl_fast_out_linear_in = 0x7f0c000e;

    public static int mtrl_fast_out_slow_in = 0x7f0c000f;

    public static int mtrl_linear = 0x7f0c0010;

    public static int mtrl_linear_out_slow_in = 0x7f0c0011;
  }

  /**
   * Layout resource IDs, all with package 0x7f and type 0x0d. Pass one to LayoutInflater.inflate or
   * setContentView to build the view tree; the int itself holds no layout data. The fields are not
   * final, so they cannot be used as switch case labels.
   */
  public static final class layout extends AaptR.layout {
    /**
     * The low 16 bits are the entry index within the layout type. 0x7f0d0000 is entry 0, and
     * 0x7f0d00c3 further down is entry 0xc3 = 195.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;

    public static int abc_action_bar_up_container = 0x7f0d0001;

    public static int abc_action_menu_item_layout = 0x7f0d0002;

    public static int abc_action_menu_layout = 0x7f0d0003;

    public static int abc_action_mode_bar = 0x7f0d0004;

    public static int abc_action_mode_close_item_material = 0x7f0d0005;

    public static int abc_activity_chooser_view = 0x7f0d0006;

    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

    public static int abc_alert_dialog_material = 0x7f0d0009;

    public static int abc_alert_dialog_title_material = 0x7f0d000a;

    public static int abc_cascading_menu_item_layout = 0x7f0d000b;

    public static int abc_dialog_title_material = 0x7f0d000c;

    public static int abc_expanded_menu_layout = 0x7f0d000d;

    public static int abc_list_menu_item_checkbox = 0x7f0d000e;

    public static int abc_list_menu_item_icon = 0x7f0d000f;

    public static int abc_list_menu_item_layout = 0x7f0d0010;

    public static int abc_list_menu_item_radio = 0x7f0d0011;

    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

    public static int abc_popup_menu_item_layout = 0x7f0d0013;

    public static int abc_screen_content_include = 0x7f0d0014;

    public static int abc_screen_simple = 0x7f0d0015;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

    public static int abc_screen_toolbar = 0x7f0d0017;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

    public static int abc_search_view = 0x7f0d0019;

    public static int abc_select_dialog_material = 0x7f0d001a;

    public static int abc_tooltip = 0x7f0d001b;

    /**
     * The index jumps from 0x001b to 0x001f here. IDs are fixed per name, not by position in this
     * list, so reordering or inserting fields does not renumber anything.
     */
    public static int activity_fullscreen_info = 0x7f0d001f;

    public static int activity_google_pay_provisioning = 0x7f0d0022;

    public static int activity_opensource = 0x7f0d0030;

    public static int activity_samsung_pay_provisioning = 0x7f0d0034;

    public static int activity_step_executor = 0x7f0d0036;

    public static int activity_user_delete = 0x7f0d0039;

    public static int browser_actions_context_menu_page = 0x7f0d003e;

    public static int browser_actions_context_menu_row = 0x7f0d003f;

    public static int custom_dialog = 0x7f0d0040;

    public static int design_bottom_navigation_item = 0x7f0d0041;

    public static int design_bottom_sheet_dialog = 0x7f0d0042;

    public static int design_layout_snackbar = 0x7f0d0043;

    public static int design_layout_snackbar_include = 0x7f0d0044;

    public static int design_layout_tab_icon = 0x7f0d0045;

    public static int design_layout_tab_text = 0x7f0d0046;

    public static int design_menu_item_action_area = 0x7f0d0047;

    public static int design_navigation_item = 0x7f0d0048;

    public static int design_navigation_item_header = 0x7f0d0049;

    public static int design_navigation_item_separator = 0x7f0d004a;

    public static int design_navigation_item_subheader = 0x7f0d004b;

    public static int design_navigation_menu = 0x7f0d004c;

    public static int design_navigation_menu_item = 0x7f0d004d;

    public static int design_text_input_end_icon = 0x7f0d004e;

    public static int design_text_input_start_icon = 0x7f0d004f;

    public static int fingerprint_dialog_layout = 0x7f0d0051;

    public static int fragment_opensource = 0x7f0d005b;

    public static int ime_base_split_test_activity = 0x7f0d0060;

    public static int ime_secondary_split_test_activity = 0x7f0d0061;

    public static int layout_cards_switcher_item = 0x7f0d0069;

    public static int layout_full_screen_info = 0x7f0d006a;

    public static int layout_google_wallet_notice_view = 0x7f0d006b;

    public static int layout_progress_bottom_sheet = 0x7f0d0074;

    public static int layout_two_cards_switcher_item = 0x7f0d007c;

    public static int listheader_opensource = 0x7f0d007d;

    public static int listitem_minimal_opensource = 0x7f0d007e;

    public static int listitem_opensource = 0x7f0d007f;

    public static int listloader_opensource = 0x7f0d0080;

    public static int m3_alert_dialog = 0x7f0d0081;

    public static int m3_alert_dialog_actions = 0x7f0d0082;

    public static int m3_alert_dialog_title = 0x7f0d0083;

    public static int m3_auto_complete_simple_item = 0x7f0d0084;

    public static int m3_side_sheet_dialog = 0x7f0d0085;

    public static int material_chip_input_combo = 0x7f0d0086;

    public static int material_clock_display = 0x7f0d0087;

    public static int material_clock_display_divider = 0x7f0d0088;

    public static int material_clock_period_toggle = 0x7f0d0089;

    public static int material_clock_period_toggle_land = 0x7f0d008a;

    public static int material_clockface_textview = 0x7f0d008b;

    public static int material_clockface_view = 0x7f0d008c;

    public static int material_radial_view_group = 0x7f0d008d;

    public static int material_textinput_timepicker = 0x7f0d008e;

    public static int material_time_chip = 0x7f0d008f;

    public static int material_time_input = 0x7f0d0090;

    public static int material_timepicker = 0x7f0d0091;

    public static int material_timepicker_dialog = 0x7f0d0092;

    public static int material_timepicker_textinput_display = 0x7f0d0093;

    public static int mtrl_alert_dialog = 0x7f0d0094;

    public static int mtrl_alert_dialog_actions = 0x7f0d0095;

    public static int mtrl_alert_dialog_title = 0x7f0d0096;

    public static int mtrl_alert_select_dialog_item = 0x7f0d0097;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d0098;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0099;

    public static int mtrl_auto_complete_simple_item = 0x7f0d009a;

    public static int mtrl_calendar_day = 0x7f0d009b;

    public static int mtrl_calendar_day_of_week = 0x7f0d009c;

    public static int mtrl_calendar_days_of_week = 0x7f0d009d;

    public static int mtrl_calendar_horizontal = 0x7f0d009e;

    public static int mtrl_calendar_month = 0x7f0d009f;

    public static int mtrl_calendar_month_labeled = 0x7f0d00a0;

    public static int mtrl_calendar_month_navigation = 0x7f0d00a1;

    public static int mtrl_calendar_months = 0x7f0d00a2;

    public static int mtrl_calendar_vertical = 0x7f0d00a3;

    public static int mtrl_calendar_year = 0x7f0d00a4;

    public static int mtrl_layout_snackbar = 0x7f0d00a5;

    public static int mtrl_layout_snackbar_include = 0x7f0d00a6;

    public static int mtrl_navigation_rail_item = 0x7f0d00a7;

    public static int mtrl_picker_actions = 0x7f0d00a8;

    public static int mtrl_picker_dialog = 0x7f0d00a9;

    public static int mtrl_picker_fullscreen = 0x7f0d00aa;

    public static int mtrl_picker_header_dialog = 0x7f0d00ab;

    public static int mtrl_picker_header_fullscreen = 0x7f0d00ac;

    public static int mtrl_picker_header_selection_text = 0x7f0d00ad;

    public static int mtrl_picker_header_title_text = 0x7f0d00ae;

    public static int mtrl_picker_header_toggle = 0x7f0d00af;

    public static int mtrl_picker_text_input_date = 0x7f0d00b0;

    public static int mtrl_picker_text_input_date_range = 0x7f0d00b1;

    public static int mtrl_search_bar = 0x7f0d00b2;

    public static int mtrl_search_view = 0x7f0d00b3;

    public static int notification_action = 0x7f0d00b4;

    public static int notification_action_tombstone = 0x7f0d00b5;

    public static int notification_media_action = 0x7f0d00b6;

    public static int notification_media_cancel_action = 0x7f0d00b7;

    public static int notification_template_big_media = 0x7f0d00b8;

    public static int notification_template_big_media_custom = 0x7f0d00b9;

    public static int notification_template_big_media_narrow = 0x7f0d00ba;

    public static int notification_template_big_media_narrow_custom = 0x7f0d00bb;

    public static int notification_template_custom_big = 0x7f0d00bc;

    public static int notification_template_icon_group = 0x7f0d00bd;

    public static int notification_template_lines_media = 0x7f0d00be;

    public static int notification_template_media = 0x7f0d00bf;

    public static int notification_template_media_custom = 0x7f0d00c0;

    public static int notification_template_part_chronometer = 0x7f0d00c1;

    public static int notification_template_part_time = 0x7f0d00c2;

    public static int progress_overlay_view_layout = 0x7f0d00c3;

    public static int select_dialog_item_material = 0x7f0d00c4;

    public static int select_dialog_multichoice_material = 0x7f0d00c5;

    public static int select_dialog_singlechoice_material = 0x7f0d00c6;

    public static int support_simple_spinner_dropdown_item = 0x7f0d00c9;

    public static int tokenization_fragment = 0x7f0d00cb;

    /**
     * The tpmw_ prefix only groups names. These layouts sit in the same package 0x7f and type 0x0d
     * as the library layouts above and are looked up the same way.
     */
    public static int tpmw_activity_action_bottom_sheet = 0x7f0d00d0;

    public static int tpmw_activity_app_access = 0x7f0d00d1;

    public static int tpmw_activity_app_authentication_settings = 0x7f0d00d2;

    public static int tpmw_activity_auth_navigator = 0x7f0d00d3;

    public static int tpmw_activity_card_details = 0x7f0d00d5;

    public static int tpmw_activity_documents = 0x7f0d00df;

    public static int tpmw_activity_header_tabs = 0x7f0d00e0;

    public static int tpmw_activity_illegal_app_instance = 0x7f0d00e1;

    public static int tpmw_activity_logout = 0x7f0d00e2;

    public static int tpmw_activity_mandatory_os_update = 0x7f0d00e3;

    public static int tpmw_activity_open_source_licenses = 0x7f0d00e6;

    public static int tpmw_activity_reset_wallet = 0x7f0d00e7;

    /**
     * A v2 layout is a separate file with its own ID. Switching a caller from one variant to the
     * other inflates a different view tree, so every view ID that caller looks up must exist in the
     * chosen file, or findViewById returns null.
     */
    public static int tpmw_activity_signed_documents_v2 = 0x7f0d00e8;

    public static int tpmw_activity_tab_navigation = 0x7f0d00e9;

    public static int tpmw_activity_tutorial = 0x7f0d00ec;

    public static int tpmw_activity_user_locked = 0x7f0d00ed;

    public static int tpmw_bottom_sheet_view_container = 0x7f0d00ee;

    public static int tpmw_confirmation_activity = 0x7f0d00ef;

    public static int tpmw_fragment_biometric_auth = 0x7f0d00f2;

    public static int tpmw_fragment_cards_dashboard = 0x7f0d00f3;

    public static int tpmw_fragment_dashboard = 0x7f0d00f9;

    public static int tpmw_fragment_document_signing_auth = 0x7f0d00fa;

    public static int tpmw_fragment_document_signing_auth_v2 = 0x7f0d00fb;

    public static int tpmw_fragment_documents = 0x7f0d00fc;

    public static int tpmw_fragment_lockscreen_auth = 0x7f0d00fd;

    public static int tpmw_fragment_push_notification_auth = 0x7f0d00fe;

    public static int tpmw_fragment_range_input = 0x7f0d00ff;

    public static int tpmw_fragment_secret_auth = 0x7f0d0100;

    public static int tpmw_fragment_selection_auth = 0x7f0d0101;

    public static int tpmw_fragment_selection_input = 0x7f0d0102;

    public static int tpmw_fragment_settings = 0x7f0d0103;

    public static int tpmw_fragment_string_input = 0x7f0d0104;

    public static int tpmw_fragment_tutorial = 0x7f0d0107;

    public static int tpmw_layout_card_details_widget = 0x7f0d0109;

    /**
     * Same rule as the other v2 pairs: the two card-details widgets are independent layouts, and
     * each ID loads only its own file.
     */
    public static int tpmw_layout_card_details_widget_v2 = 0x7f0d010a;

    public static int tpmw_layout_cards_dashboard_card_info_state_widget = 0x7f0d010d;

    public static int tpmw_layout_cards_dashboard_card_state_widget = 0x7f0d010e;

    public static int tpmw_layout_cards_dashboard_empty_state = 0x7f0d010f;

    public static int tpmw_layout_cards_dashboard_skeleton = 0x7f0d0110;

    public static int tpmw_layout_cell = 0x7f0d0111;

    public static int tpmw_layout_credential_input_field = 0x7f0d0118;

    public static int tpmw_layout_dashboard_section = 0x7f0d011a;

    public static int tpmw_layout_document_item = 0x7f0d011c;

    public static int tpmw_layout_document_signing = 0x7f0d011d;

    public static int tpmw_layout_document_signing_item = 0x7f0d011e;

    public static int tpmw_layout_document_signing_item_v2 = 0x7f0d011f;

    public static int tpmw_layout_document_signing_view_v2 = 0x7f0d0120;

    public static int tpmw_layout_empty_state = 0x7f0d0121;

    public static int tpmw_layout_fullscreen_empty_state = 0x7f0d0122;

    public static int tpmw_layout_fullscreen_info = 0x7f0d0123;

    public static int tpmw_layout_help = 0x7f0d0124;

    public static int tpmw_layout_horizontal_balance = 0x7f0d0125;

    public static int tpmw_layout_key_value = 0x7f0d0127;

    public static int tpmw_layout_key_value_divider = 0x7f0d0128;

    public static int tpmw_layout_launch_app_access_checkbox = 0x7f0d0129;

    public static int tpmw_layout_line_text_progress = 0x7f0d012a;

    public static int tpmw_layout_login = 0x7f0d012b;

    public static int tpmw_layout_login_initial = 0x7f0d012c;

    public static int tpmw_layout_login_item_input = 0x7f0d012d;

    public static int tpmw_layout_login_item_spinner = 0x7f0d012e;

    public static int tpmw_layout_login_recurrent = 0x7f0d012f;

    public static int tpmw_layout_open_source_licenses_item = 0x7f0d0135;

    public static int tpmw_layout_pan_input_layout = 0x7f0d0136;

    public static int tpmw_layout_pin_entry_bottom_sheet = 0x7f0d0137;

    public static int tpmw_layout_pin_entry_bottom_sheet_v2 = 0x7f0d0138;

    public static int tpmw_layout_primary_button = 0x7f0d0139;

    public static int tpmw_layout_primary_progress_button = 0x7f0d013a;

    public static int tpmw_layout_primary_progress_button_small = 0x7f0d013b;

    public static int tpmw_layout_primary_text_button = 0x7f0d013c;

    public static int tpmw_layout_primary_text_progress_button = 0x7f0d013d;

    public static int tpmw_layout_quick_actions_widget = 0x7f0d013e;

    public static int tpmw_layout_rename_card = 0x7f0d013f;

    public static int tpmw_layout_secondary_button = 0x7f0d0140;

    public static int tpmw_layout_secondary_progress_button = 0x7f0d0141;

    public static int tpmw_layout_secondary_progress_button_small = 0x7f0d0142;

    public static int tpmw_layout_secondary_text_button = 0x7f0d0143;

    public static int tpmw_layout_secondary_text_progress_button = 0x7f0d0144;

    public static int tpmw_layout_settings_item = 0x7f0d0145;

    public static int tpmw_layout_settings_item_divider = 0x7f0d0146;

    public static int tpmw_layout_settings_section_divider = 0x7f0d0147;

    public static int tpmw_layout_signed_document_item_v2 = 0x7f0d0148;

    public static int tpmw_layout_sync_state_view = 0x7f0d0149;

    public static int tpmw_layout_toolbar_with_nested_scrolling = 0x7f0d014a;

    public static int tpmw_layout_toolbar_with_swipe_to_refresh = 0x7f0d014b;

    public static int tpmw_layout_toolbar_with_web_view = 0x7f0d014c;

    public static int tpmw_layout_top_message = 0x7f0d014d;

    public static int tpmw_layout_tutorial_item = 0x7f0d0155;

    public static int tpmw_otp_bottom_sheet = 0x7f0d015b;

    public static int tpmw_otp_bottom_sheet_v2 = 0x7f0d015c;

    /**
     * 0x7f0d015d is entry 0x15d = 349, the highest layout index in this class.
     */
    public static int tpmw_view_card_action = 0x7f0d015d;
  }

  /**
   * Menu resource ID; inflate it into a Menu with MenuInflater.inflate(id, menu).
   */
  public static final class menu extends AaptR.menu {
    public static int menu_aboutlibs = 0x7f0f0000;
  }

  /**
   * Navigation resource ID under type 0x11; the field is only a lookup key.
   */
  public static final class navigation extends AaptR.navigation {
    public static int aboutlibs_navigation = 0x7f110000;
  }

  /**
   * Plurals ID; read it with getQuantityString(id, count), which picks the form by count.
   */
  public static final class plurals extends AaptR.plurals {
    public static int mtrl_badge_content_description = 0x7f120000;
  }

  /**
   * XML resource IDs; Resources.getXml(id) returns a parser over the compiled file.
   */
  public static final class xml extends AaptR.xml {
    public static int image_share_filepaths = 0x7f170000;

    public static int shared_file_provider_paths = 0x7f170001;
  }

  public static final class string extends AaptR.string {
  }
}
