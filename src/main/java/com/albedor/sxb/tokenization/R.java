package com.albedor.sxb.tokenization;

public final class R {
    /**
     * Maps drawable resource names to the integer IDs that Android resource lookups expect, such as
     * getDrawable or setImageResource. The fields are static but not final, so javac does not inline
     * them into callers. Each ID is read when it is used, so it can be reassigned before that read. It
     * also means none of them can appear as a case label in a Java switch, because those need constant
     * expressions. Use if/else comparisons instead.
     */
    public static final class drawable extends AaptR.drawable {
        /**
         * Each ID packs three parts as 0xPPTTEEEE: package, type and entry. For example, 2131230790 is
         * 0x7F080046, so package 0x7F, type 0x08 and entry 0x46 (70). Every drawable here shares the
         * 0x7F08 prefix, and only the entry part differs. A value must match the resource table
         * shipped with the app. If an ID is edited by hand, the lookup either fails with a
         * Resources.NotFoundException or returns a different drawable.
         */
        public static int abc_ab_share_pack_mtrl_alpha = 2131230790;
        public static int abc_action_bar_item_background_material = 2131230791;
        public static int abc_btn_borderless_material = 2131230792;
        public static int abc_btn_check_material = 2131230793;
        public static int abc_btn_check_material_anim = 2131230794;
        public static int abc_btn_check_to_on_mtrl_000 = 2131230795;
        public static int abc_btn_check_to_on_mtrl_015 = 2131230796;
        public static int abc_btn_colored_material = 2131230797;
        public static int abc_btn_default_mtrl_shape = 2131230798;
        public static int abc_btn_radio_material = 2131230799;
        public static int abc_btn_radio_material_anim = 2131230800;
        public static int abc_btn_radio_to_on_mtrl_000 = 2131230801;
        public static int abc_btn_radio_to_on_mtrl_015 = 2131230802;
        public static int abc_btn_switch_to_on_mtrl_00001 = 2131230803;
        public static int abc_btn_switch_to_on_mtrl_00012 = 2131230804;
        public static int abc_cab_background_internal_bg = 2131230805;
        public static int abc_cab_background_top_material = 2131230806;
        public static int abc_cab_background_top_mtrl_alpha = 2131230807;
        public static int abc_control_background_material = 2131230808;
        public static int abc_dialog_material_background = 2131230809;
        public static int abc_edit_text_material = 2131230810;
        public static int abc_ic_ab_back_material = 2131230811;
        public static int abc_ic_arrow_drop_right_black_24dp = 2131230812;
        public static int abc_ic_clear_material = 2131230813;
        public static int abc_ic_commit_search_api_mtrl_alpha = 2131230814;
        public static int abc_ic_go_search_api_material = 2131230815;
        public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230816;
        public static int abc_ic_menu_cut_mtrl_alpha = 2131230817;
        public static int abc_ic_menu_overflow_material = 2131230818;
        public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230819;
        public static int abc_ic_menu_selectall_mtrl_alpha = 2131230820;
        public static int abc_ic_menu_share_mtrl_alpha = 2131230821;
        public static int abc_ic_search_api_material = 2131230822;
        public static int abc_ic_voice_search_api_material = 2131230823;
        public static int abc_item_background_holo_dark = 2131230824;
        public static int abc_item_background_holo_light = 2131230825;
        public static int abc_list_divider_material = 2131230826;
        public static int abc_list_divider_mtrl_alpha = 2131230827;
        public static int abc_list_focused_holo = 2131230828;
        public static int abc_list_longpressed_holo = 2131230829;
        public static int abc_list_pressed_holo_dark = 2131230830;
        public static int abc_list_pressed_holo_light = 2131230831;
        public static int abc_list_selector_background_transition_holo_dark = 2131230832;
        public static int abc_list_selector_background_transition_holo_light = 2131230833;
        public static int abc_list_selector_disabled_holo_dark = 2131230834;
        public static int abc_list_selector_disabled_holo_light = 2131230835;
        public static int abc_list_selector_holo_dark = 2131230836;
        public static int abc_list_selector_holo_light = 2131230837;
        public static int abc_menu_hardkey_panel_mtrl_mult = 2131230838;
        public static int abc_popup_background_mtrl_mult = 2131230839;
        public static int abc_ratingbar_indicator_material = 2131230840;
        public static int abc_ratingbar_material = 2131230841;
        public static int abc_ratingbar_small_material = 2131230842;
        public static int abc_scrubber_control_off_mtrl_alpha = 2131230843;
        public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230844;
        public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230845;
        public static int abc_scrubber_primary_mtrl_alpha = 2131230846;
        public static int abc_scrubber_track_mtrl_alpha = 2131230847;
        public static int abc_seekbar_thumb_material = 2131230848;
        public static int abc_seekbar_tick_mark_material = 2131230849;
        public static int abc_seekbar_track_material = 2131230850;
        public static int abc_spinner_mtrl_am_alpha = 2131230851;
        public static int abc_spinner_textfield_background_material = 2131230852;
        public static int abc_star_black_48dp = 2131230853;
        public static int abc_star_half_black_48dp = 2131230854;
        public static int abc_switch_thumb_material = 2131230855;
        public static int abc_switch_track_mtrl_alpha = 2131230856;
        public static int abc_tab_indicator_material = 2131230857;
        public static int abc_tab_indicator_mtrl_alpha = 2131230858;
        public static int abc_text_cursor_material = 2131230859;
        public static int abc_text_select_handle_left_mtrl = 2131230860;
        public static int abc_text_select_handle_middle_mtrl = 2131230861;
        public static int abc_text_select_handle_right_mtrl = 2131230862;
        public static int abc_textfield_activated_mtrl_alpha = 2131230863;
        public static int abc_textfield_default_mtrl_alpha = 2131230864;
        public static int abc_textfield_search_activated_mtrl_alpha = 2131230865;
        public static int abc_textfield_search_default_mtrl_alpha = 2131230866;
        public static int abc_textfield_search_material = 2131230867;
        public static int abc_vector_test = 2131230868;
        /**
         * The IDs skip from ...868 to ...873 here. This class lists only some of the drawable entries,
         * so an ID plus one is not always the next field. Never find a neighbouring drawable by doing
         * arithmetic on an ID.
         */
        public static int auth_background = 2131230873;
        public static int avd_hide_password = 2131230874;
        public static int avd_show_password = 2131230875;
        public static int bg_tab_navigation = 2131230877;
        /**
         * The IDs jump again, from ...877 to ...958. The fields are in name order and their IDs rise
         * in the same order, but the spacing between them is uneven.
         */
        public static int btn_checkbox_checked_mtrl = 2131230958;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230959;
        public static int btn_checkbox_unchecked_mtrl = 2131230960;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230961;
        public static int btn_radio_off_mtrl = 2131230962;
        public static int btn_radio_off_to_on_mtrl_animation = 2131230963;
        public static int btn_radio_on_mtrl = 2131230964;
        public static int btn_radio_on_to_off_mtrl_animation = 2131230965;
        public static int button_rect_normal = 2131230966;
        public static int card_background = 2131230967;
        /**
         * The common_google_signin_btn_* fields share one prefix but are separate resources. The
         * _focused, _normal and _normal_background forms each have their own ID, so picking one does
         * not pick the others.
         */
        public static int common_full_open_on_phone = 2131230969;
        public static int common_google_signin_btn_icon_dark = 2131230970;
        public static int common_google_signin_btn_icon_dark_focused = 2131230971;
        public static int common_google_signin_btn_icon_dark_normal = 2131230972;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131230973;
        public static int common_google_signin_btn_icon_disabled = 2131230974;
        public static int common_google_signin_btn_icon_light = 2131230975;
        public static int common_google_signin_btn_icon_light_focused = 2131230976;
        public static int common_google_signin_btn_icon_light_normal = 2131230977;
        public static int common_google_signin_btn_icon_light_normal_background = 2131230978;
        public static int common_google_signin_btn_text_dark = 2131230979;
        public static int common_google_signin_btn_text_dark_focused = 2131230980;
        public static int common_google_signin_btn_text_dark_normal = 2131230981;
        public static int common_google_signin_btn_text_dark_normal_background = 2131230982;
        public static int common_google_signin_btn_text_disabled = 2131230983;
        public static int common_google_signin_btn_text_light = 2131230984;
        public static int common_google_signin_btn_text_light_focused = 2131230985;
        public static int common_google_signin_btn_text_light_normal = 2131230986;
        public static int common_google_signin_btn_text_light_normal_background = 2131230987;
        public static int design_fab_background = 2131230988;
        public static int design_ic_visibility = 2131230989;
        public static int design_ic_visibility_off = 2131230990;
        public static int design_password_eye = 2131230991;
        public static int design_snackbar_background = 2131230992;
        public static int fingerprint_dialog_error = 2131230993;
        public static int fingerprint_dialog_fp_icon = 2131230994;
        public static int googleg_disabled_color_18 = 2131230995;
        public static int googleg_standard_color_18 = 2131230996;
        /**
         * From here on the ic_* IDs have frequent gaps, for example ...996 to ...1002 and ...1006 to
         * ...1011. The same rule applies: look up each drawable by its field, not by an offset from
         * another field.
         */
        public static int ic_ab_back_arrow = 2131231002;
        public static int ic_applewatch = 2131231005;
        public static int ic_arrow_back_black_24 = 2131231006;
        public static int ic_call_answer = 2131231011;
        public static int ic_call_answer_low = 2131231012;
        public static int ic_call_answer_video = 2131231013;
        public static int ic_call_answer_video_low = 2131231014;
        public static int ic_call_decline = 2131231015;
        public static int ic_call_decline_low = 2131231016;
        public static int ic_car = 2131231018;
        public static int ic_clear_black_24 = 2131231022;
        public static int ic_clock_black_24dp = 2131231024;
        public static int ic_device = 2131231028;
        public static int ic_house = 2131231039;
        public static int ic_info = 2131231040;
        public static int ic_ipad = 2131231042;
        public static int ic_iphone = 2131231043;
        public static int ic_keyboard_black_24dp = 2131231044;
        public static int ic_laptop = 2131231045;
        public static int ic_launcher_background = 2131231046;
        public static int ic_m3_chip_check = 2131231053;
        public static int ic_m3_chip_checked_circle = 2131231054;
        public static int ic_m3_chip_close = 2131231055;
        public static int ic_micro_payments = 2131231058;
        public static int ic_mtrl_checked_circle = 2131231059;
        public static int ic_mtrl_chip_checked_black = 2131231060;
        public static int ic_mtrl_chip_checked_circle = 2131231061;
        public static int ic_mtrl_chip_close_circle = 2131231062;
        public static int ic_no_items_found = 2131231063;
        public static int ic_search_black_24 = 2131231081;
        public static int ic_success_check = 2131231084;
        public static int ic_tablet = 2131231085;
        public static int ic_toast_warning = 2131231087;
        public static int ic_tv = 2131231089;
        public static int ic_visibility_off = 2131231091;
        public static int ic_visibility_on = 2131231092;
        public static int ic_watch = 2131231094;
        public static int indeterminate_static = 2131231099;
        /**
         * The m3_* and mtrl_* fields are distinct entries even where the names look alike, such as
         * m3_avd_hide_password and avd_hide_password. Each has its own ID, so changing one field's
         * reference does not change the other.
         */
        public static int m3_avd_hide_password = 2131231100;
        public static int m3_avd_show_password = 2131231101;
        public static int m3_bottom_sheet_drag_handle = 2131231102;
        public static int m3_password_eye = 2131231103;
        public static int m3_popupmenu_background_overlay = 2131231104;
        public static int m3_radiobutton_ripple = 2131231105;
        public static int m3_selection_control_ripple = 2131231106;
        public static int m3_tabs_background = 2131231107;
        public static int m3_tabs_line_indicator = 2131231108;
        public static int m3_tabs_rounded_line_indicator = 2131231109;
        public static int m3_tabs_transparent_background = 2131231110;
        public static int material_cursor_drawable = 2131231111;
        public static int material_ic_calendar_black_24dp = 2131231112;
        public static int material_ic_clear_black_24dp = 2131231113;
        public static int material_ic_edit_black_24dp = 2131231114;
        public static int material_ic_keyboard_arrow_left_black_24dp = 2131231115;
        public static int material_ic_keyboard_arrow_next_black_24dp = 2131231116;
        public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231117;
        public static int material_ic_keyboard_arrow_right_black_24dp = 2131231118;
        public static int material_ic_menu_arrow_down_black_24dp = 2131231119;
        public static int material_ic_menu_arrow_up_black_24dp = 2131231120;
        public static int mtrl_bottomsheet_drag_handle = 2131231121;
        public static int mtrl_checkbox_button = 2131231122;
        public static int mtrl_checkbox_button_checked_unchecked = 2131231123;
        public static int mtrl_checkbox_button_icon = 2131231124;
        public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231125;
        public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231126;
        public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231127;
        public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231128;
        public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231129;
        public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231130;
        public static int mtrl_checkbox_button_unchecked_checked = 2131231131;
        public static int mtrl_dialog_background = 2131231132;
        public static int mtrl_dropdown_arrow = 2131231133;
        public static int mtrl_ic_arrow_drop_down = 2131231134;
        public static int mtrl_ic_arrow_drop_up = 2131231135;
        public static int mtrl_ic_cancel = 2131231136;
        public static int mtrl_ic_check_mark = 2131231137;
        public static int mtrl_ic_checkbox_checked = 2131231138;
        public static int mtrl_ic_checkbox_unchecked = 2131231139;
        public static int mtrl_ic_error = 2131231140;
        public static int mtrl_ic_indeterminate = 2131231141;
        public static int mtrl_navigation_bar_item_background = 2131231142;
        public static int mtrl_popupmenu_background = 2131231143;
        public static int mtrl_popupmenu_background_overlay = 2131231144;
        public static int mtrl_switch_thumb = 2131231145;
        public static int mtrl_switch_thumb_checked = 2131231146;
        public static int mtrl_switch_thumb_checked_pressed = 2131231147;
        public static int mtrl_switch_thumb_checked_unchecked = 2131231148;
        public static int mtrl_switch_thumb_pressed = 2131231149;
        public static int mtrl_switch_thumb_pressed_checked = 2131231150;
        public static int mtrl_switch_thumb_pressed_unchecked = 2131231151;
        public static int mtrl_switch_thumb_unchecked = 2131231152;
        public static int mtrl_switch_thumb_unchecked_checked = 2131231153;
        public static int mtrl_switch_thumb_unchecked_pressed = 2131231154;
        public static int mtrl_switch_track = 2131231155;
        public static int mtrl_switch_track_decoration = 2131231156;
        public static int mtrl_tabs_default_indicator = 2131231157;
        public static int navigation_empty_icon = 2131231158;
        public static int notification_action_background = 2131231159;
        public static int notification_bg = 2131231160;
        public static int notification_bg_low = 2131231161;
        public static int notification_bg_low_normal = 2131231162;
        public static int notification_bg_low_pressed = 2131231163;
        public static int notification_bg_normal = 2131231164;
        public static int notification_bg_normal_pressed = 2131231165;
        public static int notification_icon_background = 2131231166;
        public static int notification_oversize_large_icon_bg = 2131231167;
        public static int notification_template_icon_bg = 2131231168;
        public static int notification_template_icon_low_bg = 2131231169;
        public static int notification_tile_bg = 2131231170;
        public static int notify_panel_notification_icon_bg = 2131231171;
        /**
         * The sxb_* IDs are spread out (...199, ...202, ...204, ...206, ...214), with other entries in
         * between that are not listed here.
         */
        public static int sxb_app_gradient_background = 2131231199;
        public static int sxb_error = 2131231202;
        public static int sxb_info = 2131231204;
        public static int sxb_ok = 2131231206;
        public static int sxb_warning = 2131231214;
        public static int test_level_drawable = 2131231215;
        public static int tooltip_frame_dark = 2131231216;
        public static int tooltip_frame_light = 2131231217;
        /**
         * The tpmw_* fields run almost in sequence, but ...1296 and ...1339 are not among them. Do not
         * iterate over this block by adding to an ID.
         */
        public static int tpmw_default_background = 2131231225;
        public static int tpmw_disable_text_select_handle = 2131231226;
        public static int tpmw_ic_3ds = 2131231227;
        public static int tpmw_ic_3ds_merchant_whitelist = 2131231228;
        public static int tpmw_ic_3ds_offline_auth = 2131231229;
        public static int tpmw_ic_app_access_biometrics = 2131231230;
        public static int tpmw_ic_app_access_default = 2131231231;
        public static int tpmw_ic_app_access_easy_access = 2131231232;
        public static int tpmw_ic_app_access_lockscreen = 2131231233;
        public static int tpmw_ic_arrow_right = 2131231234;
        public static int tpmw_ic_atm = 2131231235;
        public static int tpmw_ic_back = 2131231236;
        public static int tpmw_ic_block_card = 2131231237;
        public static int tpmw_ic_card = 2131231238;
        public static int tpmw_ic_change_auth_method = 2131231239;
        public static int tpmw_ic_change_pin = 2131231240;
        public static int tpmw_ic_clear = 2131231241;
        public static int tpmw_ic_click_to_pay_mastercard = 2131231242;
        public static int tpmw_ic_close = 2131231243;
        public static int tpmw_ic_confirmation = 2131231244;
        public static int tpmw_ic_content_copy = 2131231245;
        public static int tpmw_ic_credential_loading_error = 2131231246;
        public static int tpmw_ic_date = 2131231247;
        public static int tpmw_ic_earth = 2131231248;
        public static int tpmw_ic_edit = 2131231249;
        public static int tpmw_ic_email = 2131231250;
        public static int tpmw_ic_error = 2131231251;
        public static int tpmw_ic_expand = 2131231252;
        public static int tpmw_ic_explanation = 2131231253;
        public static int tpmw_ic_fast_payment = 2131231254;
        public static int tpmw_ic_fast_payment_notification = 2131231255;
        public static int tpmw_ic_fingerprint = 2131231256;
        public static int tpmw_ic_help = 2131231257;
        public static int tpmw_ic_help_logo = 2131231258;
        public static int tpmw_ic_inactive = 2131231259;
        public static int tpmw_ic_info = 2131231260;
        public static int tpmw_ic_limit = 2131231261;
        public static int tpmw_ic_locked = 2131231262;
        public static int tpmw_ic_notifications = 2131231263;
        public static int tpmw_ic_otp_code = 2131231264;
        public static int tpmw_ic_p2p_payment_finished = 2131231265;
        public static int tpmw_ic_p2p_user = 2131231266;
        public static int tpmw_ic_password = 2131231267;
        public static int tpmw_ic_password_input_toggle_not_visible = 2131231268;
        public static int tpmw_ic_password_input_toggle_visible = 2131231269;
        public static int tpmw_ic_payment_delete = 2131231270;
        public static int tpmw_ic_payment_error = 2131231271;
        public static int tpmw_ic_payment_reload = 2131231272;
        public static int tpmw_ic_payment_restart = 2131231273;
        public static int tpmw_ic_payment_success = 2131231274;
        public static int tpmw_ic_payment_suspend = 2131231275;
        public static int tpmw_ic_payment_tap = 2131231276;
        public static int tpmw_ic_phone = 2131231277;
        public static int tpmw_ic_pin = 2131231278;
        public static int tpmw_ic_pin_input = 2131231279;
        public static int tpmw_ic_push_auth = 2131231280;
        public static int tpmw_ic_quick_action_3ds = 2131231281;
        public static int tpmw_ic_quick_action_block_card = 2131231282;
        public static int tpmw_ic_quick_action_card_details = 2131231283;
        public static int tpmw_ic_quick_action_help = 2131231284;
        public static int tpmw_ic_quick_action_settings = 2131231285;
        public static int tpmw_ic_quick_action_transaction = 2131231286;
        public static int tpmw_ic_quick_action_unblock_card = 2131231287;
        public static int tpmw_ic_register_on_this_device = 2131231288;
        public static int tpmw_ic_reset_wallet = 2131231289;
        public static int tpmw_ic_search = 2131231290;
        public static int tpmw_ic_share = 2131231291;
        public static int tpmw_ic_shrink = 2131231292;
        public static int tpmw_ic_signed_documents = 2131231293;
        public static int tpmw_ic_statements_widget_empty = 2131231294;
        public static int tpmw_ic_switch_to_push_auth = 2131231295;
        public static int tpmw_ic_tooltip_info = 2131231297;
        public static int tpmw_ic_transactions_empty_state = 2131231298;
        public static int tpmw_ic_transactions_widget_empty = 2131231299;
        public static int tpmw_ic_trusted_merchants = 2131231300;
        /**
         * The tpmw_ic_trx_mcc_* names are used exactly as spelled, including vehical_rental. Renaming
         * a field breaks every caller that refers to it by that name.
         */
        public static int tpmw_ic_trx_mcc_airline = 2131231301;
        public static int tpmw_ic_trx_mcc_amusement = 2131231302;
        public static int tpmw_ic_trx_mcc_automobile = 2131231303;
        public static int tpmw_ic_trx_mcc_business = 2131231304;
        public static int tpmw_ic_trx_mcc_car_tire_store = 2131231305;
        public static int tpmw_ic_trx_mcc_clothing = 2131231306;
        public static int tpmw_ic_trx_mcc_contracted = 2131231307;
        public static int tpmw_ic_trx_mcc_default = 2131231308;
        public static int tpmw_ic_trx_mcc_government = 2131231309;
        public static int tpmw_ic_trx_mcc_hotels = 2131231310;
        public static int tpmw_ic_trx_mcc_misc = 2131231311;
        public static int tpmw_ic_trx_mcc_moto = 2131231312;
        public static int tpmw_ic_trx_mcc_personal = 2131231313;
        public static int tpmw_ic_trx_mcc_professional = 2131231314;
        public static int tpmw_ic_trx_mcc_repair = 2131231315;
        public static int tpmw_ic_trx_mcc_retail = 2131231316;
        public static int tpmw_ic_trx_mcc_service = 2131231317;
        public static int tpmw_ic_trx_mcc_transportation = 2131231318;
        public static int tpmw_ic_trx_mcc_utilities = 2131231319;
        public static int tpmw_ic_trx_mcc_vehical_rental = 2131231320;
        public static int tpmw_ic_trx_mcc_wholesale = 2131231321;
        public static int tpmw_ic_unlock = 2131231322;
        public static int tpmw_ic_username = 2131231323;
        public static int tpmw_img_card_default_placeholder = 2131231324;
        public static int tpmw_img_empty_state_default = 2131231325;
        public static int tpmw_img_header_background = 2131231326;
        public static int tpmw_img_issuing_account_default_placeholder = 2131231327;
        public static int tpmw_img_issuing_account_empty_state = 2131231328;
        public static int tpmw_img_logo = 2131231329;
        public static int tpmw_img_merchant_whitelist_empty_state = 2131231330;
        public static int tpmw_img_no_card = 2131231331;
        public static int tpmw_img_password_input_toggle = 2131231332;
        public static int tpmw_img_skeleton_card_name = 2131231333;
        public static int tpmw_img_skeleton_card_state = 2131231334;
        public static int tpmw_img_skeleton_issuing_account = 2131231335;
        public static int tpmw_img_skeleton_quick_action = 2131231336;
        public static int tpmw_img_statements_empty_state = 2131231337;
        public static int tpmw_img_transactions_empty_state = 2131231338;
        public static int tpmw_selector_cards = 2131231340;
        public static int tpmw_selector_issuing_account = 2131231341;
        public static int tpmw_selector_tutorial = 2131231342;
        public static int tpmw_shape_divider = 2131231343;
        public static int tpmw_shape_dot_default = 2131231344;
        public static int tpmw_shape_dot_selected = 2131231345;
        public static int tpmw_shape_rounded_corner_bottom_sheet_background = 2131231346;
        public static int tpmw_shape_trx_background_default = 2131231347;
        public static int tpmw_shape_trx_background_posted = 2131231348;
        public static int tpmw_shape_trx_border_default = 2131231349;
        public static int tpmw_shape_trx_border_posted = 2131231350;
        public static int tpmw_shape_trx_no_border = 2131231351;

