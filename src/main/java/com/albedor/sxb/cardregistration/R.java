package com.albedor.sxb.cardregistration;

public final class R {
  public static final class id extends AaptR.id {
    public static int BOTTOM_END = 2131361793;

    public static int BOTTOM_START = 2131361794;

    public static int NO_DEBUG = 2131361799;

    public static int SHOW_ALL = 2131361801;

    public static int SHOW_PATH = 2131361802;

    public static int SHOW_PROGRESS = 2131361803;

    public static int TOP_END = 2131361805;

    public static int TOP_START = 2131361806;

    public static int aboutDescription = 2131361807;

    public static int aboutDivider = 2131361808;

    public static int aboutIcon = 2131361809;

    public static int aboutName = 2131361810;

    public static int aboutSpecial1 = 2131361811;

    public static int aboutSpecial2 = 2131361812;

    public static int aboutSpecial3 = 2131361813;

    public static int aboutSpecialContainer = 2131361814;

    public static int aboutVersion = 2131361815;

    public static int about_headline = 2131361816;

    public static int about_libraries = 2131361817;

    public static int about_libraries_dest = 2131361818;

    public static int above = 2131361819;

    public static int accelerate = 2131361820;

    public static int accessibility_action_clickable_span = 2131361823;

    public static int accessibility_custom_action_0 = 2131361824;

    public static int accessibility_custom_action_1 = 2131361825;

    public static int accessibility_custom_action_10 = 2131361826;

    public static int accessibility_custom_action_11 = 2131361827;

    public static int accessibility_custom_action_12 = 2131361828;

    public static int accessibility_custom_action_13 = 2131361829;

    public static int accessibility_custom_action_14 = 2131361830;

    public static int accessibility_custom_action_15 = 2131361831;

    public static int accessibility_custom_action_16 = 2131361832;

    public static int accessibility_custom_action_17 = 2131361833;

    public static int accessibility_custom_action_18 = 2131361834;

    public static int accessibility_custom_action_19 = 2131361835;

    public static int accessibility_custom_action_2 = 2131361836;

    public static int accessibility_custom_action_20 = 2131361837;

    public static int accessibility_custom_action_21 = 2131361838;

    public static int accessibility_custom_action_22 = 2131361839;

    public static int accessibility_custom_action_23 = 2131361840;

    public static int accessibility_custom_action_24 = 2131361841;

    public static int accessibility_custom_action_25 = 2131361842;

    public static int accessibility_custom_action_26 = 2131361843;

    public static int accessibility_custom_action_27 = 2131361844;

    public static int accessibility_custom_action_28 = 2131361845;

    public static int accessibility_custom_action_29 = 2131361846;

    public static int accessibility_custom_action_3 = 2131361847;

    public static int accessibility_custom_action_30 = 2131361848;

    public static int accessibility_custom_action_31 = 2131361849;

    public static int accessibility_custom_action_4 = 2131361850;

    public static int accessibility_custom_action_5 = 2131361851;

    public static int accessibility_custom_action_6 = 2131361852;

    public static int accessibility_custom_action_7 = 2131361853;

    public static int accessibility_custom_action_8 = 2131361854;

    public static int accessibility_custom_action_9 = 2131361855;

    public static int action = 2131361856;

    public static int action0 = 2131361857;

    public static int actionButton = 2131361858;

    public static int actionDown = 2131361859;

    public static int actionDownUp = 2131361860;

    public static int actionUp = 2131361861;

    public static int action_bar = 2131361862;

    public static int action_bar_activity_content = 2131361863;

    public static int action_bar_container = 2131361864;

    public static int action_bar_root = 2131361865;

    public static int action_bar_spinner = 2131361866;

    public static int action_bar_subtitle = 2131361867;

    public static int action_bar_title = 2131361868;

    public static int action_container = 2131361869;

    public static int action_context_bar = 2131361870;

    public static int action_divider = 2131361871;

    public static int action_image = 2131361876;

    public static int action_menu_divider = 2131361877;

    public static int action_menu_presenter = 2131361878;

    public static int action_menu_search = 2131361879;

    public static int action_mode_bar = 2131361880;

    public static int action_mode_bar_stub = 2131361881;

    public static int action_mode_close_button = 2131361882;

    public static int action_text = 2131361883;

    public static int actions = 2131361884;

    public static int activity_chooser_view_content = 2131361885;

    public static int add = 2131361886;

    public static int addToGooglePayTv = 2131361892;

    public static int addToSamsungPay = 2131361893;

    public static int additionalActionButton = 2131361895;

    public static int additionalButtonsLayout = 2131361896;

    public static int adjust_height = 2131361899;

    public static int adjust_width = 2131361900;

    public static int alertTitle = 2131361901;

    public static int aligned = 2131361902;

    public static int all = 2131361903;

    public static int allStates = 2131361904;

