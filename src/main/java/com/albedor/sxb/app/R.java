package com.albedor.sxb.app;

public final class R {
  /**
   * Layout resource ids. Each value packs three fields as 0xPPTTEEEE: the top byte 0x7f, then the
   * type byte 0x0d shared by every field in this class, then a 16-bit entry index. Indices start at
   * 0 and run without gaps in ascending name order, so adding, removing or renaming a layout shifts
   * the index of every later field. The fields are static but not final, so javac does not inline
   * them into callers. Every reader fetches the current value at run time, and an assignment to a
   * field would change the id seen by all code that reads it afterwards. Use these values only where
   * Android expects a layout resource id, such as setContentView or LayoutInflater.inflate. Never
   * persist them, because the numbers may differ in another build.
   */
  public static final class layout extends AaptR.layout {
    /**
     * This is the first entry, so its index is 0x0000. The id is 0x7f0d0000 = 0x7f << 24 | 0x0d <<
     * 16 | 0.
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

    /**
     * This is the last abc_ entry, at index 0x001b = 27, so the 28 abc_ layouts fill indices 0
     * through 27.
     */
    public static int abc_tooltip = 0x7f0d001b;

    /**
     * The activity_ group starts right after the abc_ group, at 0x001c = 28. Group boundaries follow
     * from the name sort alone and have no reserved ranges.
     */
    public static int activity_card_details = 0x7f0d001c;

    public static int activity_card_registration = 0x7f0d001d;

    public static int activity_card_settings = 0x7f0d001e;

    public static int activity_fullscreen_info = 0x7f0d001f;

    public static int activity_geolocation_change = 0x7f0d0020;

    public static int activity_geolocation_region_europe = 0x7f0d0021;

    public static int activity_google_pay_provisioning = 0x7f0d0022;

    public static int activity_home = 0x7f0d0023;

    public static int activity_launcher_icon_change = 0x7f0d0024;

    public static int activity_message_details = 0x7f0d0025;

    public static int activity_messages = 0x7f0d0026;

    public static int activity_nca_auth_account_locked = 0x7f0d0027;

    public static int activity_nca_auth_app_access = 0x7f0d0028;

    public static int activity_nca_auth_email_validation = 0x7f0d0029;

    public static int activity_nca_auth_receive_sms = 0x7f0d002a;

    public static int activity_nca_auth_reset_password_success = 0x7f0d002b;

    public static int activity_nca_auth_set_new_password = 0x7f0d002c;

    public static int activity_new_version_check = 0x7f0d002d;

    public static int activity_offline_auth_qr_scan = 0x7f0d002e;

    public static int activity_old_card_settings = 0x7f0d002f;

    public static int activity_opensource = 0x7f0d0030;

    public static int activity_registration_manual_code = 0x7f0d0031;

    public static int activity_registration_qr_scan = 0x7f0d0032;

    public static int activity_replacement_card = 0x7f0d0033;

    public static int activity_samsung_pay_provisioning = 0x7f0d0034;

    public static int activity_settings = 0x7f0d0035;

    public static int activity_step_executor = 0x7f0d0036;

    public static int activity_tokenization = 0x7f0d0037;

    public static int activity_tutorial = 0x7f0d0038;

    public static int activity_user_delete = 0x7f0d0039;

    public static int activity_user_registration = 0x7f0d003a;

    public static int amu_info_window = 0x7f0d003b;

    public static int amu_text_bubble = 0x7f0d003c;

    public static int amu_webview = 0x7f0d003d;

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

    public static int dialog_expiry_date_picker = 0x7f0d0050;

    public static int fingerprint_dialog_layout = 0x7f0d0051;

    public static int fragment_card_data_input = 0x7f0d0052;

    public static int fragment_card_list = 0x7f0d0053;

    public static int fragment_card_settings = 0x7f0d0054;

    public static int fragment_card_token_details = 0x7f0d0055;

    public static int fragment_card_token_list = 0x7f0d0056;

    public static int fragment_data_confirmation = 0x7f0d0057;

    public static int fragment_email_verification = 0x7f0d0058;

    public static int fragment_enter_email = 0x7f0d0059;

    public static int fragment_enter_phone_number = 0x7f0d005a;