        /**
         * The class has a public no-argument constructor, but every member is static. An instance
         * holds no state of its own.
         */
        public drawable() {
        }
    }

    /**
     * Works like R.drawable but for fraction resources. Here the type part of the ID is 0x09 instead
     * of 0x08.
     */
    public static final class fraction extends AaptR.fraction {
        /**
         * 2131296256 is 0x7F090000, which is package 0x7F, type 0x09 and entry 0. Read it with
         * Resources.getFraction, which needs a base and a parent-base argument.
         */
        public static int tpmw_card_image_default_corner_radius_to_width_fraction = 2131296256;

        public fraction() {
        }
    }

  /**
   * Holds the integer identifiers for this module's "id" resources, one static field per name. The
   * fields are not final, so they are not compile-time constants. Java code reads the value at run
   * time instead of copying it into callers, and no field can be used as a case label in a switch
   * statement. Every field is public and assignable, so any code that writes one changes the value
   * later lookups see for that name. The values are produced by the resource build, so a changed
   * resource set can renumber them. Storing one outside the process ties that stored data to a
   * single build.
   */
  public static final class id extends AaptR.id {
    /**
     * Each value follows the Android resource identifier layout: an 8-bit package byte, an 8-bit
     * type byte and a 16-bit entry index. For example, 0x7f0a0001 splits into package 0x7f, type
     * 0x0a and entry 0x0001. Every field in this class shares the 0x7f0a prefix, so only the low 16
     * bits tell two names apart. Two fields must never hold the same value, because a view lookup by
     * identifier would then match either name.
     */
    public static int BOTTOM_END = 0x7f0a0001;