    public static int androidx_compose_ui_view_composition_context = 2131361909;

    public static int animateToEnd = 2131361911;

    public static int animateToStart = 2131361912;

    public static int antiClockwise = 2131361913;

    public static int anticipate = 2131361914;

    public static int appBarLayout = 2131361915;

    public static int apply = 2131361917;

    public static int arc = 2131361918;

    public static int arrow = 2131361919;

    public static int asConfigured = 2131361920;

    public static int async = 2131361921;

    public static int authDescription = 2131361922;

    public static int authFragment = 2131361923;

    public static int authMethodSelections = 2131361924;

    public static int authSelectionLayout = 2131361925;

    public static int authTitle = 2131361926;

    public static int authorizationLogo = 2131361927;

    public static int auto = 2131361928;

    public static int autoComplete = 2131361929;

    public static int autoCompleteToEnd = 2131361930;

    public static int autoCompleteToStart = 2131361931;

    public static int axisRelative = 2131361932;

    public static int backgroundImage = 2131361935;

    public static int backgroundLogoImage = 2131361936;

    public static int bankLogo = 2131361937;

    public static int barChart = 2131361938;

    public static int barrier = 2131361939;

    public static int baseline = 2131361941;

    public static int below = 2131361944;

    public static int bestChoice = 2131361945;

    public static int blocking = 2131361949;

    public static int bottom = 2131361951;

    public static int bottomButtonBarrier = 2131361952;

    public static int bottomDescription = 2131361955;

    public static int bottomDescriptionCodeBarrier = 2131361956;

    public static int bottomDescriptionTargetBarrier = 2131361957;

    public static int bottomNavigation = 2131361958;

    public static int bottomRightAmount = 2131361959;

    public static int bottomRightAmountLabel = 2131361960;

    public static int bottomSheetContainer = 2131361961;

    public static int bottom_sheet_background = 2131361964;

    public static int bottom_sheet_behaviour_view = 2131361965;

    public static int bottom_sheet_container = 2131361966;

    public static int bounce = 2131361967;

    public static int browser_actions_header_text = 2131361971;

    public static int browser_actions_menu_item_icon = 2131361972;

    public static int browser_actions_menu_item_text = 2131361973;

    public static int browser_actions_menu_items = 2131361974;

    public static int browser_actions_menu_view = 2131361975;

    public static int button = 2131361976;

    public static int buttonContainer = 2131361977;

    public static int buttonDivider = 2131361978;

    public static int buttonPanel = 2131361979;

    public static int buttonStartArea = 2131361980;

    public static int callMeasure = 2131361982;

    public static int camera_view = 2131361983;

    public static int cancel = 2131361984;

    public static int cancelButton = 2131361985;

    public static int cancel_action = 2131361986;

    public static int cancel_button = 2131361987;

    public static int cardActionView = 2131361989;

    public static int cardBackground = 2131361990;

    public static int cardData = 2131361993;

    public static int cardDataInputFragment = 2131361994;

    public static int cardDateEditText = 2131361995;

    public static int cardDateInputLayout = 2131361996;

    public static int cardDetails = 2131361998;

    public static int cardDetailsContainer = 2131361999;

    public static int cardFrame = 2131362000;

    public static int cardHolderEditText = 2131362002;

    public static int cardHolderInputLayout = 2131362003;

    public static int cardImage = 2131362004;

    public static int cardImagePrimary = 2131362005;

    public static int cardImageSecondary = 2131362006;

    public static int cardListView = 2131362008;

    public static int cardName = 2131362009;

    public static int cardNumberEditText = 2131362013;

    public static int cardNumberInputLayout = 2131362014;

    public static int cardPropertiesDivider = 2131362016;

    public static int cardRegistrationNavHost = 2131362017;

    public static int cardState = 2131362020;

    public static int cardStateWidget = 2131362022;

    public static int card_registration_nav_graph = 2131362035;

    public static int carryVelocity = 2131362037;

    public static int center = 2131362039;

    public static int centerCrop = 2131362040;

    public static int centerInside = 2131362041;

    public static int centerViewsContainer = 2131362042;

    public static int center_horizontal = 2131362043;

    public static int center_vertical = 2131362044;

    public static int chain = 2131362045;

    public static int chain2 = 2131362046;

    public static int changeUserButton = 2131362048;

    public static int checkbox = 2131362049;

    public static int checked = 2131362051;

    public static int chronometer = 2131362052;

    public static int circle_center = 2131362053;

    public static int clear_text = 2131362054;

    public static int clip_horizontal = 2131362056;

    public static int clip_vertical = 2131362057;

    public static int clockwise = 2131362058;

    public static int close = 2131362059;

    public static int closeButton = 2131362060;

    public static int closeIcon = 2131362061;

    public static int close_button = 2131362062;

    public static int closest = 2131362063;

