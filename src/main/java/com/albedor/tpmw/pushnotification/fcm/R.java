package com.albedor.tpmw.pushnotification.fcm;

public final class R {
  /**
   * Fields are static but not final, so their values exist only at run time and cannot serve as
   * switch case labels or annotation values.
   */
  public static final class bool extends AaptR.bool {
    public static int abc_action_bar_embed_tabs;

    public static int abc_config_actionMenuItemAllCaps;

    public static int enable_system_alarm_service_default;

    public static int enable_system_foreground_service_default;

    public static int enable_system_job_service_default;

    public static int mtrl_btn_textappearance_all_caps;

    public static int workmanager_test_configuration;

    static {
      abc_action_bar_embed_tabs = 0x7f050000;
      abc_config_actionMenuItemAllCaps = 0x7f050001;
      enable_system_alarm_service_default = 0x7f050002;
      enable_system_foreground_service_default = 0x7f050003;
      enable_system_job_service_default = 0x7f050004;
      mtrl_btn_textappearance_all_caps = 0x7f050005;
      workmanager_test_configuration = 0x7f050006;
    }
  }

  /**
   * Holds one int resource ID per drawable name. The fields are static but not final, so Java does
   * not inline them into callers. Every read goes through this class and sees the value set in the
   * static block below. That also means they cannot be used as switch case labels or annotation
   * arguments; compare them with if/else instead.
   */
  public static final class drawable extends AaptR.drawable {
    /**
     * Each field is 0 only until the static block runs. Java initializes the class on first access
     * from outside, so callers never see the default 0.
     */
    public static int abc_ab_share_pack_mtrl_alpha;

    public static int abc_action_bar_item_background_material;

    public static int abc_btn_borderless_material;

    public static int abc_btn_check_material;

    public static int abc_btn_check_material_anim;

    public static int abc_btn_check_to_on_mtrl_000;

    public static int abc_btn_check_to_on_mtrl_015;

    public static int abc_btn_colored_material;

    public static int abc_btn_default_mtrl_shape;

    public static int abc_btn_radio_material;

    public static int abc_btn_radio_material_anim;

    public static int abc_btn_radio_to_on_mtrl_000;

    public static int abc_btn_radio_to_on_mtrl_015;

    public static int abc_btn_switch_to_on_mtrl_00001;

    public static int abc_btn_switch_to_on_mtrl_00012;

    public static int abc_cab_background_internal_bg;

    public static int abc_cab_background_top_material;

    public static int abc_cab_background_top_mtrl_alpha;

    public static int abc_control_background_material;

    public static int abc_dialog_material_background;

    public static int abc_edit_text_material;

    public static int abc_ic_ab_back_material;

    public static int abc_ic_arrow_drop_right_black_24dp;

    public static int abc_ic_clear_material;

    public static int abc_ic_commit_search_api_mtrl_alpha;

    public static int abc_ic_go_search_api_material;

    public static int abc_ic_menu_copy_mtrl_am_alpha;

    public static int abc_ic_menu_cut_mtrl_alpha;

    public static int abc_ic_menu_overflow_material;

    public static int abc_ic_menu_paste_mtrl_am_alpha;

    public static int abc_ic_menu_selectall_mtrl_alpha;

    public static int abc_ic_menu_share_mtrl_alpha;

    public static int abc_ic_search_api_material;

    public static int abc_ic_voice_search_api_material;

    public static int abc_item_background_holo_dark;

    public static int abc_item_background_holo_light;

    public static int abc_list_divider_material;

    public static int abc_list_divider_mtrl_alpha;

    public static int abc_list_focused_holo;

    public static int abc_list_longpressed_holo;

    public static int abc_list_pressed_holo_dark;

    public static int abc_list_pressed_holo_light;

    public static int abc_list_selector_background_transition_holo_dark;

    public static int abc_list_selector_background_transition_holo_light;

    public static int abc_list_selector_disabled_holo_dark;

    public static int abc_list_selector_disabled_holo_light;

    public static int abc_list_selector_holo_dark;

    public static int abc_list_selector_holo_light;

    public static int abc_menu_hardkey_panel_mtrl_mult;

    public static int abc_popup_background_mtrl_mult;

    public static int abc_ratingbar_indicator_material;

    public static int abc_ratingbar_material;

    public static int abc_ratingbar_small_material;

    public static int abc_scrubber_control_off_mtrl_alpha;

    public static int abc_scrubber_control_to_pressed_mtrl_000;