    public static int BOTTOM_START = 0x7f0a0002;

    /**
     * Entry indices are not contiguous: BOTTOM_START is entry 0x0002 and NO_DEBUG is entry 0x0007.
     * No identifier can be derived from a neighbour by adding an offset. A loop that steps through a
     * numeric range would reach values not named in this class.
     */
    public static int NO_DEBUG = 0x7f0a0007;

    public static int SHOW_ALL = 0x7f0a0009;

    public static int SHOW_PATH = 0x7f0a000a;

    public static int SHOW_PROGRESS = 0x7f0a000b;

    public static int TOP_END = 0x7f0a000d;

    public static int TOP_START = 0x7f0a000e;

    /**
     * The names are in ASCII order, so every upper-case name comes before any lower-case one. That
     * is why TOP_START, at entry 0x000e, precedes aboutDescription, at entry 0x000f. Adding a name
     * can shift the entries of every name that sorts after it.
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
     * The 32 custom accessibility action identifiers, numbered 0 to 31, take entries 0x0020 through
     * 0x003f. They are assigned in text order of the names, not numeric order of the suffix. Code
     * that maps a suffix number to an identifier must name each field rather than add the suffix to
     * the first entry.
     */
    public static int accessibility_custom_action_0 = 0x7f0a0020;