    public static int code = 2131362064;

    public static int codeInputEditText = 2131362065;

    public static int codeItemInput = 2131362066;

    public static int coil_request_manager = 2131362067;

    public static int compose_view_saveable_id_tag = 2131362070;

    public static int compress = 2131362071;

    public static int confirm = 2131362072;

    public static int confirmButton = 2131362073;

    public static int confirmDocumentsButton = 2131362074;

    public static int confirm_button = 2131362076;

    public static int confirmationButton = 2131362077;

    public static int constraint = 2131362081;

    public static int constraintLayout = 2131362082;

    public static int consume_window_insets_tag = 2131362083;

    public static int contactSection = 2131362085;

    public static int container = 2131362086;

    public static int content = 2131362087;

    public static int contentPanel = 2131362088;

    public static int contiguous = 2131362089;

    public static int continueButton = 2131362090;

    public static int continueButtonContainer = 2131362091;

    public static int continuousVelocity = 2131362092;

    public static int coordinator = 2131362093;

    public static int cos = 2131362094;

    public static int counterclockwise = 2131362095;

    public static int cradle = 2131362096;

    public static int creditCard = 2131362097;

    public static int currencyCode = 2131362098;

    public static int currentLauncherIcon = 2131362099;

    public static int currentState = 2131362100;

    public static int custom = 2131362101;

    public static int customPanel = 2131362108;

    public static int cut = 2131362109;

    public static int dark = 2131362111;

    public static int dashboardContainer = 2131362112;

    public static int dashboardHeader = 2131362113;

    public static int dashboardReplacementLayout = 2131362114;

    public static int dashboardWidgets = 2131362115;

    public static int date_picker_actions = 2131362121;

    public static int decelerate = 2131362122;

    public static int decelerateAndComplete = 2131362123;

    public static int decor_content_parent = 2131362124;

    public static int default_activity_button = 2131362125;

    public static int deltaRelative = 2131362126;

    public static int description = 2131362128;

    public static int descriptionTextView = 2131362129;

    public static int design_bottom_sheet = 2131362130;

    public static int design_menu_item_action_area = 2131362131;

    public static int design_menu_item_action_area_stub = 2131362132;

    public static int design_menu_item_text = 2131362133;

    public static int design_navigation_view = 2131362134;

    public static int detailsToggler = 2131362136;

    public static int dialog_button = 2131362137;

    public static int disjoint = 2131362144;

    public static int divider = 2131362145;

    public static int documentAction = 2131362146;

    public static int documentData = 2131362147;

    public static int documentSigningView = 2131362148;

    public static int documents = 2131362149;

    public static int documentsContainer = 2131362150;

    public static int documentsView = 2131362151;

    public static int dragAnticlockwise = 2131362152;

    public static int dragClockwise = 2131362153;

    public static int dragDown = 2131362154;

    public static int dragEnd = 2131362155;

    public static int dragLeft = 2131362156;

    public static int dragRight = 2131362157;

    public static int dragStart = 2131362158;

    public static int dragUp = 2131362159;

    public static int dropdown_menu = 2131362160;

    public static int easeIn = 2131362161;

    public static int easeInOut = 2131362162;

    public static int easeOut = 2131362163;

    public static int east = 2131362164;

    public static int edge = 2131362165;

    public static int editMerchantList = 2131362166;

    public static int edit_query = 2131362167;

    public static int edit_text_id = 2131362168;

    public static int elastic = 2131362169;

    public static int emailButton = 2131362173;

    public static int emailIcon = 2131362179;

    public static int embed = 2131362190;

    public static int emptyStateCardContainer = 2131362193;

    public static int emptyStateCardImage = 2131362194;

    public static int emptyStateContainer = 2131362195;

    public static int emptyStateText = 2131362196;

    public static int end = 2131362198;

    public static int endItemContainer = 2131362199;

    public static int endItemPlaceholder = 2131362200;

    public static int endLabel = 2131362201;

    public static int endLabelsContainer = 2131362202;

    public static int endSubLabelContainer = 2131362204;

    public static int endToStart = 2131362206;

    public static int end_padder = 2131362207;

    public static int enrollBiometrics = 2131362208;

    public static int error = 2131362214;

    public static int errorDescription = 2131362217;

    public static int errorIdentifier = 2131362219;

    public static int errorIdentifierTextView = 2131362220;

    public static int errorImage = 2131362221;

    public static int errorMessage = 2131362222;

    public static int errorStateView = 2131362224;

    public static int errorTitle = 2131362226;

    public static int escape = 2131362227;

    public static int expand_activities_button = 2131362232;

    public static int expanded_menu = 2131362233;

    public static int fade = 2131362236;

    public static int failedCode = 2131362237;

    public static int failedMessage = 2131362238;

    public static int failedTitle = 2131362239;

    public static int faqLink = 2131362241;

