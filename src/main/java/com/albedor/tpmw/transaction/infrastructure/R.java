package com.albedor.tpmw.transaction.infrastructure;

public final class R {
  /**
   * Each field is an Android resource ID in the form 0xPPTTEEEE: package byte, type byte, then a
   * 16-bit entry index. Every ID here has type byte 0x01, so 0x7f01000b is entry 11 of this type.
   */
  public static final class anim extends AaptR.anim {
  	/**
  	 * These fields are static but not final, so the compiler cannot inline them and they cannot be
  	 * switch case labels. Compare them with an if chain instead. Never assign to them, because
  	 * every reader shares the one value.
  	 */
  	public static int abc_fade_in = 0x7f010000;

  	public static int abc_fade_out = 0x7f010001;

  	public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  	public static int abc_popup_enter = 0x7f010003;

  	public static int abc_popup_exit = 0x7f010004;

  	public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  	public static int abc_slide_in_bottom = 0x7f010006;

  	public static int abc_slide_in_top = 0x7f010007;

  	public static int abc_slide_out_bottom = 0x7f010008;

  	public static int abc_slide_out_top = 0x7f010009;

  	public static int abc_tooltip_enter = 0x7f01000a;

  	public static int abc_tooltip_exit = 0x7f01000b;

  	public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;

  	public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;

  	public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;

  	public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;

  	public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;

  	public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;

  	public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;

  	public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;

  	public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;

  	public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;

  	public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;

  	public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;

  	public static int design_bottom_sheet_slide_in = 0x7f010018;

  	public static int design_bottom_sheet_slide_out = 0x7f010019;

  	public static int design_snackbar_in = 0x7f01001a;

  	public static int design_snackbar_out = 0x7f01001b;

  	public static int fragment_fast_out_extra_slow_in = 0x7f01001c;

  	public static int linear_indeterminate_line1_head_interpolator = 0x7f01001d;

  	public static int linear_indeterminate_line1_tail_interpolator = 0x7f01001e;

  	public static int linear_indeterminate_line2_head_interpolator = 0x7f01001f;

  	public static int linear_indeterminate_line2_tail_interpolator = 0x7f010020;

  	public static int m3_bottom_sheet_slide_in = 0x7f010021;

  	public static int m3_bottom_sheet_slide_out = 0x7f010022;

  	public static int m3_motion_fade_enter = 0x7f010023;

  	public static int m3_motion_fade_exit = 0x7f010024;

  	public static int m3_side_sheet_enter_from_left = 0x7f010025;

  	public static int m3_side_sheet_enter_from_right = 0x7f010026;

  	public static int m3_side_sheet_exit_to_left = 0x7f010027;

  	public static int m3_side_sheet_exit_to_right = 0x7f010028;

  	public static int mtrl_bottom_sheet_slide_in = 0x7f010029;

  	public static int mtrl_bottom_sheet_slide_out = 0x7f01002a;

  	public static int mtrl_card_lowers_interpolator = 0x7f01002b;
  }

  /**
   * All IDs in this class carry type byte 0x02 and run without gaps from entry 0x00 to 0x21. That
   * makes 0x7f020021 the 34th entry.
   */
  public static final class animator extends AaptR.animator {
  	/**
  	 * Resolve these through the platform resource APIs rather than reading meaning into the
  	 * integer. Only equality between two IDs tells you anything; their numeric order does not.
  	 */
  	public static int design_appbar_state_list_animator = 0x7f020000;

  	public static int design_fab_hide_motion_spec = 0x7f020001;

  	public static int design_fab_show_motion_spec = 0x7f020002;

  	public static int fragment_close_enter = 0x7f020003;

  	public static int fragment_close_exit = 0x7f020004;

  	public static int fragment_fade_enter = 0x7f020005;

  	public static int fragment_fade_exit = 0x7f020006;

  	public static int fragment_open_enter = 0x7f020007;

  	public static int fragment_open_exit = 0x7f020008;

  	public static int m3_appbar_state_list_animator = 0x7f020009;

  	public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000a;

  	public static int m3_btn_state_list_anim = 0x7f02000b;

  	public static int m3_card_elevated_state_list_anim = 0x7f02000c;

  	public static int m3_card_state_list_anim = 0x7f02000d;

  	public static int m3_chip_state_list_anim = 0x7f02000e;

  	public static int m3_elevated_chip_state_list_anim = 0x7f02000f;

  	public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020010;

  	public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f020011;

  	public static int m3_extended_fab_hide_motion_spec = 0x7f020012;

  	public static int m3_extended_fab_show_motion_spec = 0x7f020013;

  	public static int m3_extended_fab_state_list_animator = 0x7f020014;