    public static int accessibility_custom_action_1 = 0x7f0a0021;

    /**
     * With text ordering, the name ending in 10 follows the one ending in 1. It takes entry 0x0022,
     * not 0x002a, which would be 0x0020 plus 10.
     */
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

    /**
     * The name ending in 2 sorts after those ending in 10 through 19. It lands on entry 0x002c, so
     * the suffix and the entry offset differ here by 42.
     */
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

    /**
     * The name ending in 3 sorts after those ending in 20 through 29 and takes entry 0x0037. Only
     * the suffixes 0 and 1 happen to equal their offsets from 0x0020.
     */
    public static int accessibility_custom_action_3 = 0x7f0a0037;

    /**
     * The suffixes 30 and 31 fall between 3 and 4 in text order, giving entries 0x0038 and 0x0039.
     */
    public static int accessibility_custom_action_30 = 0x7f0a0038;

    public static int accessibility_custom_action_31 = 0x7f0a0039;

    public static int accessibility_custom_action_4 = 0x7f0a003a;

    public static int accessibility_custom_action_5 = 0x7f0a003b;

    public static int accessibility_custom_action_6 = 0x7f0a003c;

    public static int accessibility_custom_action_7 = 0x7f0a003d;

    public static int accessibility_custom_action_8 = 0x7f0a003e;