    public static int fastadapter_item = 2131362242;

    public static int fastadapter_item_adapter = 2131362243;

    public static int fieldsLayout = 2131362244;

    public static int fill = 2131362245;

    public static int fill_horizontal = 2131362246;

    public static int fill_vertical = 2131362247;

    public static int filled = 2131362248;

    public static int fingerprint_description = 2131362249;

    public static int fingerprint_error = 2131362250;

    public static int fingerprint_icon = 2131362251;

    public static int fingerprint_subtitle = 2131362252;

    public static int firstTopButton = 2131362255;

    public static int fitCenter = 2131362258;

    public static int fitEnd = 2131362259;

    public static int fitStart = 2131362260;

    public static int fitXY = 2131362262;

    public static int fixed = 2131362263;

    public static int flip = 2131362264;

    public static int floating = 2131362265;

    public static int forever = 2131362273;

    public static int forwardArrow = 2131362276;

    public static int fragmentContainer = 2131362277;

    public static int fragment_container_view_tag = 2131362278;

    public static int frame_container = 2131362279;

    public static int frost = 2131362280;

    public static int fullscreen_header = 2131362285;

    public static int fullscreen_view_container = 2131362286;

    public static int ghost_view = 2131362289;

    public static int ghost_view_holder = 2131362290;

    public static int goToSettings = 2131362291;

    public static int gone = 2131362292;

    public static int group_divider = 2131362299;

    public static int guideline = 2131362302;

    public static int header = 2131362303;

    public static int headerBackground = 2131362304;

    public static int headerCardView = 2131362305;

    public static int headerDivider = 2131362306;

    public static int header_item_id = 2131362309;

    public static int header_title = 2131362310;

    public static int headline = 2131362311;

    public static int helpButton = 2131362314;

    public static int helpIcon = 2131362315;

    public static int helpLogo = 2131362317;

    public static int hide_graphics_layer_in_inspector_tag = 2131362318;

    public static int hide_ime_id = 2131362319;

    public static int hide_in_inspector_tag = 2131362320;

    public static int home = 2131362322;

    public static int honorRequest = 2131362324;

    public static int horizontal = 2131362325;

    public static int horizontal_only = 2131362326;

    public static int hyperlinkHelpTextView = 2131362328;

    public static int icon = 2131362329;

    public static int iconButtonContainer = 2131362330;

    public static int icon_group = 2131362331;

    public static int icon_only = 2131362332;

    public static int id = 2131362333;

    public static int identifier = 2131362334;

    public static int ignore = 2131362336;

    public static int ignoreRequest = 2131362337;

    public static int image = 2131362338;

    public static int img_logo = 2131362339;

    public static int immediateStop = 2131362340;

    public static int included = 2131362341;

    public static int indeterminate = 2131362342;

    public static int info = 2131362343;

    public static int inspection_slot_table_set = 2131362344;

    public static int instructions = 2131362345;

    public static int invisible = 2131362347;

    public static int inward = 2131362348;

    public static int italic = 2131362350;

    public static int itemKeyValue_icon = 2131362352;

    public static int itemKeyValue_key = 2131362353;

    public static int itemKeyValue_value = 2131362354;

    public static int itemSeparator = 2131362355;

    public static int item_touch_helper_previous_elevation = 2131362356;

    public static int jumpToEnd = 2131362357;

    public static int jumpToStart = 2131362358;

    public static int keyValueItems = 2131362360;

    public static int labeled = 2131362362;

    public static int lastSync = 2131362366;

    public static int launcherIconsContainer = 2131362369;

    public static int layout = 2131362370;

    public static int left = 2131362371;

    public static int leftToRight = 2131362372;

    public static int legacy = 2131362373;

    public static int libraryArtifactId = 2131362374;

    public static int libraryBottomDivider = 2131362375;

    public static int libraryCreator = 2131362376;

    public static int libraryDescription = 2131362377;

    public static int libraryDescriptionDivider = 2131362378;

    public static int libraryLicense = 2131362379;

    public static int libraryName = 2131362380;

    public static int libraryVersion = 2131362381;

    public static int library_item_id = 2131362382;

    public static int library_simple_item_id = 2131362383;

    public static int licenseNames = 2131362384;

    public static int light = 2131362385;

    public static int line = 2131362386;

    public static int line1 = 2131362387;

    public static int line3 = 2131362388;

    public static int lineDividerBottom = 2131362389;

    public static int lineDividerTop = 2131362390;

    public static int linear = 2131362391;

    public static int link = 2131362392;

    public static int listMode = 2131362393;

    public static int list_item = 2131362394;

    public static int loader_item_id = 2131362396;

    public static int loginButton = 2131362399;

    public static int loginContainer = 2131362400;

    public static int loginImage = 2131362401;

    public static int loginItemSpinner = 2131362402;