    public static int fragment_opensource = 0x7f0d005b;

    public static int fragment_otrc_input = 0x7f0d005c;

    public static int fragment_set_password = 0x7f0d005d;

    public static int fragment_tutorial = 0x7f0d005e;

    public static int fragment_user_data = 0x7f0d005f;

    public static int ime_base_split_test_activity = 0x7f0d0060;

    public static int ime_secondary_split_test_activity = 0x7f0d0061;

    public static int item_card_token = 0x7f0d0062;

    public static int item_end_of_list = 0x7f0d0063;

    public static int item_list_header = 0x7f0d0064;

    public static int layout_biometric_replacement_view = 0x7f0d0065;

    public static int layout_card_info_cell = 0x7f0d0066;

    public static int layout_cards_dashboard = 0x7f0d0067;

    public static int layout_cards_empty_state = 0x7f0d0068;

    public static int layout_cards_switcher_item = 0x7f0d0069;

    public static int layout_full_screen_info = 0x7f0d006a;

    public static int layout_google_wallet_notice_view = 0x7f0d006b;

    public static int layout_help_view = 0x7f0d006c;

    public static int layout_key_value_icon_view = 0x7f0d006d;

    public static int layout_merchant_details = 0x7f0d006e;

    public static int layout_nca_auth_login_view = 0x7f0d006f;

    public static int layout_nca_auth_sms_otp_bottom_sheet = 0x7f0d0070;

    public static int layout_offline_auth_qr_scan = 0x7f0d0071;

    public static int layout_otrc_edit_text = 0x7f0d0072;

    public static int layout_otrc_widget = 0x7f0d0073;

    public static int layout_progress_bottom_sheet = 0x7f0d0074;

    public static int layout_progress_item = 0x7f0d0075;

    public static int layout_tpmw_transaction_item = 0x7f0d0076;

    public static int layout_transaction_details = 0x7f0d0077;

    public static int layout_transaction_section_item = 0x7f0d0078;

    public static int layout_tutorial_item = 0x7f0d0079;

    public static int layout_tutorial_left_image_item = 0x7f0d007a;

    public static int layout_tutorial_right_image_item = 0x7f0d007b;

    public static int layout_two_cards_switcher_item = 0x7f0d007c;

    /**
     * "listheader_" follows every "layout_" entry because the second characters compare 'a' < 'i'.
     * The sort goes character by character rather than by prefix group.
     */
    public static int listheader_opensource = 0x7f0d007d;

    public static int listitem_minimal_opensource = 0x7f0d007e;

    public static int listitem_opensource = 0x7f0d007f;

    public static int listloader_opensource = 0x7f0d0080;

    /**
     * The m3_ entries (0x81 to 0x85) sort ahead of material_ (from 0x86) because the digit '3'
     * orders before any lowercase letter.
     */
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

    /**
     * mtrl_calendar_day (0x9b), mtrl_calendar_day_of_week (0x9c) and mtrl_calendar_days_of_week
     * (0x9d) show the underscore sorting before lowercase letters. '_' is 0x5f and 's' is 0x73, so
     * "day_" precedes "days".
     */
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

    public static int stripe_activity_cardscan = 0x7f0d00c7;

    public static int stripe_fragment_cardscan = 0x7f0d00c8;

    public static int support_simple_spinner_dropdown_item = 0x7f0d00c9;

    public static int sxb_card_view = 0x7f0d00ca;

    public static int tokenization_fragment = 0x7f0d00cb;

    /**
     * The tpmw_activity_3ds_ entries come first among the tpmw_activity_ layouts because digits sort
     * before letters.
     */
    public static int tpmw_activity_3ds_auth = 0x7f0d00cc;

    public static int tpmw_activity_3ds_card_registration = 0x7f0d00cd;

    public static int tpmw_activity_3ds_card_settings = 0x7f0d00ce;

    public static int tpmw_activity_3ds_registration_flow = 0x7f0d00cf;

    public static int tpmw_activity_action_bottom_sheet = 0x7f0d00d0;

    public static int tpmw_activity_app_access = 0x7f0d00d1;

    public static int tpmw_activity_app_authentication_settings = 0x7f0d00d2;

    public static int tpmw_activity_auth_navigator = 0x7f0d00d3;

