package com.albedor.sxb.wallet.googlepay;

public final class R {

  public static final class integer extends AaptR.integer {
    public static int abc_config_activityDefaultDur = 0x7f0b0000;
    public static int abc_config_activityShortDur = 0x7f0b0001;
    public static int app_bar_elevation_anim_duration = 0x7f0b0002;
    public static int bottom_sheet_slide_duration = 0x7f0b0003;
    public static int cancel_button_image_alpha = 0x7f0b0004;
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
    public static int mtrl_view_gone = 0x7f0b0041;
    public static int mtrl_view_invisible = 0x7f0b0042;
    public static int mtrl_view_visible = 0x7f0b0043;
    public static int show_password_duration = 0x7f0b0047;
    public static int status_bar_notification_info_maxnum = 0x7f0b0048;
  }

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

  public static final class layout extends AaptR.layout {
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
    public static int activity_fullscreen_info = 0x7f0d001f;
    public static int activity_google_pay_provisioning = 0x7f0d0022;
    public static int activity_opensource = 0x7f0d0030;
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
    public static int tpmw_view_card_action = 0x7f0d015d;
  }

  public static final class menu extends AaptR.menu {
    public static int menu_aboutlibs = 0x7f0f0000;
  }

  public static final class navigation extends AaptR.navigation {
    public static int aboutlibs_navigation = 0x7f110000;
  }

  public static final class plurals extends AaptR.plurals {
    public static int mtrl_badge_content_description = 0x7f120000;
  }

  public static final class xml extends AaptR.xml {
    public static int image_share_filepaths = 0x7f170000;
    public static int shared_file_provider_paths = 0x7f170001;
  }

  /**
   * Each field is the integer ID of one drawable resource, passed to lookups such as
   * Resources.getDrawable or ContextCompat.getDrawable. The fields are public static but not final,
   * so Java does not treat them as constant expressions. They cannot be switch case labels or
   * annotation arguments, and any code with access can reassign them at runtime. After such a
   * reassignment, every lookup by that name resolves to whatever resource the new number identifies,
   * or throws Resources.NotFoundException when it identifies none. All values in this class are
   * distinct; giving two names the same number would make both load the same drawable.
   */
  public static final class drawable extends AaptR.drawable {
    /**
     * An ID reads as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For 0x7f080046
     * that is package 0x7f, type 0x08 and entry 0x0046, which is 70. Every field below keeps the
     * 0x7f08 prefix, so only the low 16 bits differ between them. A value with another type byte
     * names a different kind of resource and will not load as a drawable. Because 0x7f leaves the
     * sign bit clear, every value here is a positive int. None equals 0, which Android reserves as
     * "no resource".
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
  
    /**
     * The abc_ fields from 0x46 to this 0x94 form an unbroken run: 79 names on 79 consecutive
     * indices. That contiguity ends here, since the next field starts after a gap.
     */
    public static int abc_vector_test = 0x7f080094;
  
    /**
     * Entry indices rise in the same order as the names, which are sorted alphabetically, but they
     * are not consecutive. This field is 0x95 and the next is 0x99, so 0x96 to 0x98 have no name in
     * this class. Code must never compute one ID from another by adding or subtracting an offset.
     * Nor may it assume that a number between two fields is a valid drawable.
     */
    public static int add_to_googlepay_button_content = 0x7f080095;
  
    public static int auth_background = 0x7f080099;
  
    public static int avd_hide_password = 0x7f08009a;
  
    public static int avd_show_password = 0x7f08009b;
  
    public static int bg_tab_navigation = 0x7f08009d;
  