    /**
     * The name ending in 9 closes the run at entry 0x003f, which is 0x0020 plus 31. The block
     * therefore holds exactly 32 values with no gaps inside it.
     */
    public static int accessibility_custom_action_9 = 0x7f0a003f;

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

    /**
     * The entry index jumps here from 0x004f to 0x0054. Names that sort next to each other may still
     * be several entries apart.
     */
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

    /**
     * Another gap, from 0x005e to 0x0067. Code that assumes the following name is one entry higher
     * would be wrong at this point.
     */
    public static int additionalActionButton = 0x7f0a0067;

    public static int additionalButtonsLayout = 0x7f0a0068;

    public static int adjust_height = 0x7f0a006b;

    public static int adjust_width = 0x7f0a006c;

    public static int alertTitle = 0x7f0a006d;

    public static int aligned = 0x7f0a006e;

    public static int all = 0x7f0a006f;

    public static int allStates = 0x7f0a0070;

    /**
     * This name carries a tag-style suffix like several others below. It is still an ordinary entry
     * in the same 0x7f0a range, with no separate numbering.
     */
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

    public static int bottomButtonContainer = 0x7f0a00a1;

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

    public static int cardTokenDetailsDeviceIcon = 0x7f0a00e9;

    public static int cardTokenDetailsFragment = 0x7f0a00ea;