    public static int tpmw_activity_card_credentials = 0x7f0d00d4;

    public static int tpmw_activity_card_details = 0x7f0d00d5;

    public static int tpmw_activity_card_pin = 0x7f0d00d6;

    public static int tpmw_activity_change_card_pin_input_screen = 0x7f0d00d7;

    public static int tpmw_activity_change_card_pin_success_screen = 0x7f0d00d8;

    public static int tpmw_activity_click_to_pay_mastercard_consent = 0x7f0d00d9;

    public static int tpmw_activity_click_to_pay_mastercard_enrollment = 0x7f0d00da;

    public static int tpmw_activity_click_to_pay_success = 0x7f0d00db;

    public static int tpmw_activity_click_to_pay_unified_flow_enrollment = 0x7f0d00dc;

    public static int tpmw_activity_click_to_pay_visa_enrollment = 0x7f0d00dd;

    public static int tpmw_activity_click_to_pay_visa_overview = 0x7f0d00de;

    public static int tpmw_activity_documents = 0x7f0d00df;

    public static int tpmw_activity_header_tabs = 0x7f0d00e0;

    public static int tpmw_activity_illegal_app_instance = 0x7f0d00e1;

    public static int tpmw_activity_logout = 0x7f0d00e2;

    public static int tpmw_activity_mandatory_os_update = 0x7f0d00e3;

    public static int tpmw_activity_merchant_details = 0x7f0d00e4;

    public static int tpmw_activity_merchant_whitelist = 0x7f0d00e5;

    public static int tpmw_activity_open_source_licenses = 0x7f0d00e6;

    public static int tpmw_activity_reset_wallet = 0x7f0d00e7;

    public static int tpmw_activity_signed_documents_v2 = 0x7f0d00e8;

    public static int tpmw_activity_tab_navigation = 0x7f0d00e9;

    /**
     * A name that is a prefix of another sorts ahead of it. Here transaction_details takes 0xea and
     * transaction_details_v2 takes 0xeb.
     */
    public static int tpmw_activity_transaction_details = 0x7f0d00ea;

    public static int tpmw_activity_transaction_details_v2 = 0x7f0d00eb;

    public static int tpmw_activity_tutorial = 0x7f0d00ec;

    public static int tpmw_activity_user_locked = 0x7f0d00ed;

    /**
     * tpmw_bottom_sheet_view_container follows all tpmw_activity_ entries because 'b' > 'a' at the
     * first differing character. It ends that run at index 0xee.
     */
    public static int tpmw_bottom_sheet_view_container = 0x7f0d00ee;

    public static int tpmw_confirmation_activity = 0x7f0d00ef;

    public static int tpmw_fixed_pin_input_view = 0x7f0d00f0;

    public static int tpmw_flexible_pin_input_view = 0x7f0d00f1;

    public static int tpmw_fragment_biometric_auth = 0x7f0d00f2;

    public static int tpmw_fragment_cards_dashboard = 0x7f0d00f3;

    public static int tpmw_fragment_click_to_pay_mastercard_data_edit = 0x7f0d00f4;

    public static int tpmw_fragment_click_to_pay_mastercard_data_review = 0x7f0d00f5;

    public static int tpmw_fragment_click_to_pay_mastercard_start = 0x7f0d00f6;

    public static int tpmw_fragment_click_to_pay_timeout_info = 0x7f0d00f7;

    public static int tpmw_fragment_click_to_pay_unified_card_selection = 0x7f0d00f8;

    public static int tpmw_fragment_dashboard = 0x7f0d00f9;

    public static int tpmw_fragment_document_signing_auth = 0x7f0d00fa;

    public static int tpmw_fragment_document_signing_auth_v2 = 0x7f0d00fb;

    public static int tpmw_fragment_documents = 0x7f0d00fc;

    public static int tpmw_fragment_lockscreen_auth = 0x7f0d00fd;

    public static int tpmw_fragment_push_notification_auth = 0x7f0d00fe;

    /**
     * This is index 0x00ff = 255. The next entry is 0x0100 = 256, which carries into the upper byte
     * of the 16-bit index and leaves the type byte 0x0d untouched. The index field allows up to
     * 0xffff + 1 = 65536 layout entries.
     */
    public static int tpmw_fragment_range_input = 0x7f0d00ff;

