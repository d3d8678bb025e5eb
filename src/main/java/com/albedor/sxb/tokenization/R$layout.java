package com.albedor.sxb.tokenization;

/**
 * Layout resource IDs with type byte 0x0d and the entry index in the low 16 bits. For example,
 * tpmw_view_card_action = 0x7f0d015d is entry 0x15d = 349. Inflate them with
 * LayoutInflater.inflate or pass them to setContentView. The ID must match the packaged resource
 * table, or inflation fails with Resources.NotFoundException.
 */
public final class R$layout {
  /**
   * Each value must stay unique within this class. Two layout names sharing one ID would inflate
   * the same layout for both.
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

  public static int activity_fullscreen_info = 0x7f0d001f;

  public static int activity_opensource = 0x7f0d0030;

  public static int activity_step_executor = 0x7f0d0036;

  /**
   * Inflating this layout creates only the views it declares. Code that calls findViewById on the
   * result gets null for any view ID the layout does not contain.
   */
  public static int activity_tokenization = 0x7f0d0037;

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

  /**
   * The token details and token list fragments have separate layouts. Changing one does not change
   * the other.
   */
  public static int fragment_card_token_details = 0x7f0d0055;

  public static int fragment_card_token_list = 0x7f0d0056;

  public static int fragment_opensource = 0x7f0d005b;

  public static int ime_base_split_test_activity = 0x7f0d0060;

  public static int ime_secondary_split_test_activity = 0x7f0d0061;

  public static int item_card_token = 0x7f0d0062;

  public static int item_list_header = 0x7f0d0064;

  public static int layout_cards_switcher_item = 0x7f0d0069;

  public static int layout_full_screen_info = 0x7f0d006a;

  public static int layout_key_value_icon_view = 0x7f0d006d;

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
   * A _v2 name is a separate layout with its own ID, not a version flag. Choosing between
   * tpmw_activity_signed_documents_v2 and another layout means passing a different ID.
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

  /**
   * Document signing auth has two layouts, 0x7f0d00fa and 0x7f0d00fb. The caller picks one by
   * passing one of these IDs.
   */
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

  /**
   * The PIN entry and OTP bottom sheets each come as a plain and a _v2 layout. Their IDs differ,
   * so both layouts can be inflated in the same app.
   */
  public static int tpmw_layout_pin_entry_bottom_sheet = 0x7f0d0137;

  public static int tpmw_layout_pin_entry_bottom_sheet_v2 = 0x7f0d0138;

  public static int tpmw_layout_primary_button = 0x7f0d0139;

  /**
   * The progress button layouts come in regular and _small forms with distinct IDs. The size is
   * chosen by which ID is inflated, not by a parameter.
   */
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

  /**
   * The three toolbar layouts differ in the scrolling or web view content they hold. Swapping the
   * ID changes which container the screen gets.
   */
  public static int tpmw_layout_toolbar_with_nested_scrolling = 0x7f0d014a;

  public static int tpmw_layout_toolbar_with_swipe_to_refresh = 0x7f0d014b;

  public static int tpmw_layout_toolbar_with_web_view = 0x7f0d014c;

  public static int tpmw_layout_top_message = 0x7f0d014d;

  public static int tpmw_layout_tutorial_item = 0x7f0d0155;

  public static int tpmw_otp_bottom_sheet = 0x7f0d015b;

  public static int tpmw_otp_bottom_sheet_v2 = 0x7f0d015c;

  public static int tpmw_view_card_action = 0x7f0d015d;
}