    public static int cardTokenDetailsInfoList = 0x7f0a00eb;

    public static int cardTokenDetailsInfoText = 0x7f0a00ec;

    public static int cardTokenDetailsInfoTitle = 0x7f0a00ed;

    public static int cardTokenDetailsLearnMoreText = 0x7f0a00ee;

    public static int cardTokenDetailsWalletAndDeviceTypeName = 0x7f0a00ef;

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

    public static int jalraNixFragment = 0x7f0a01ec;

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

    public static int headerTitle = 0x7f0a0204;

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

    public static int key = 0x7f0a0237;

    public static int labeled = 0x7f0a023a;

    public static int lastActionOn = 0x7f0a023b;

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

    public static int moreInfoAboutToken = 0x7f0a02ad;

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

    public static int noActiveTokensFound = 0x7f0a02db;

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

    public static int pendingState = 0x7f0a031f;

    public static int percent = 0x7f0a0320;

    public static int phoneButton = 0x7f0a0322;

    public static int phoneIcon = 0x7f0a0324;

    public static int pin = 0x7f0a032c;

    public static int pinEditText = 0x7f0a032d;

    public static int pinIconTextLayout = 0x7f0a032e;

    /**
     * Entries keep rising with text order across the whole class. Here the step from
     * pinIconTextLayout, at 0x032e, to position, at 0x0335, skips six values.
     */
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