  	public static int mtrl_btn_state_list_anim = 0x7f020015;

  	public static int mtrl_btn_unelevated_state_list_anim = 0x7f020016;

  	public static int mtrl_card_state_list_anim = 0x7f020017;

  	public static int mtrl_chip_state_list_anim = 0x7f020018;

  	public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;

  	public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;

  	public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001b;

  	public static int mtrl_extended_fab_show_motion_spec = 0x7f02001c;

  	public static int mtrl_extended_fab_state_list_animator = 0x7f02001d;

  	public static int mtrl_fab_hide_motion_spec = 0x7f02001e;

  	public static int mtrl_fab_show_motion_spec = 0x7f02001f;

  	public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;

  	public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
  }

  /**
   * Type byte 0x03. The array contents are resolved from resources at run time; this constant only
   * names them.
   */
  public static final class array extends AaptR.array {
  	public static int assume_strong_biometrics_models = 0x7f030000;

  	public static int crypto_fingerprint_fallback_prefixes = 0x7f030001;

  	public static int crypto_fingerprint_fallback_vendors = 0x7f030002;

  	public static int delay_showing_prompt_models = 0x7f030003;

  	public static int hide_fingerprint_instantly_prefixes = 0x7f030004;
  }

  /**
   * Type byte 0x05. The ID is fixed, but the boolean it resolves to can differ with the device
   * configuration.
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
   * Every ID here carries package byte 0x7f and type byte 0x08, so none of them can equal 0, which
   * the platform reserves for "no resource". Like the other resource classes, the fields are mutable
   * statics. Reads see the run-time value rather than a copy inlined at compile time. Code that
   * stores an ID should keep the int and look the drawable up when needed, not cache the loaded
   * image across configurations.
   */
  public static final class drawable extends AaptR.drawable {
  	/**
  	 * The entry index does not start at zero here. 0x7f080046 is entry 0x46, which is 70. Code
  	 * must therefore never treat an ID as an array index or count from the first field.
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
  	 * The numbering jumps from entry 0x94 to 0x9a. IDs in this class are not consecutive, so a
  	 * neighbouring ID can never be derived by adding an offset to a known one.
  	 */
  	public static int avd_hide_password = 0x7f08009a;

  	public static int avd_show_password = 0x7f08009b;

  	/**
  	 * Another jump, from 0x9b straight to 0xee. When this class is regenerated the gaps and the
  	 * values can shift, so only the field names form a stable reference.
  	 */
  	public static int btn_checkbox_checked_mtrl = 0x7f0800ee;

  	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ef;

  	public static int btn_checkbox_unchecked_mtrl = 0x7f0800f0;

  	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f1;

  	public static int btn_radio_off_mtrl = 0x7f0800f2;

  	public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800f3;

  	public static int btn_radio_on_mtrl = 0x7f0800f4;

  	public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800f5;

  	/**
  	 * Entries resume at 0xf9 after a short gap from 0xf5. Anything that persists IDs across
  	 * builds, such as a saved preference holding a raw int, can resolve to the wrong drawable
  	 * after regeneration.
  	 */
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
  	 * Entry 0x11e follows 0x114. Only the name-to-ID mapping within one build is reliable, and
  	 * each lookup should go through these fields.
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

  	/**
  	 * The index rises from 0x130 to 0x144 here. A range check such as "id between the first and
  	 * last field" would also accept values that have no field in this class.
  	 */
  	public static int ic_keyboard_black_24dp = 0x7f080144;

  	public static int ic_m3_chip_check = 0x7f08014d;

  	public static int ic_m3_chip_checked_circle = 0x7f08014e;

  	public static int ic_m3_chip_close = 0x7f08014f;

  	public static int ic_mtrl_checked_circle = 0x7f080153;

  	public static int ic_mtrl_chip_checked_black = 0x7f080154;

  	public static int ic_mtrl_chip_checked_circle = 0x7f080155;

  	public static int ic_mtrl_chip_close_circle = 0x7f080156;

  	public static int ic_search_black_24 = 0x7f080169;

  	/**
  	 * The jump from 0x169 to 0x17b is another gap. Membership in this class cannot be inferred
  	 * from the numeric value alone; compare against the specific fields.
  	 */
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
  	 * The last block starts at 0x1ef after 0x1c3, and 0x7f0801f1 is the highest ID in this class.
  	 * New entries added on regeneration may take any free index, not necessarily one above this.
  	 */
  	public static int test_level_drawable = 0x7f0801ef;

  	public static int tooltip_frame_dark = 0x7f0801f0;

  	public static int tooltip_frame_light = 0x7f0801f1;
  }
}