    /**
     * Index 0x0100 = 256 is the first layout id whose entry index needs more than one byte.
     */
    public static int tpmw_fragment_secret_auth = 0x7f0d0100;

    public static int tpmw_fragment_selection_auth = 0x7f0d0101;

    public static int tpmw_fragment_selection_input = 0x7f0d0102;

    public static int tpmw_fragment_settings = 0x7f0d0103;

    public static int tpmw_fragment_string_input = 0x7f0d0104;

    public static int tpmw_fragment_transaction_widget = 0x7f0d0105;

    public static int tpmw_fragment_transactions = 0x7f0d0106;

    public static int tpmw_fragment_tutorial = 0x7f0d0107;

    public static int tpmw_layout_auth_warning_card_view = 0x7f0d0108;

    public static int tpmw_layout_card_details_widget = 0x7f0d0109;

    public static int tpmw_layout_card_details_widget_v2 = 0x7f0d010a;

    public static int tpmw_layout_card_list_item = 0x7f0d010b;

    public static int tpmw_layout_card_registration_auth_selection = 0x7f0d010c;

    public static int tpmw_layout_cards_dashboard_card_info_state_widget = 0x7f0d010d;

    public static int tpmw_layout_cards_dashboard_card_state_widget = 0x7f0d010e;

    public static int tpmw_layout_cards_dashboard_empty_state = 0x7f0d010f;

    public static int tpmw_layout_cards_dashboard_skeleton = 0x7f0d0110;

    public static int tpmw_layout_cell = 0x7f0d0111;

    public static int tpmw_layout_click_to_pay_outlined_button = 0x7f0d0112;

    public static int tpmw_layout_click_to_pay_outlined_progress_button = 0x7f0d0113;

    public static int tpmw_layout_click_to_pay_secondary_button = 0x7f0d0114;

    public static int tpmw_layout_click_to_pay_secondary_progress_button = 0x7f0d0115;

    public static int tpmw_layout_click_to_pay_solid_button = 0x7f0d0116;

    public static int tpmw_layout_click_to_pay_solid_progress_button = 0x7f0d0117;

    public static int tpmw_layout_credential_input_field = 0x7f0d0118;

    public static int tpmw_layout_custom_card_widget = 0x7f0d0119;

    public static int tpmw_layout_dashboard_section = 0x7f0d011a;

    public static int tpmw_layout_default_message_item_view = 0x7f0d011b;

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

    public static int tpmw_layout_icon_message_item_view = 0x7f0d0126;

    public static int tpmw_layout_key_value = 0x7f0d0127;

    public static int tpmw_layout_key_value_divider = 0x7f0d0128;

    public static int tpmw_layout_launch_app_access_checkbox = 0x7f0d0129;

    public static int tpmw_layout_line_text_progress = 0x7f0d012a;

    public static int tpmw_layout_login = 0x7f0d012b;

    public static int tpmw_layout_login_initial = 0x7f0d012c;

    public static int tpmw_layout_login_item_input = 0x7f0d012d;

    public static int tpmw_layout_login_item_spinner = 0x7f0d012e;

    public static int tpmw_layout_login_recurrent = 0x7f0d012f;

    public static int tpmw_layout_merchant_widget = 0x7f0d0130;

    public static int tpmw_layout_message_list_progress_view = 0x7f0d0131;

    public static int tpmw_layout_messages_end_of_list_view = 0x7f0d0132;

    public static int tpmw_layout_messages_list = 0x7f0d0133;

    public static int tpmw_layout_messages_unavailable_view = 0x7f0d0134;

    public static int tpmw_layout_open_source_licenses_item = 0x7f0d0135;

    public static int tpmw_layout_pan_input_layout = 0x7f0d0136;

    public static int tpmw_layout_pin_entry_bottom_sheet = 0x7f0d0137;

    public static int tpmw_layout_pin_entry_bottom_sheet_v2 = 0x7f0d0138;

    public static int tpmw_layout_primary_button = 0x7f0d0139;