    public static int sliding_pane_detail_container = 0x7f0a03ba;

    public static int sliding_pane_layout = 0x7f0a03bb;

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

    public static int swipeRefresh = 0x7f0a03eb;

    public static int swipeRefreshLayout = 0x7f0a03ec;

    public static int swipeToRefresh = 0x7f0a03ed;

    public static int syncFailedIcon = 0x7f0a03ee;

    public static int tabLayout = 0x7f0a03f0;

    public static int tabMode = 0x7f0a03f1;

    public static int tabs = 0x7f0a03f2;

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

    /**
     * Names beginning with to_ sort between title_template and tokenList. Their entries, 0x0425 and
     * 0x042c, are not adjacent to each other.
     */
    public static int to_cardTokenDetailsFragment = 0x7f0a0425;

    public static int to_jalraNixFragment = 0x7f0a042c;

    public static int tokenList = 0x7f0a0437;

    public static int tokenListDescription = 0x7f0a0438;

    public static int tokenListFragment = 0x7f0a0439;

    public static int tokenListHeader = 0x7f0a043a;

    public static int tokenizationNavHost = 0x7f0a043b;

    /**
     * This is the only name here ending in _xml. It is an identifier like the rest, in the same
     * 0x7f0a range and sorted with the other token names.
     */
    public static int tokenization_nav_graph_xml = 0x7f0a043c;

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