    public static int abc_scrubber_control_to_pressed_mtrl_005;

    public static int abc_scrubber_primary_mtrl_alpha;

    public static int abc_scrubber_track_mtrl_alpha;

    public static int abc_seekbar_thumb_material;

    public static int abc_seekbar_tick_mark_material;

    public static int abc_seekbar_track_material;

    public static int abc_spinner_mtrl_am_alpha;

    public static int abc_spinner_textfield_background_material;

    public static int abc_star_black_48dp;

    public static int abc_star_half_black_48dp;

    public static int abc_switch_thumb_material;

    public static int abc_switch_track_mtrl_alpha;

    public static int abc_tab_indicator_material;

    public static int abc_tab_indicator_mtrl_alpha;

    public static int abc_text_cursor_material;

    public static int abc_text_select_handle_left_mtrl;

    public static int abc_text_select_handle_middle_mtrl;

    public static int abc_text_select_handle_right_mtrl;

    public static int abc_textfield_activated_mtrl_alpha;

    public static int abc_textfield_default_mtrl_alpha;

    public static int abc_textfield_search_activated_mtrl_alpha;

    public static int abc_textfield_search_default_mtrl_alpha;

    public static int abc_textfield_search_material;

    public static int abc_vector_test;

    public static int avd_hide_password;

    public static int avd_show_password;

    public static int btn_checkbox_checked_mtrl;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation;

    public static int btn_checkbox_unchecked_mtrl;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation;

    public static int btn_radio_off_mtrl;

    public static int btn_radio_off_to_on_mtrl_animation;

    public static int btn_radio_on_mtrl;

    public static int btn_radio_on_to_off_mtrl_animation;

    public static int common_full_open_on_phone;

    public static int common_google_signin_btn_icon_dark;

    public static int common_google_signin_btn_icon_dark_focused;

    public static int common_google_signin_btn_icon_dark_normal;

    public static int common_google_signin_btn_icon_dark_normal_background;

    public static int common_google_signin_btn_icon_disabled;

    public static int common_google_signin_btn_icon_light;

    public static int common_google_signin_btn_icon_light_focused;

    public static int common_google_signin_btn_icon_light_normal;

    public static int common_google_signin_btn_icon_light_normal_background;

    public static int common_google_signin_btn_text_dark;

    public static int common_google_signin_btn_text_dark_focused;

    public static int common_google_signin_btn_text_dark_normal;

    public static int common_google_signin_btn_text_dark_normal_background;

    public static int common_google_signin_btn_text_disabled;

    public static int common_google_signin_btn_text_light;

    public static int common_google_signin_btn_text_light_focused;

    public static int common_google_signin_btn_text_light_normal;

    public static int common_google_signin_btn_text_light_normal_background;

    public static int design_fab_background;

    public static int design_ic_visibility;

    public static int design_ic_visibility_off;

    public static int design_password_eye;

    public static int design_snackbar_background;

    public static int fingerprint_dialog_error;

    public static int fingerprint_dialog_fp_icon;

    public static int googleg_disabled_color_18;

    public static int googleg_standard_color_18;

    public static int ic_arrow_back_black_24;

    public static int ic_call_answer;

    public static int ic_call_answer_low;

    public static int ic_call_answer_video;

    public static int ic_call_answer_video_low;

    public static int ic_call_decline;

    public static int ic_call_decline_low;

    public static int ic_clear_black_24;

    public static int ic_clock_black_24dp;

    public static int ic_keyboard_black_24dp;

    public static int ic_m3_chip_check;

    public static int ic_m3_chip_checked_circle;

    public static int ic_m3_chip_close;

    public static int ic_mtrl_checked_circle;

    public static int ic_mtrl_chip_checked_black;

    public static int ic_mtrl_chip_checked_circle;

    public static int ic_mtrl_chip_close_circle;

    public static int ic_search_black_24;

    public static int indeterminate_static;

    public static int m3_avd_hide_password;

    public static int m3_avd_show_password;

    public static int m3_bottom_sheet_drag_handle;

    public static int m3_password_eye;

    public static int m3_popupmenu_background_overlay;

    public static int m3_radiobutton_ripple;

    public static int m3_selection_control_ripple;

    public static int m3_tabs_background;

    public static int m3_tabs_line_indicator;

    public static int m3_tabs_rounded_line_indicator;

    public static int m3_tabs_transparent_background;

    public static int material_cursor_drawable;

    public static int material_ic_calendar_black_24dp;