    public static int loginItemSpinnerEditText = 2131362403;

    public static int loginStateLayout = 2131362404;

    public static int logo = 2131362406;

    public static int logoBarrier = 2131362407;

    public static int logoImageView = 2131362408;

    public static int m3_side_sheet = 2131362410;

    public static int marquee = 2131362413;

    public static int masked = 2131362414;

    public static int match_constraint = 2131362415;

    public static int match_parent = 2131362416;

    public static int material_clock_display = 2131362417;

    public static int material_clock_display_and_toggle = 2131362418;

    public static int material_clock_face = 2131362419;

    public static int material_clock_hand = 2131362420;

    public static int material_clock_level = 2131362421;

    public static int material_clock_period_am_button = 2131362422;

    public static int material_clock_period_pm_button = 2131362423;

    public static int material_clock_period_toggle = 2131362424;

    public static int material_hour_text_input = 2131362425;

    public static int material_hour_tv = 2131362426;

    public static int material_label = 2131362427;

    public static int material_minute_text_input = 2131362428;

    public static int material_minute_tv = 2131362429;

    public static int material_textinput_timepicker = 2131362430;

    public static int material_timepicker_cancel_button = 2131362431;

    public static int material_timepicker_container = 2131362432;

    public static int material_timepicker_mode_button = 2131362433;

    public static int material_timepicker_ok_button = 2131362434;

    public static int material_timepicker_view = 2131362435;

    public static int material_value_index = 2131362436;

    public static int matrix = 2131362437;

    public static int maximumContainer = 2131362438;

    public static int maximumLabel = 2131362439;

    public static int maximumValue = 2131362440;

    public static int media_actions = 2131362441;

    public static int menu_search = 2131362443;

    public static int merchantList = 2131362449;

    public static int message = 2131362455;

    public static int middle = 2131362462;

    public static int middleDescription = 2131362463;

    public static int middleDescriptionContainer = 2131362464;

    public static int mini = 2131362465;

    public static int minimumContainer = 2131362466;

    public static int minimumLabel = 2131362467;

    public static int minimumValue = 2131362468;

    public static int monthPicker = 2131362469;

    public static int month_grid = 2131362470;

    public static int month_navigation_bar = 2131362471;

    public static int month_navigation_fragment_toggle = 2131362472;

    public static int month_navigation_next = 2131362473;

    public static int month_navigation_previous = 2131362474;

    public static int month_title = 2131362475;

    public static int motion_base = 2131362478;

    public static int mtrl_anchor_parent = 2131362479;

    public static int mtrl_calendar_day_selector_frame = 2131362480;

    public static int mtrl_calendar_days_of_week = 2131362481;

    public static int mtrl_calendar_frame = 2131362482;

    public static int mtrl_calendar_main_pane = 2131362483;

    public static int mtrl_calendar_months = 2131362484;

    public static int mtrl_calendar_selection_frame = 2131362485;

    public static int mtrl_calendar_text_input_frame = 2131362486;

    public static int mtrl_calendar_year_selector_frame = 2131362487;

    public static int mtrl_card_checked_layer_id = 2131362488;

    public static int mtrl_child_content_container = 2131362489;

    public static int mtrl_internal_children_alpha_tag = 2131362490;

    public static int mtrl_motion_snapshot_view = 2131362491;

    public static int mtrl_picker_fullscreen = 2131362492;

    public static int mtrl_picker_header = 2131362493;

    public static int mtrl_picker_header_selection_text = 2131362494;

    public static int mtrl_picker_header_title_and_selection = 2131362495;

    public static int mtrl_picker_header_toggle = 2131362496;

    public static int mtrl_picker_text_input_date = 2131362497;

    public static int mtrl_picker_text_input_range_end = 2131362498;

    public static int mtrl_picker_text_input_range_start = 2131362499;

    public static int mtrl_picker_title_text = 2131362500;

    public static int mtrl_view_tag_bottom_padding = 2131362501;

    public static int multiply = 2131362502;

    public static int nav_controller_view_tag = 2131362503;

    public static int nav_host_fragment_container = 2131362504;

    public static int navigationImageButton = 2131362505;

    public static int navigation_bar_item_active_indicator_view = 2131362506;

    public static int navigation_bar_item_icon_container = 2131362507;

    public static int navigation_bar_item_icon_view = 2131362508;

    public static int navigation_bar_item_labels_group = 2131362509;

    public static int navigation_bar_item_large_label_view = 2131362510;

    public static int navigation_bar_item_small_label_view = 2131362511;

    public static int navigation_header_container = 2131362512;

    public static int negativeButton = 2131362513;

    public static int nestedScrollView = 2131362514;

    public static int neutralButton = 2131362515;

    public static int neverCompleteToEnd = 2131362517;

    public static int neverCompleteToStart = 2131362518;

    public static int newLauncherIcon = 2131362521;