    public static int wallet = 0x7f0a048b;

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

    /**
     * Near the end of the list the entries are still rising, but the gaps continue: x_left is
     * 0x049a, while wrapped_composition_tag just before it is 0x0499.
     */
    public static int x_left = 0x7f0a049a;

    /**
     * This is the highest entry in the class, 0x049b, which leaves the 16-bit entry field far from
     * its 0xffff limit. A larger entry value alone does not mean a name was added later. It only
     * reflects where the name falls in text order.
     */
    public static int x_right = 0x7f0a049b;
  }

  /**
   * Integer resource IDs, not the integers themselves. Each ID packs the package byte 0x7f, the type
   * byte 0x0b and the entry index in the low 16 bits. For example, show_password_duration =
   * 0x7f0b0047 is entry 0x47 = 71. Pass the ID to Resources.getInteger to get the configured number.
   */
  public static final class integer extends AaptR.integer {
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot be
     * switch case labels, and every reader loads the value at run time.
     */
    public static int abc_config_activityDefaultDur = 0x7f0b0000;

    public static int abc_config_activityShortDur = 0x7f0b0001;

    public static int app_bar_elevation_anim_duration = 0x7f0b0002;

    public static int bottom_sheet_slide_duration = 0x7f0b0003;

    public static int cancel_button_image_alpha = 0x7f0b0004;

    public static int config_navAnimTime = 0x7f0b0005;

    public static int config_tooltipAnimTime = 0x7f0b0006;

    public static int design_snackbar_text_max_lines = 0x7f0b0007;

    public static int design_tab_indicator_anim_duration_ms = 0x7f0b0008;

    public static int google_play_services_version = 0x7f0b0009;

    /**
     * The hide and show password durations are looked up by these IDs. Altering either number
     * without matching the packaged resource table makes getInteger return another entry or throw
     * Resources.NotFoundException.
     */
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
     * The visibility entries are integer resources looked up by ID. The ID value 0x7f0b0041 is never
     * itself a visibility flag.
     */
    public static int mtrl_view_gone = 0x7f0b0041;

    public static int mtrl_view_invisible = 0x7f0b0042;

    public static int mtrl_view_visible = 0x7f0b0043;

    public static int show_password_duration = 0x7f0b0047;

    public static int status_bar_notification_info_maxnum = 0x7f0b0048;
  }

  /**
   * Interpolator resource IDs with type byte 0x0c. They are loaded with
   * AnimationUtils.loadInterpolator(context, id), which returns an Interpolator object rather than a
   * number.
   */
  public static final class interpolator extends AaptR.interpolator {
    public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;

    public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;

    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;

    public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;

    public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;

    public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;

    public static int fast_out_slow_in = 0x7f0c0006;

    /**
     * Each easing name is a separate resource with its own ID. Swapping two IDs swaps the curves
     * they load.
     */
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
   * Layout resource IDs with type byte 0x0d and the entry index in the low 16 bits. For example,
   * tpmw_view_card_action = 0x7f0d015d is entry 0x15d = 349. Inflate them with
   * LayoutInflater.inflate or pass them to setContentView. The ID must match the packaged resource
   * table, or inflation fails with Resources.NotFoundException.
   */
  public static final class layout extends AaptR.layout {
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

  /**
   * Menu resource IDs with type byte 0x0f. Inflate them into a Menu with MenuInflater.inflate.
   */
  public static final class menu extends AaptR.menu {
    public static int menu_aboutlibs = 0x7f0f0000;
  }

  /**
   * Navigation graph IDs with type byte 0x11. They are inflated by the navigation component.
   */
  public static final class navigation extends AaptR.navigation {
    public static int aboutlibs_navigation = 0x7f110000;

    public static int tokenization_nav_graph = 0x7f110002;
  }

  /**
   * Plurals IDs with type byte 0x12. Resources.getQuantityString(id, count) selects the form by
   * count.
   */
  public static final class plurals extends AaptR.plurals {
    public static int mtrl_badge_content_description = 0x7f120000;
  }

  /**
   * XML resource IDs with type byte 0x17. They can be read with Resources.getXml.
   */
  public static final class xml extends AaptR.xml {
    public static int image_share_filepaths = 0x7f170000;

    public static int shared_file_provider_paths = 0x7f170001;
  }

    public static final class string extends AaptR.string {
    }
}
