package com.albedor.sxb.wallet.promotion;

/** Drawable resources. */
@SuppressWarnings({"unused", "SpellCheckingInspection", "cast"})
public final class R$drawable {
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