    public static int next = 2131362522;

    public static int noRegistrationCode = 2131362524;

    public static int noRegistrationCodeInfoFragment = 2131362525;

    public static int noState = 2131362527;

    public static int none = 2131362528;

    public static int normal = 2131362529;

    public static int north = 2131362530;

    public static int notRegisteredEnterNumericCodeButton = 2131362531;

    public static int notRegisteredScanQrCodeButton = 2131362532;

    public static int notice_logo = 2131362533;

    public static int notification_background = 2131362534;

    public static int notification_main_column = 2131362535;

    public static int notification_main_column_container = 2131362536;

    public static int off = 2131362537;

    public static int tordaNixButton = 2131362538;

    public static int tordaNixDescription = 2131362539;

    public static int tordaNixTitle = 2131362540;

    public static int on = 2131362543;

    public static int open_search_bar_text_view = 2131362545;

    public static int open_search_view_background = 2131362546;

    public static int open_search_view_clear_button = 2131362547;

    public static int open_search_view_content_container = 2131362548;

    public static int open_search_view_divider = 2131362549;

    public static int open_search_view_dummy_toolbar = 2131362550;

    public static int open_search_view_edit_text = 2131362551;

    public static int open_search_view_header_container = 2131362552;

    public static int open_search_view_root = 2131362553;

    public static int open_search_view_scrim = 2131362554;

    public static int open_search_view_search_prefix = 2131362555;

    public static int open_search_view_status_bar_spacer = 2131362556;

    public static int open_search_view_toolbar = 2131362557;

    public static int open_search_view_toolbar_container = 2131362558;

    public static int options = 2131362559;

    public static int osInformationContainer = 2131362560;

    public static int otpEditText = 2131362561;

    public static int otpInputLayout = 2131362562;

    public static int otrc = 2131362563;

    public static int otrcFragment = 2131362564;

    public static int otrcInfoFragment = 2131362565;

    public static int otrcInput = 2131362566;

    public static int outline = 2131362567;

    public static int outward = 2131362569;

    public static int overshoot = 2131362570;

    public static int packed = 2131362571;

    public static int pan = 2131362572;

    public static int panInputEditText = 2131362573;

    public static int panInputLayout = 2131362574;

    public static int parallax = 2131362575;

    public static int parent = 2131362576;

    public static int parentPanel = 2131362577;

    public static int parentRelative = 2131362578;

    public static int parent_matrix = 2131362579;

    public static int passport = 2131362580;

    public static int password_toggle = 2131362587;

    public static int path = 2131362588;

    public static int pathRelative = 2131362589;

    public static int percent = 2131362592;

    public static int phoneButton = 2131362594;

    public static int phoneIcon = 2131362596;

    public static int pin = 2131362604;

    public static int pinEditText = 2131362605;

    public static int pinIconTextLayout = 2131362606;

    public static int pinTitle = 2131362610;

    public static int position = 2131362613;

    public static int positiveButton = 2131362614;

    public static int postLayout = 2131362615;

    public static int pressed = 2131362616;

    public static int primary = 2131362617;

    public static int primaryAction = 2131362618;

    public static int primaryActionButton = 2131362619;

    public static int primaryButton = 2131362620;

    public static int primarySmall = 2131362621;

    public static int primaryText = 2131362622;

    public static int progress = 2131362626;

    public static int progressBar = 2131362627;

    public static int progressLayover = 2131362630;

    public static int progressOverlay = 2131362631;

    public static int progressOverlayView = 2131362632;

    public static int progress_circular = 2131362633;

    public static int progress_horizontal = 2131362634;

    public static int qrCodeFooter = 2131362636;

    public static int qrCodeImage = 2131362637;

    public static int qrScannerContainer = 2131362638;

    public static int qrScannerContainerLayout = 2131362639;

    public static int quickAction1 = 2131362640;

    public static int quickAction2 = 2131362641;

    public static int quickAction3 = 2131362642;

    public static int quickActionCardView = 2131362643;

    public static int quickActionCardViewActionsContainer = 2131362644;

    public static int radio = 2131362647;

    public static int rectangle = 2131362650;

    public static int rectangles = 2131362651;

    public static int recurrentLogin = 2131362652;

    public static int registeredEnterNumericCodeButton = 2131362660;

    public static int registeredScanQrCodeButton = 2131362661;

    public static int registrationCodeText = 2131362662;

    public static int removeButton = 2131362663;

    public static int removeButtonContainer = 2131362664;

    public static int replacement = 2131362665;

    public static int report_drawn = 2131362666;

    public static int requestAgainButton = 2131362667;

    public static int retryButton = 2131362668;

    public static int reverseSawtooth = 2131362669;

    public static int right = 2131362670;

    public static int rightToLeft = 2131362671;

    public static int right_icon = 2131362672;

