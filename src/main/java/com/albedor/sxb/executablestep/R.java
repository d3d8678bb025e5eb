package com.albedor.sxb.executablestep;

public final class R {
    public static final class drawable extends AaptR.drawable {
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
        public static int avd_hide_password = 2131230874;
        public static int avd_show_password = 2131230875;
        public static int btn_checkbox_checked_mtrl = 2131230958;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230959;
        public static int btn_checkbox_unchecked_mtrl = 2131230960;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230961;
        public static int btn_radio_off_mtrl = 2131230962;
        public static int btn_radio_off_to_on_mtrl_animation = 2131230963;
        public static int btn_radio_on_mtrl = 2131230964;
        public static int btn_radio_on_to_off_mtrl_animation = 2131230965;
        public static int design_fab_background = 2131230988;
        public static int design_ic_visibility = 2131230989;
        public static int design_ic_visibility_off = 2131230990;
        public static int design_password_eye = 2131230991;
        public static int design_snackbar_background = 2131230992;
        public static int fingerprint_dialog_error = 2131230993;
        public static int fingerprint_dialog_fp_icon = 2131230994;
        public static int ic_arrow_back_black_24 = 2131231006;
        public static int ic_call_answer = 2131231011;
        public static int ic_call_answer_low = 2131231012;
        public static int ic_call_answer_video = 2131231013;
        public static int ic_call_answer_video_low = 2131231014;
        public static int ic_call_decline = 2131231015;
        public static int ic_call_decline_low = 2131231016;
        public static int ic_clear_black_24 = 2131231022;
        public static int ic_clock_black_24dp = 2131231024;
        public static int ic_keyboard_black_24dp = 2131231044;
        public static int ic_m3_chip_check = 2131231053;
        public static int ic_m3_chip_checked_circle = 2131231054;
        public static int ic_m3_chip_close = 2131231055;
        public static int ic_mtrl_checked_circle = 2131231059;
        public static int ic_mtrl_chip_checked_black = 2131231060;
        public static int ic_mtrl_chip_checked_circle = 2131231061;
        public static int ic_mtrl_chip_close_circle = 2131231062;
        public static int ic_search_black_24 = 2131231081;
        public static int indeterminate_static = 2131231099;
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
        public static int test_level_drawable = 2131231215;
        public static int tooltip_frame_dark = 2131231216;
        public static int tooltip_frame_light = 2131231217;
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
    }

    /**
     * Animation resource IDs. Each value packs package, type and entry as 0xPPTTEEEE. For example,
     * abc_fade_in = 2130771968 = 0x7F010000, which is package 0x7F, type 0x01, entry 0. Values climb
     * by one in name order, up to 0x7F01002B (entry 43). A value must match the resource table's ID
     * for that name. Otherwise a lookup gets another resource or fails. The fields are not final, so
     * they are no compile-time constants and cannot serve as switch case labels.
     */
    public static final class anim extends AaptR.anim {
        public static int abc_fade_in = 2130771968;
        public static int abc_fade_out = 2130771969;
        public static int abc_grow_fade_in_from_bottom = 2130771970;
        public static int abc_popup_enter = 2130771971;
        public static int abc_popup_exit = 2130771972;
        public static int abc_shrink_fade_out_from_bottom = 2130771973;
        public static int abc_slide_in_bottom = 2130771974;
        public static int abc_slide_in_top = 2130771975;
        public static int abc_slide_out_bottom = 2130771976;
        public static int abc_slide_out_top = 2130771977;
        public static int abc_tooltip_enter = 2130771978;
        public static int abc_tooltip_exit = 2130771979;
        public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;
        public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;
        public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;
        public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;
        public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;
        public static int design_bottom_sheet_slide_in = 2130771992;
        public static int design_bottom_sheet_slide_out = 2130771993;
        public static int design_snackbar_in = 2130771994;
        public static int design_snackbar_out = 2130771995;
        public static int fragment_fast_out_extra_slow_in = 2130771996;
        public static int linear_indeterminate_line1_head_interpolator = 2130771997;
        public static int linear_indeterminate_line1_tail_interpolator = 2130771998;
        public static int linear_indeterminate_line2_head_interpolator = 2130771999;
        public static int linear_indeterminate_line2_tail_interpolator = 2130772000;
        public static int m3_bottom_sheet_slide_in = 2130772001;
        public static int m3_bottom_sheet_slide_out = 2130772002;
        public static int m3_motion_fade_enter = 2130772003;
        public static int m3_motion_fade_exit = 2130772004;
        public static int m3_side_sheet_enter_from_left = 2130772005;
        public static int m3_side_sheet_enter_from_right = 2130772006;
        public static int m3_side_sheet_exit_to_left = 2130772007;
        public static int m3_side_sheet_exit_to_right = 2130772008;
        public static int mtrl_bottom_sheet_slide_in = 2130772009;
        public static int mtrl_bottom_sheet_slide_out = 2130772010;
        public static int mtrl_card_lowers_interpolator = 2130772011;