    /**
     * The step from 0x7f08009d to this value, 0x7f0800ee, is the largest in the class. 0xee minus
     * 0x9d is 81, so the 80 indices in between carry no name here.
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
  
    public static int card_background = 0x7f0800f7;
  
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
  
    public static int googlepay_button_background = 0x7f080115;
  
    public static int googlepay_button_background_image = 0x7f080116;
  
    public static int googlepay_button_overlay = 0x7f080117;
  
    public static int googlepay_mark = 0x7f080118;
  
    /**
     * The ic_ fields from here on are spaced irregularly: 0x11a, 0x11e, 0x123 to 0x128 in a row,
     * then 0x12e, 0x130, 0x140, 0x144, 0x146. Sorting by name fixes the order of two IDs but never
     * the distance between them.
     */
    public static int ic_ab_back_arrow = 0x7f08011a;
  
    public static int ic_arrow_back_black_24 = 0x7f08011e;
  
    public static int ic_call_answer = 0x7f080123;
  
    public static int ic_call_answer_low = 0x7f080124;
  
    public static int ic_call_answer_video = 0x7f080125;
  
    public static int ic_call_answer_video_low = 0x7f080126;
  
    public static int ic_call_decline = 0x7f080127;
  
    public static int ic_call_decline_low = 0x7f080128;
  
    public static int ic_clear_black_24 = 0x7f08012e;
  
    public static int ic_clock_black_24dp = 0x7f080130;
  
    public static int ic_info = 0x7f080140;
  
    public static int ic_keyboard_black_24dp = 0x7f080144;
  
    public static int ic_launcher_background = 0x7f080146;
  
    public static int ic_m3_chip_check = 0x7f08014d;
  
    public static int ic_m3_chip_checked_circle = 0x7f08014e;
  
    public static int ic_m3_chip_close = 0x7f08014f;
  
    public static int ic_mtrl_checked_circle = 0x7f080153;
  
    public static int ic_mtrl_chip_checked_black = 0x7f080154;
  
    public static int ic_mtrl_chip_checked_circle = 0x7f080155;
  
    public static int ic_mtrl_chip_close_circle = 0x7f080156;
  
    public static int ic_no_items_found = 0x7f080157;
  
    public static int ic_search_black_24 = 0x7f080169;
  
    public static int ic_success_check = 0x7f08016c;
  
    public static int ic_toast_warning = 0x7f08016f;
  
    public static int ic_visibility_off = 0x7f080173;
  
    public static int ic_visibility_on = 0x7f080174;
  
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
     * From 0x7f0801c3 on the previous field to 0x7f0801df here, the index jumps by 28, skipping 27
     * numbers. That ends a contiguous run of 51 fields from 0x191 to 0x1c3. The sxb_ fields that
     * follow are spaced 3, 2, 2 and 8 apart (0x1df, 0x1e2, 0x1e4, 0x1e6, 0x1ee). So neighbouring
     * names with a shared prefix still give no usable stride.
     */
    public static int sxb_app_gradient_background = 0x7f0801df;
  
    public static int sxb_error = 0x7f0801e2;
  
    public static int sxb_info = 0x7f0801e4;
  
    public static int sxb_ok = 0x7f0801e6;
  
    public static int sxb_warning = 0x7f0801ee;
  
    public static int test_level_drawable = 0x7f0801ef;
  
    public static int tooltip_frame_dark = 0x7f0801f0;
  
    public static int tooltip_frame_light = 0x7f0801f1;
  
    public static int tp_issuer_progress = 0x7f0801f2;
  
    public static int tp_issuer_progress_animated = 0x7f0801f3;
  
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
     * Index 0x240, between the previous field and this one, has no name here. It is a single-step
     * gap inside the tpmw_ic_ fields, which are otherwise consecutive from 0x1fb to 0x25b.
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
     * The last entry is 0x277, index 631. The span from 70 to 631 covers 562 indices while the class
     * declares 360 fields, so 202 numbers in that range have no field here.
     */
    public static int tpmw_shape_trx_no_border = 0x7f080277;
  }

  public static final class fraction extends AaptR.fraction {
    /**
     * Type byte 0x09, entry 0. Read it with Resources.getFraction, not getDrawable.
     */
    public static int tpmw_card_image_default_corner_radius_to_width_fraction = 0x7f090000;
  }

  public static final class id extends AaptR.id {
  }

  public static final class string extends AaptR.string {
  }
}