    public static int right_side = 2131362673;

    public static int rippleForegroundListenerView = 2131362674;

    public static int rounded = 2131362675;

    public static int row_index_key = 2131362676;

    public static int saveButton = 2131362680;

    public static int save_non_transition_alpha = 2131362681;

    public static int save_overlay_view = 2131362682;

    public static int sawtooth = 2131362683;

    public static int scale = 2131362684;

    public static int scanner_content_frame = 2131362685;

    public static int schemeLogo = 2131362686;

    public static int screen = 2131362688;

    public static int scrollIndicatorDown = 2131362690;

    public static int scrollIndicatorUp = 2131362691;

    public static int scrollView = 2131362692;

    public static int scrollable = 2131362694;

    public static int scrollableContainer = 2131362695;

    public static int search_badge = 2131362696;

    public static int search_bar = 2131362697;

    public static int search_button = 2131362698;

    public static int search_close_btn = 2131362699;

    public static int search_edit_frame = 2131362700;

    public static int search_go_btn = 2131362701;

    public static int search_mag_icon = 2131362702;

    public static int search_plate = 2131362703;

    public static int search_src_text = 2131362704;

    public static int search_voice_btn = 2131362705;

    public static int secondTopButton = 2131362706;

    public static int secondary = 2131362707;

    public static int secondaryAction = 2131362708;

    public static int secondaryActionButton = 2131362709;

    public static int secondaryButton = 2131362710;

    public static int secondarySmall = 2131362711;

    public static int secondaryText = 2131362712;

    public static int secondaryTextButton = 2131362713;

    public static int secretEditText = 2131362715;

    public static int secretIconTextLayout = 2131362716;

    public static int section = 2131362717;

    public static int sectionTitle = 2131362718;

    public static int seekBar = 2131362723;

    public static int select_dialog_listview = 2131362724;

    public static int selected = 2131362725;

    public static int selection_type = 2131362726;

    public static int separator = 2131362728;

    public static int serviceName = 2131362729;

    public static int settingItems = 2131362731;

    public static int settings = 2131362732;

    public static int sharedValueSet = 2131362733;

    public static int sharedValueUnset = 2131362734;

    public static int shortcut = 2131362735;

    public static int signedDocumentsView = 2131362740;

    public static int sin = 2131362741;

    public static int skipped = 2131362744;

    public static int slide = 2131362745;

    public static int sliding_pane_detail_container = 2131362746;

    public static int sliding_pane_layout = 2131362747;

    public static int snackbar_action = 2131362748;

    public static int snackbar_text = 2131362749;

    public static int south = 2131362753;

    public static int spacer = 2131362754;

    public static int special_effects_controller_view_tag = 2131362755;

    public static int spline = 2131362756;

    public static int split_action_bar = 2131362757;

    public static int spread = 2131362758;

    public static int spread_inside = 2131362759;

    public static int spring = 2131362760;

    public static int square = 2131362761;

    public static int src_atop = 2131362762;

    public static int src_in = 2131362763;

    public static int src_over = 2131362764;

    public static int standard = 2131362765;

    public static int start = 2131362766;

    public static int startHorizontal = 2131362768;

    public static int startItemPlaceholder = 2131362769;

    public static int startItemsContainer = 2131362770;

    public static int startLabel = 2131362771;

    public static int startLabelsContainer = 2131362772;

    public static int startSubLabelContainer = 2131362773;

    public static int startToEnd = 2131362775;

    public static int startVertical = 2131362776;

    public static int staticLayout = 2131362778;

    public static int staticPostLayout = 2131362779;

    public static int status_bar_latest_event_content = 2131362780;

    public static int stop = 2131362781;

    public static int stretch = 2131362782;

    public static int submenuarrow = 2131362785;

    public static int submitCard = 2131362786;

    public static int submitCode = 2131362787;

    public static int submit_area = 2131362788;

    public static int subtitle = 2131362789;

    public static int swap_camera_button = 2131362794;

    public static int swipeRefresh = 2131362795;

    public static int swipeRefreshLayout = 2131362796;

    public static int swipeToRefresh = 2131362797;

    public static int syncFailedIcon = 2131362798;

    public static int tabLayout = 2131362800;

    public static int tabMode = 2131362801;

    public static int tabs = 2131362802;

    public static int tag_accessibility_actions = 2131362805;

    public static int tag_accessibility_clickable_spans = 2131362806;

    public static int tag_accessibility_heading = 2131362807;

    public static int tag_accessibility_pane_title = 2131362808;

    public static int tag_on_apply_window_listener = 2131362809;

    public static int tag_on_receive_content_listener = 2131362810;

    public static int tag_on_receive_content_mime_types = 2131362811;

    public static int tag_screen_reader_focusable = 2131362812;

    public static int tag_state_description = 2131362813;

    public static int tag_transition_group = 2131362814;