    public static int material_ic_clear_black_24dp;

    public static int material_ic_edit_black_24dp;

    public static int material_ic_keyboard_arrow_left_black_24dp;

    public static int material_ic_keyboard_arrow_next_black_24dp;

    public static int material_ic_keyboard_arrow_previous_black_24dp;

    public static int material_ic_keyboard_arrow_right_black_24dp;

    public static int material_ic_menu_arrow_down_black_24dp;

    public static int material_ic_menu_arrow_up_black_24dp;

    public static int mtrl_bottomsheet_drag_handle;

    public static int mtrl_checkbox_button;

    public static int mtrl_checkbox_button_checked_unchecked;

    public static int mtrl_checkbox_button_icon;

    public static int mtrl_checkbox_button_icon_checked_indeterminate;

    public static int mtrl_checkbox_button_icon_checked_unchecked;

    public static int mtrl_checkbox_button_icon_indeterminate_checked;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked;

    public static int mtrl_checkbox_button_icon_unchecked_checked;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate;

    public static int mtrl_checkbox_button_unchecked_checked;

    public static int mtrl_dialog_background;

    public static int mtrl_dropdown_arrow;

    public static int mtrl_ic_arrow_drop_down;

    public static int mtrl_ic_arrow_drop_up;

    public static int mtrl_ic_cancel;

    public static int mtrl_ic_check_mark;

    public static int mtrl_ic_checkbox_checked;

    public static int mtrl_ic_checkbox_unchecked;

    public static int mtrl_ic_error;

    public static int mtrl_ic_indeterminate;

    public static int mtrl_navigation_bar_item_background;

    public static int mtrl_popupmenu_background;

    public static int mtrl_popupmenu_background_overlay;

    public static int mtrl_switch_thumb;

    public static int mtrl_switch_thumb_checked;

    public static int mtrl_switch_thumb_checked_pressed;

    public static int mtrl_switch_thumb_checked_unchecked;

    public static int mtrl_switch_thumb_pressed;

    public static int mtrl_switch_thumb_pressed_checked;

    public static int mtrl_switch_thumb_pressed_unchecked;

    public static int mtrl_switch_thumb_unchecked;

    public static int mtrl_switch_thumb_unchecked_checked;

    public static int mtrl_switch_thumb_unchecked_pressed;

    public static int mtrl_switch_track;

    public static int mtrl_switch_track_decoration;

    public static int mtrl_tabs_default_indicator;

    public static int navigation_empty_icon;

    public static int notification_action_background;

    public static int notification_bg;

    public static int notification_bg_low;

    public static int notification_bg_low_normal;

    public static int notification_bg_low_pressed;

    public static int notification_bg_normal;

    public static int notification_bg_normal_pressed;

    public static int notification_icon_background;

    public static int notification_oversize_large_icon_bg;

    public static int notification_template_icon_bg;

    public static int notification_template_icon_low_bg;

    public static int notification_tile_bg;

    public static int notify_panel_notification_icon_bg;

    public static int test_level_drawable;

    public static int tooltip_frame_dark;

    public static int tooltip_frame_light;