    /**
     * The _small variant directly follows its base name, at 0x13a then 0x13b, because the base name
     * is its prefix.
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

    /**
     * settings_item (0x145) comes before settings_item_divider (0x146), which comes before
     * settings_section_divider (0x147). 'i' < 's' decides between "item" and "section".
     */
    public static int tpmw_layout_settings_item = 0x7f0d0145;

    public static int tpmw_layout_settings_item_divider = 0x7f0d0146;

    public static int tpmw_layout_settings_section_divider = 0x7f0d0147;

    public static int tpmw_layout_signed_document_item_v2 = 0x7f0d0148;

    public static int tpmw_layout_sync_state_view = 0x7f0d0149;

    public static int tpmw_layout_toolbar_with_nested_scrolling = 0x7f0d014a;

    public static int tpmw_layout_toolbar_with_swipe_to_refresh = 0x7f0d014b;

    public static int tpmw_layout_toolbar_with_web_view = 0x7f0d014c;

    public static int tpmw_layout_top_message = 0x7f0d014d;

    public static int tpmw_layout_transaction_details_amount = 0x7f0d014e;

    public static int tpmw_layout_transaction_details_card = 0x7f0d014f;

    public static int tpmw_layout_transaction_details_date = 0x7f0d0150;

    public static int tpmw_layout_transaction_details_merchant = 0x7f0d0151;

    public static int tpmw_layout_transaction_details_tag = 0x7f0d0152;

    public static int tpmw_layout_transaction_search = 0x7f0d0153;

    public static int tpmw_layout_transactions_widget_available = 0x7f0d0154;

    public static int tpmw_layout_tutorial_item = 0x7f0d0155;

    /**
     * The tpmw_oidc_ entries follow tpmw_layout_ because 'l' < 'o'. Within tpmw_oidc_, "activity_"
     * sorts before "app_" because 'c' < 'p'.
     */
    public static int tpmw_oidc_activity_app_usage_auth = 0x7f0d0156;

    public static int tpmw_oidc_activity_replacement = 0x7f0d0157;

    public static int tpmw_oidc_activity_replacement_settings = 0x7f0d0158;

    public static int tpmw_oidc_app_access_auth = 0x7f0d0159;

    public static int tpmw_oidc_app_usage_auth = 0x7f0d015a;

    public static int tpmw_otp_bottom_sheet = 0x7f0d015b;

    public static int tpmw_otp_bottom_sheet_v2 = 0x7f0d015c;

    public static int tpmw_view_card_action = 0x7f0d015d;

    public static int widget_card_details_cells = 0x7f0d015e;

    public static int widget_dashboard_transaction = 0x7f0d015f;

    /**
     * This is the last entry, at index 0x0160 = 352, so this class holds 353 layout ids covering
     * 0x7f0d0000 through 0x7f0d0160 with no gaps. A new layout whose name sorts after this one would
     * take 0x7f0d0161.
     */
    public static int widget_new_card_available = 0x7f0d0160;
  }

  /**
   * Menu resource ids use the same packing with type byte 0x0f. The nine sorted entries span 0x0000
   * through 0x0008 with no gaps.
   */
  public static final class menu extends AaptR.menu {
    public static int menu_aboutlibs = 0x7f0f0000;

    public static int menu_click_to_pay_data_review = 0x7f0f0001;

    public static int menu_click_to_pay_visa_overview = 0x7f0f0002;

    public static int menu_geolocation_change = 0x7f0f0003;

    public static int tpmw_menu_3ds_merchant_whitelist = 0x7f0f0004;

    public static int tpmw_messages_menu = 0x7f0f0005;

    public static int tpmw_transaction_empty_menu = 0x7f0f0006;

    public static int tpmw_transaction_list_menu = 0x7f0f0007;

    public static int tpmw_transaction_search_menu = 0x7f0f0008;
  }

  public static final class attr extends AaptR.attr {
  }

  public static final class color extends AaptR.color {
  }

  public static final class dimen extends AaptR.dimen {
  }

  public static final class drawable extends AaptR.drawable {
  }

  public static final class id extends AaptR.id {
  }

  public static final class navigation extends AaptR.navigation {
  }

  public static final class string extends AaptR.string {
  }

  public static final class style extends AaptR.style {
  }

  public static final class styleable extends AaptR.styleable {
  }
}