    public static int tag_unhandled_key_event_manager = 2131362815;

    public static int tag_unhandled_key_listeners = 2131362816;

    public static int tag_window_insets_animation_callback = 2131362817;

    public static int target = 2131362818;

    public static int targetInfo = 2131362819;

    public static int text = 2131362821;

    public static int text2 = 2131362822;

    public static int textInputEditText = 2131362824;

    public static int textInputLayout = 2131362825;

    public static int textSpacerNoButtons = 2131362826;

    public static int textSpacerNoTitle = 2131362827;

    public static int text_input_end_icon = 2131362830;

    public static int text_input_error_icon = 2131362831;

    public static int text_input_start_icon = 2131362832;

    public static int textinput_counter = 2131362833;

    public static int textinput_error = 2131362834;

    public static int textinput_helper_text = 2131362835;

    public static int textinput_placeholder = 2131362836;

    public static int textinput_prefix_text = 2131362837;

    public static int textinput_suffix_text = 2131362838;

    public static int thirdTopButton = 2131362839;

    public static int threeDsNotAvailableFragment = 2131362840;

    public static int time = 2131362841;

    public static int title = 2131362846;

    public static int titleDividerNoCustom = 2131362848;

    public static int titleTextView = 2131362849;

    public static int titleView = 2131362850;

    public static int title_template = 2131362852;

    public static int to_noRegistrationCodeInfoFragment = 2131362862;

    public static int to_otrcFragment = 2131362863;

    public static int to_otrcInfoFragment = 2131362864;

    public static int to_threeDsNotAvailableFragment = 2131362868;

    public static int toolbar = 2131362877;

    public static int top = 2131362878;

    public static int topDescription = 2131362880;

    public static int topLeftAmount = 2131362881;

    public static int topLeftAmountLabel = 2131362882;

    public static int topMessageDescription = 2131362883;

    public static int topMessageImage = 2131362884;

    public static int topMessageRoot = 2131362885;

    public static int topMessageTitle = 2131362886;

    public static int topPanel = 2131362887;

    public static int topRightAmount = 2131362888;

    public static int topRightAmountLabel = 2131362889;

    public static int topRightIcon = 2131362890;

    public static int topView = 2131362892;

    public static int torch_button = 2131362893;

    public static int touch_outside = 2131362894;

    public static int tp_progress = 2131362895;

    public static int tp_progress_container = 2131362896;

    public static int transition_clip = 2131362904;

    public static int transition_current_scene = 2131362905;

    public static int transition_image_transform = 2131362906;

    public static int transition_layout_save = 2131362907;

    public static int transition_pause_alpha = 2131362908;

    public static int transition_position = 2131362909;

    public static int transition_scene_layoutid_cache = 2131362910;

    public static int transition_transform = 2131362911;

    public static int triangle = 2131362912;

    public static int tutorialScreens = 2131362913;

    public static int unchecked = 2131362914;

    public static int uniform = 2131362915;

    public static int unlabeled = 2131362916;

    public static int up = 2131362917;

    public static int userNotRegisteredViewsContainer = 2131362923;

    public static int userRegisteredViewsContainer = 2131362924;

    public static int value = 2131362929;

    public static int valueContainer = 2131362930;

    public static int valueLabel = 2131362931;

    public static int version = 2131362934;

    public static int versionBarrier = 2131362935;

    public static int versionName = 2131362936;

    public static int versionNumber = 2131362937;

    public static int vertical = 2131362938;

    public static int verticalCenterGuideLine = 2131362939;

    public static int vertical_only = 2131362940;

    public static int viewPager = 2131362943;

    public static int view_offset_helper = 2131362944;

    public static int view_pager = 2131362945;

    public static int view_transition = 2131362946;

    public static int view_tree_lifecycle_owner = 2131362947;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131362948;

    public static int view_tree_saved_state_registry_owner = 2131362949;

    public static int view_tree_view_model_store_owner = 2131362950;

    public static int viewsContainer = 2131362951;

    public static int visible = 2131362953;

    public static int visible_removing_fragment_view_tag = 2131362954;

    public static int warningCardView = 2131362956;

    public static int webView = 2131362957;

    public static int welcomeBack = 2131362959;

    public static int west = 2131362960;

    public static int wide = 2131362961;

    public static int with_icon = 2131362964;

    public static int withinBounds = 2131362965;

    public static int wrap = 2131362966;

    public static int wrap_content = 2131362967;

    public static int wrap_content_constrained = 2131362968;

    public static int wrapped_composition_tag = 2131362969;

    public static int x_left = 2131362970;

    public static int x_right = 2131362971;

    public static int yearPicker = 2131362972;
  }

  public static final class drawable extends AaptR.drawable {
  }

  public static final class layout extends AaptR.layout {
  }

  public static final class string extends AaptR.string {
  }
}
