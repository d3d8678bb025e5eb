package com.albedor.tpmw.messages;

/**
 * These are layout IDs with type byte 0x0d, meant for LayoutInflater.inflate or setContentView.
 * The entry index runs from 0x0000 to 0x015c with many gaps, such as 0x001b to 0x001f and 0x0051
 * to 0x005b. Only the named fields refer to layouts, so never build an ID by arithmetic on
 * another.
 */
public final class R$layout {
  /**
   * These fields are public, static and assignable, like the rest of this class. Reassigning one
   * would make every later inflate through that name load whatever the new ID points at.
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
   * The jump from 0x001f to 0x0030 between these two adjacent names shows that alphabetical
   * neighbours need not have nearby IDs. Look a layout up by its field, never by its position in
   * this list.
   */
  public static int activity_fullscreen_info = 0x7f0d001f;
  public static int activity_opensource = 0x7f0d0030;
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
  public static int layout_progress_bottom_sheet = 0x7f0d0074;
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
  /**
   * This name has its own ID, separate from material_clock_period_toggle. Code that references it
   * inflates exactly this layout, with no choice made between the two at run time by this class.
   */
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
  public static int tpmw_activity_header_tabs = 0x7f0d00e0;
  public static int tpmw_activity_logout = 0x7f0d00e2;
  public static int tpmw_activity_mandatory_os_update = 0x7f0d00e3;
  public static int tpmw_activity_open_source_licenses = 0x7f0d00e6;
  public static int tpmw_activity_reset_wallet = 0x7f0d00e7;
  public static int tpmw_activity_tab_navigation = 0x7f0d00e9;
  public static int tpmw_activity_tutorial = 0x7f0d00ec;
  public static int tpmw_bottom_sheet_view_container = 0x7f0d00ee;
  public static int tpmw_confirmation_activity = 0x7f0d00ef;
  public static int tpmw_fragment_dashboard = 0x7f0d00f9;
  public static int tpmw_fragment_range_input = 0x7f0d00ff;
  public static int tpmw_fragment_selection_input = 0x7f0d0102;
  public static int tpmw_fragment_settings = 0x7f0d0103;
  public static int tpmw_fragment_string_input = 0x7f0d0104;
  public static int tpmw_fragment_tutorial = 0x7f0d0107;
  public static int tpmw_layout_cell = 0x7f0d0111;
  public static int tpmw_layout_credential_input_field = 0x7f0d0118;
  public static int tpmw_layout_dashboard_section = 0x7f0d011a;
  public static int tpmw_layout_default_message_item_view = 0x7f0d011b;
  public static int tpmw_layout_document_item = 0x7f0d011c;
  public static int tpmw_layout_document_signing = 0x7f0d011d;
  public static int tpmw_layout_document_signing_item = 0x7f0d011e;
  /**
   * Each _v2 layout has an ID distinct from its counterpart without the suffix, and both stay side
   * by side. Moving a caller from one to the other means changing which field it references.
   */
  public static int tpmw_layout_document_signing_item_v2 = 0x7f0d011f;
  public static int tpmw_layout_document_signing_view_v2 = 0x7f0d0120;
  public static int tpmw_layout_empty_state = 0x7f0d0121;
  public static int tpmw_layout_fullscreen_empty_state = 0x7f0d0122;
  public static int tpmw_layout_fullscreen_info = 0x7f0d0123;
  public static int tpmw_layout_help = 0x7f0d0124;
  public static int tpmw_layout_horizontal_balance = 0x7f0d0125;
  public static int tpmw_layout_icon_message_item_view = 0x7f0d0126;
  public static int tpmw_layout_key_value = 0x7f0d0127;
  public static int tpmw_layout_key_value_divider = 0x7f0d0128;
  public static int tpmw_layout_line_text_progress = 0x7f0d012a;
  public static int tpmw_layout_message_list_progress_view = 0x7f0d0131;
  public static int tpmw_layout_messages_end_of_list_view = 0x7f0d0132;
  public static int tpmw_layout_messages_list = 0x7f0d0133;
  public static int tpmw_layout_messages_unavailable_view = 0x7f0d0134;
  public static int tpmw_layout_open_source_licenses_item = 0x7f0d0135;
  public static int tpmw_layout_pan_input_layout = 0x7f0d0136;
  public static int tpmw_layout_pin_entry_bottom_sheet = 0x7f0d0137;
  /**
   * Here too the _v2 entry is a separate layout from tpmw_layout_pin_entry_bottom_sheet. Changes
   * to one do not carry over to the other.
   */
  public static int tpmw_layout_pin_entry_bottom_sheet_v2 = 0x7f0d0138;
  public static int tpmw_layout_primary_button = 0x7f0d0139;
  public static int tpmw_layout_primary_progress_button = 0x7f0d013a;
  public static int tpmw_layout_primary_progress_button_small = 0x7f0d013b;
  public static int tpmw_layout_primary_text_button = 0x7f0d013c;
  public static int tpmw_layout_primary_text_progress_button = 0x7f0d013d;
  public static int tpmw_layout_quick_actions_widget = 0x7f0d013e;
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
  /**
   * This is the highest layout index here, at 0x015c. Indices below it that have no field, such as
   * 0x0150 to 0x0154, are not reachable by name through this class.
   */
  public static int tpmw_otp_bottom_sheet_v2 = 0x7f0d015c;
}