        /**
         * Holds no state; every member is static.
         */
        public anim() {
        }
    }

    /**
     * Animator resource IDs, using the same 0xPPTTEEEE layout with type byte 0x02. For example,
     * design_appbar_state_list_animator = 2130837504 = 0x7F020000, and the last entry, 2130837537, is
     * 0x7F020021 (entry 33). Changing a value breaks the match with the resource table. Since the
     * fields are not final, reads take the run-time value rather than an inlined constant.
     */
    public static final class animator extends AaptR.animator {
        public static int design_appbar_state_list_animator = 2130837504;
        public static int design_fab_hide_motion_spec = 2130837505;
        public static int design_fab_show_motion_spec = 2130837506;
        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;
        public static int m3_appbar_state_list_animator = 2130837513;
        public static int m3_btn_elevated_btn_state_list_anim = 2130837514;
        public static int m3_btn_state_list_anim = 2130837515;
        public static int m3_card_elevated_state_list_anim = 2130837516;
        public static int m3_card_state_list_anim = 2130837517;
        public static int m3_chip_state_list_anim = 2130837518;
        public static int m3_elevated_chip_state_list_anim = 2130837519;
        public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837520;
        public static int m3_extended_fab_change_size_expand_motion_spec = 2130837521;
        public static int m3_extended_fab_hide_motion_spec = 2130837522;
        public static int m3_extended_fab_show_motion_spec = 2130837523;
        public static int m3_extended_fab_state_list_animator = 2130837524;
        public static int mtrl_btn_state_list_anim = 2130837525;
        public static int mtrl_btn_unelevated_state_list_anim = 2130837526;
        public static int mtrl_card_state_list_anim = 2130837527;
        public static int mtrl_chip_state_list_anim = 2130837528;
        public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;
        public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;
        public static int mtrl_extended_fab_hide_motion_spec = 2130837531;
        public static int mtrl_extended_fab_show_motion_spec = 2130837532;
        public static int mtrl_extended_fab_state_list_animator = 2130837533;
        public static int mtrl_fab_hide_motion_spec = 2130837534;
        public static int mtrl_fab_show_motion_spec = 2130837535;
        public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837536;
        public static int mtrl_fab_transformation_sheet_expand_spec = 2130837537;

        public animator() {
        }
    }

    public static final class array extends AaptR.array {
        /**
         * Array resource IDs have type byte 0x03, so this first entry is 0x7F030000.
         */
        public static int assume_strong_biometrics_models = 2130903040;
        public static int crypto_fingerprint_fallback_prefixes = 2130903041;
        public static int crypto_fingerprint_fallback_vendors = 2130903042;
        public static int delay_showing_prompt_models = 2130903043;
        public static int hide_fingerprint_instantly_prefixes = 2130903044;

        public array() {
        }
    }

    /**
     * Boolean resource IDs have type 0x05; this last field is 0x7F050005 (entry 5).
     */
    public static final class bool extends AaptR.bool {
        public static int abc_action_bar_embed_tabs = 2131034112;
        public static int abc_config_actionMenuItemAllCaps = 2131034113;
        public static int mtrl_btn_textappearance_all_caps = 2131034117;

        public bool() {
        }
    }

    public static final class layout extends AaptR.layout {
    }
}