    static {
      // Every value follows the Android resource ID layout 0xPPTTEEEE. The high byte 0x7f marks the
      // application package, the next byte is the resource type (0x08 for every drawable here), and
      // the low 16 bits are the entry index. For example, 0x7f080046 has type 0x08 and entry 0x0046,
      // which is 70. Bool IDs in R.bool use type 0x05, so a bool ID never equals a drawable ID. A
      // value that disagrees with the packaged resource table makes a drawable lookup return a
      // different resource or throw Resources.NotFoundException.
      abc_ab_share_pack_mtrl_alpha = 0x7f080046;
      abc_action_bar_item_background_material = 0x7f080047;
      abc_btn_borderless_material = 0x7f080048;
      abc_btn_check_material = 0x7f080049;
      abc_btn_check_material_anim = 0x7f08004a;
      abc_btn_check_to_on_mtrl_000 = 0x7f08004b;
      abc_btn_check_to_on_mtrl_015 = 0x7f08004c;
      abc_btn_colored_material = 0x7f08004d;
      abc_btn_default_mtrl_shape = 0x7f08004e;
      abc_btn_radio_material = 0x7f08004f;
      abc_btn_radio_material_anim = 0x7f080050;
      abc_btn_radio_to_on_mtrl_000 = 0x7f080051;
      abc_btn_radio_to_on_mtrl_015 = 0x7f080052;
      abc_btn_switch_to_on_mtrl_00001 = 0x7f080053;
      abc_btn_switch_to_on_mtrl_00012 = 0x7f080054;
      abc_cab_background_internal_bg = 0x7f080055;
      abc_cab_background_top_material = 0x7f080056;
      abc_cab_background_top_mtrl_alpha = 0x7f080057;
      abc_control_background_material = 0x7f080058;
      abc_dialog_material_background = 0x7f080059;
      abc_edit_text_material = 0x7f08005a;
      abc_ic_ab_back_material = 0x7f08005b;
      abc_ic_arrow_drop_right_black_24dp = 0x7f08005c;
      abc_ic_clear_material = 0x7f08005d;
      abc_ic_commit_search_api_mtrl_alpha = 0x7f08005e;
      abc_ic_go_search_api_material = 0x7f08005f;
      abc_ic_menu_copy_mtrl_am_alpha = 0x7f080060;
      abc_ic_menu_cut_mtrl_alpha = 0x7f080061;
      abc_ic_menu_overflow_material = 0x7f080062;
      abc_ic_menu_paste_mtrl_am_alpha = 0x7f080063;
      abc_ic_menu_selectall_mtrl_alpha = 0x7f080064;
      abc_ic_menu_share_mtrl_alpha = 0x7f080065;
      abc_ic_search_api_material = 0x7f080066;
      abc_ic_voice_search_api_material = 0x7f080067;
      abc_item_background_holo_dark = 0x7f080068;
      abc_item_background_holo_light = 0x7f080069;
      abc_list_divider_material = 0x7f08006a;
      abc_list_divider_mtrl_alpha = 0x7f08006b;
      abc_list_focused_holo = 0x7f08006c;
      abc_list_longpressed_holo = 0x7f08006d;
      abc_list_pressed_holo_dark = 0x7f08006e;
      abc_list_pressed_holo_light = 0x7f08006f;
      abc_list_selector_background_transition_holo_dark = 0x7f080070;
      abc_list_selector_background_transition_holo_light = 0x7f080071;
      abc_list_selector_disabled_holo_dark = 0x7f080072;
      abc_list_selector_disabled_holo_light = 0x7f080073;
      abc_list_selector_holo_dark = 0x7f080074;
      abc_list_selector_holo_light = 0x7f080075;
      abc_menu_hardkey_panel_mtrl_mult = 0x7f080076;
      abc_popup_background_mtrl_mult = 0x7f080077;
      abc_ratingbar_indicator_material = 0x7f080078;
      abc_ratingbar_material = 0x7f080079;
      abc_ratingbar_small_material = 0x7f08007a;
      abc_scrubber_control_off_mtrl_alpha = 0x7f08007b;
      abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007c;
      abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08007d;
      abc_scrubber_primary_mtrl_alpha = 0x7f08007e;
      abc_scrubber_track_mtrl_alpha = 0x7f08007f;
      abc_seekbar_thumb_material = 0x7f080080;
      abc_seekbar_tick_mark_material = 0x7f080081;
      abc_seekbar_track_material = 0x7f080082;
      abc_spinner_mtrl_am_alpha = 0x7f080083;
      abc_spinner_textfield_background_material = 0x7f080084;
      abc_star_black_48dp = 0x7f080085;
      abc_star_half_black_48dp = 0x7f080086;
      abc_switch_thumb_material = 0x7f080087;
      abc_switch_track_mtrl_alpha = 0x7f080088;
      abc_tab_indicator_material = 0x7f080089;
      abc_tab_indicator_mtrl_alpha = 0x7f08008a;
      abc_text_cursor_material = 0x7f08008b;
      abc_text_select_handle_left_mtrl = 0x7f08008c;
      abc_text_select_handle_middle_mtrl = 0x7f08008d;
      abc_text_select_handle_right_mtrl = 0x7f08008e;
      abc_textfield_activated_mtrl_alpha = 0x7f08008f;
      abc_textfield_default_mtrl_alpha = 0x7f080090;
      abc_textfield_search_activated_mtrl_alpha = 0x7f080091;
      abc_textfield_search_default_mtrl_alpha = 0x7f080092;
      abc_textfield_search_material = 0x7f080093;
      abc_vector_test = 0x7f080094;
      // IDs are not contiguous: the entry index jumps from 0x0094 to 0x009a here. Never compute one
      // drawable ID from another by adding an offset; read each field by name.
      avd_hide_password = 0x7f08009a;
      avd_show_password = 0x7f08009b;
      // The next jump is from 0x009b to 0x00ee, a difference of 83 entries. Position in this list
      // says nothing about the numeric distance between neighbours.
      btn_checkbox_checked_mtrl = 0x7f0800ee;
      btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ef;
      btn_checkbox_unchecked_mtrl = 0x7f0800f0;
      btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f1;
      btn_radio_off_mtrl = 0x7f0800f2;
      btn_radio_off_to_on_mtrl_animation = 0x7f0800f3;
      btn_radio_on_mtrl = 0x7f0800f4;
      btn_radio_on_to_off_mtrl_animation = 0x7f0800f5;
      // The index skips again, from 0x00f5 to 0x00f9. Names still ascend alphabetically while their
      // IDs ascend numerically, but the step between them varies.
      common_full_open_on_phone = 0x7f0800f9;
      common_google_signin_btn_icon_dark = 0x7f0800fa;
      common_google_signin_btn_icon_dark_focused = 0x7f0800fb;
      common_google_signin_btn_icon_dark_normal = 0x7f0800fc;
      common_google_signin_btn_icon_dark_normal_background = 0x7f0800fd;
      common_google_signin_btn_icon_disabled = 0x7f0800fe;
      common_google_signin_btn_icon_light = 0x7f0800ff;
      common_google_signin_btn_icon_light_focused = 0x7f080100;
      common_google_signin_btn_icon_light_normal = 0x7f080101;
      common_google_signin_btn_icon_light_normal_background = 0x7f080102;
      common_google_signin_btn_text_dark = 0x7f080103;
      common_google_signin_btn_text_dark_focused = 0x7f080104;
      common_google_signin_btn_text_dark_normal = 0x7f080105;
      common_google_signin_btn_text_dark_normal_background = 0x7f080106;
      common_google_signin_btn_text_disabled = 0x7f080107;
      common_google_signin_btn_text_light = 0x7f080108;
      common_google_signin_btn_text_light_focused = 0x7f080109;
      common_google_signin_btn_text_light_normal = 0x7f08010a;
      common_google_signin_btn_text_light_normal_background = 0x7f08010b;
      design_fab_background = 0x7f08010c;
      design_ic_visibility = 0x7f08010d;
      design_ic_visibility_off = 0x7f08010e;
      design_password_eye = 0x7f08010f;
      design_snackbar_background = 0x7f080110;
      fingerprint_dialog_error = 0x7f080111;
      fingerprint_dialog_fp_icon = 0x7f080112;
      googleg_disabled_color_18 = 0x7f080113;
      googleg_standard_color_18 = 0x7f080114;
      // The ic_ entries are spread over 0x011e, 0x0123, 0x012e, 0x0130 and 0x0144. Code keyed on
      // these fields keeps working whatever indices fall between them, but code that stored the raw
      // numbers would not.
      ic_arrow_back_black_24 = 0x7f08011e;
      ic_call_answer = 0x7f080123;
      ic_call_answer_low = 0x7f080124;
      ic_call_answer_video = 0x7f080125;
      ic_call_answer_video_low = 0x7f080126;
      ic_call_decline = 0x7f080127;
      ic_call_decline_low = 0x7f080128;
      ic_clear_black_24 = 0x7f08012e;
      ic_clock_black_24dp = 0x7f080130;
      ic_keyboard_black_24dp = 0x7f080144;
      ic_m3_chip_check = 0x7f08014d;
      ic_m3_chip_checked_circle = 0x7f08014e;
      ic_m3_chip_close = 0x7f08014f;
      ic_mtrl_checked_circle = 0x7f080153;
      ic_mtrl_chip_checked_black = 0x7f080154;
      ic_mtrl_chip_checked_circle = 0x7f080155;
      ic_mtrl_chip_close_circle = 0x7f080156;
      ic_search_black_24 = 0x7f080169;
      // Here indeterminate_static is 0x017b, and the m3_ entries that follow take consecutive
      // indices up to 0x0186. Any range check over a group must use the first and last field values,
      // not a guessed count.
      indeterminate_static = 0x7f08017b;
      m3_avd_hide_password = 0x7f08017c;
      m3_avd_show_password = 0x7f08017d;
      m3_bottom_sheet_drag_handle = 0x7f08017e;
      m3_password_eye = 0x7f08017f;
      m3_popupmenu_background_overlay = 0x7f080180;
      m3_radiobutton_ripple = 0x7f080181;
      m3_selection_control_ripple = 0x7f080182;
      m3_tabs_background = 0x7f080183;
      m3_tabs_line_indicator = 0x7f080184;
      m3_tabs_rounded_line_indicator = 0x7f080185;
      m3_tabs_transparent_background = 0x7f080186;
      material_cursor_drawable = 0x7f080187;
      material_ic_calendar_black_24dp = 0x7f080188;
      material_ic_clear_black_24dp = 0x7f080189;
      material_ic_edit_black_24dp = 0x7f08018a;
      material_ic_keyboard_arrow_left_black_24dp = 0x7f08018b;
      material_ic_keyboard_arrow_next_black_24dp = 0x7f08018c;
      material_ic_keyboard_arrow_previous_black_24dp = 0x7f08018d;
      material_ic_keyboard_arrow_right_black_24dp = 0x7f08018e;
      material_ic_menu_arrow_down_black_24dp = 0x7f08018f;
      material_ic_menu_arrow_up_black_24dp = 0x7f080190;
      mtrl_bottomsheet_drag_handle = 0x7f080191;
      mtrl_checkbox_button = 0x7f080192;
      mtrl_checkbox_button_checked_unchecked = 0x7f080193;
      mtrl_checkbox_button_icon = 0x7f080194;
      mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080195;
      mtrl_checkbox_button_icon_checked_unchecked = 0x7f080196;
      mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080197;
      mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080198;
      mtrl_checkbox_button_icon_unchecked_checked = 0x7f080199;
      mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08019a;
      mtrl_checkbox_button_unchecked_checked = 0x7f08019b;
      mtrl_dialog_background = 0x7f08019c;
      mtrl_dropdown_arrow = 0x7f08019d;
      mtrl_ic_arrow_drop_down = 0x7f08019e;
      mtrl_ic_arrow_drop_up = 0x7f08019f;
      mtrl_ic_cancel = 0x7f0801a0;
      mtrl_ic_check_mark = 0x7f0801a1;
      mtrl_ic_checkbox_checked = 0x7f0801a2;
      mtrl_ic_checkbox_unchecked = 0x7f0801a3;
      mtrl_ic_error = 0x7f0801a4;
      mtrl_ic_indeterminate = 0x7f0801a5;
      mtrl_navigation_bar_item_background = 0x7f0801a6;
      mtrl_popupmenu_background = 0x7f0801a7;
      mtrl_popupmenu_background_overlay = 0x7f0801a8;
      mtrl_switch_thumb = 0x7f0801a9;
      mtrl_switch_thumb_checked = 0x7f0801aa;
      mtrl_switch_thumb_checked_pressed = 0x7f0801ab;
      mtrl_switch_thumb_checked_unchecked = 0x7f0801ac;
      mtrl_switch_thumb_pressed = 0x7f0801ad;
      mtrl_switch_thumb_pressed_checked = 0x7f0801ae;
      mtrl_switch_thumb_pressed_unchecked = 0x7f0801af;
      mtrl_switch_thumb_unchecked = 0x7f0801b0;
      mtrl_switch_thumb_unchecked_checked = 0x7f0801b1;
      mtrl_switch_thumb_unchecked_pressed = 0x7f0801b2;
      mtrl_switch_track = 0x7f0801b3;
      mtrl_switch_track_decoration = 0x7f0801b4;
      mtrl_tabs_default_indicator = 0x7f0801b5;
      navigation_empty_icon = 0x7f0801b6;
      notification_action_background = 0x7f0801b7;
      notification_bg = 0x7f0801b8;
      notification_bg_low = 0x7f0801b9;
      notification_bg_low_normal = 0x7f0801ba;
      notification_bg_low_pressed = 0x7f0801bb;
      notification_bg_normal = 0x7f0801bc;
      notification_bg_normal_pressed = 0x7f0801bd;
      notification_icon_background = 0x7f0801be;
      notification_oversize_large_icon_bg = 0x7f0801bf;
      notification_template_icon_bg = 0x7f0801c0;
      notification_template_icon_low_bg = 0x7f0801c1;
      notification_tile_bg = 0x7f0801c2;
      notify_panel_notification_icon_bg = 0x7f0801c3;
      // This is the last gap, from 0x01c3 to 0x01ef. The largest value in this class is 0x7f0801f1,
      // entry 497 of type 0x08.
      test_level_drawable = 0x7f0801ef;
      tooltip_frame_dark = 0x7f0801f0;
      tooltip_frame_light = 0x7f0801f1;
    }
  }
}
