package com.albedor.sxb.threeds;

public final class R {
  /**
   * Holds the integer ids for views and other id-typed resources of this package. Each value follows
   * Android's resource id layout 0xPPTTEEEE. The top byte 0x7f is the app's own package. The next
   * byte, 0x0a, is shared by every field here and marks the id type in this table. The low 16 bits
   * are the entry index. The build tool assigns these numbers, so a value can change whenever an id
   * is added or removed. Look ids up by field name at runtime and never store the raw number
   * anywhere that outlives the installed build. The fields are static but not final, so they are not
   * compile-time constants. A read is not inlined into callers, and a field cannot be used as a
   * switch case label, so compare with if/else instead. Nothing should assign to these fields: a new
   * value would be seen by every later lookup in the process.
   */
  public static final class id extends AaptR.id {
  	/**
  	 * Entries are sorted by name in plain code-point order, and the numbers rise in that same
  	 * order. Uppercase letters sort before lowercase, which is why the uppercase names come first
  	 * and the lowercase names start at aboutDescription. The numbering has gaps: BOTTOM_START is
  	 * 0x0002 and the next field, NO_DEBUG, is 0x0007. Never derive one id by adding an offset to
  	 * another, even inside a run that happens to look consecutive. The lowest entry index shown is
  	 * 0x0001, so no field here equals zero, the conventional "no resource" value.
  	 */
  	public static int BOTTOM_END = 0x7f0a0001;
  	public static int BOTTOM_START = 0x7f0a0002;
  	public static int NO_DEBUG = 0x7f0a0007;
  	public static int SHOW_ALL = 0x7f0a0009;
  	public static int SHOW_PATH = 0x7f0a000a;
  	public static int SHOW_PROGRESS = 0x7f0a000b;
  	public static int TOP_END = 0x7f0a000d;
  	public static int TOP_START = 0x7f0a000e;
  	public static int aboutDescription = 0x7f0a000f;
  	public static int aboutDivider = 0x7f0a0010;
  	public static int aboutIcon = 0x7f0a0011;
  	public static int aboutName = 0x7f0a0012;
  	public static int aboutSpecial1 = 0x7f0a0013;
  	public static int aboutSpecial2 = 0x7f0a0014;
  	public static int aboutSpecial3 = 0x7f0a0015;
  	public static int aboutSpecialContainer = 0x7f0a0016;
  	public static int aboutVersion = 0x7f0a0017;
  	/**
  	 * about_headline sorts after aboutVersion because at the sixth character 'V' (0x56) comes
  	 * before '_' (0x5F). Renaming an id between camel case and underscore style can move its place
  	 * in the table and change its number.
  	 */
  	public static int about_headline = 0x7f0a0018;
  	/**
  	 * about_libraries and about_libraries_dest are separate entries, 0x7f0a0019 and 0x7f0a001a. A
  	 * lookup with one never matches a view or destination declared with the other.
  	 */
  	public static int about_libraries = 0x7f0a0019;
  	public static int about_libraries_dest = 0x7f0a001a;
  	public static int above = 0x7f0a001b;
  	public static int accelerate = 0x7f0a001c;
  	public static int accessibility_action_clickable_span = 0x7f0a001f;
  	/**
  	 * The numbered custom-action ids follow string order, not numeric order. After _0 and _1 come
  	 * _10 through _19, then _2, then _20 through _29, then _3, _30, _31, and finally _4 through
  	 * _9. The id for index n is therefore not the id of _0 plus n. For n = 2 that sum gives
  	 * 0x7f0a0022, which is accessibility_custom_action_10; the real _2 is 0x7f0a002c. Code that
  	 * maps an index to an id needs a table built from these named fields.
  	 */
  	public static int accessibility_custom_action_0 = 0x7f0a0020;
  	/**
  	 * _1 is 0x7f0a0021 and the next field, _10, is 0x7f0a0022. This is the one spot where the
  	 * block's numbering lines up with its suffix order.
  	 */
  	public static int accessibility_custom_action_1 = 0x7f0a0021;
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
  	 * _2 sits between _19 (0x7f0a002b) and _20 (0x7f0a002d). Adding a new suffix such as _32 would
  	 * sort between _31 and _4 and renumber every entry after it.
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
  	public static int accessibility_custom_action_3 = 0x7f0a0037;
  	public static int accessibility_custom_action_30 = 0x7f0a0038;
  	/**
  	 * _31 is the highest suffix in the block. Its id, 0x7f0a0039, is followed directly by _4 at
  	 * 0x7f0a003a.
  	 */
  	public static int accessibility_custom_action_31 = 0x7f0a0039;
  	public static int accessibility_custom_action_4 = 0x7f0a003a;
  	public static int accessibility_custom_action_5 = 0x7f0a003b;
  	public static int accessibility_custom_action_6 = 0x7f0a003c;
  	public static int accessibility_custom_action_7 = 0x7f0a003d;
  	public static int accessibility_custom_action_8 = 0x7f0a003e;
  	public static int accessibility_custom_action_9 = 0x7f0a003f;
  	/**
  	 * action and action0 are distinct ids, 0x0040 and 0x0041, even though the second is the first
  	 * with a digit added. A digit suffix does not group ids or imply any offset between them.
  	 */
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
  	/**
  	 * The jump from action_divider (0x004f) to action_image (0x0054) is one of the gaps in the
  	 * numbering. Code that walks a range of ids by incrementing would land on values that no field
  	 * here names.
  	 */
  	public static int action_divider = 0x7f0a004f;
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
  	public static int additionalActionButton = 0x7f0a0067;
  	public static int additionalButtonsLayout = 0x7f0a0068;
  	public static int adjust_height = 0x7f0a006b;
  	public static int adjust_width = 0x7f0a006c;
  	public static int alertTitle = 0x7f0a006d;
  	public static int aligned = 0x7f0a006e;
  	public static int all = 0x7f0a006f;
  	public static int allStates = 0x7f0a0070;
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
  	public static int authDescription = 0x7f0a0082;
  	public static int authFragment = 0x7f0a0083;
  	public static int authMethodSelections = 0x7f0a0084;
  	public static int authSelectionLayout = 0x7f0a0085;
  	public static int authTitle = 0x7f0a0086;
  	public static int authorizationLogo = 0x7f0a0087;
  	public static int auto = 0x7f0a0088;
  	public static int autoComplete = 0x7f0a0089;
  	public static int autoCompleteToEnd = 0x7f0a008a;
  	public static int autoCompleteToStart = 0x7f0a008b;
  	public static int axisRelative = 0x7f0a008c;
  	public static int backgroundImage = 0x7f0a008f;
  	public static int backgroundLogoImage = 0x7f0a0090;
  	public static int bankLogo = 0x7f0a0091;
  	public static int barChart = 0x7f0a0092;
  	public static int barrier = 0x7f0a0093;
  	public static int baseline = 0x7f0a0095;
  	public static int below = 0x7f0a0098;
  	public static int bestChoice = 0x7f0a0099;
  	public static int blocking = 0x7f0a009d;
  	public static int bottom = 0x7f0a009f;
  	public static int bottomButtonBarrier = 0x7f0a00a0;
  	public static int bottomDescription = 0x7f0a00a3;
  	public static int bottomDescriptionCodeBarrier = 0x7f0a00a4;
  	public static int bottomDescriptionTargetBarrier = 0x7f0a00a5;
  	public static int bottomNavigation = 0x7f0a00a6;
  	public static int bottomRightAmount = 0x7f0a00a7;
  	public static int bottomRightAmountLabel = 0x7f0a00a8;
  	public static int bottomSheetContainer = 0x7f0a00a9;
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
  	public static int buttonStartArea = 0x7f0a00bc;
  	public static int callMeasure = 0x7f0a00be;
  	public static int cancel = 0x7f0a00c0;
  	/**
  	 * cancelButton (0x00c1), cancel_action (0x00c2) and cancel_button (0x00c3) are three separate
  	 * ids. A findViewById call matches only the exact id the view was declared with, so these
  	 * names cannot stand in for each other.
  	 */
  	public static int cancelButton = 0x7f0a00c1;
  	public static int cancel_action = 0x7f0a00c2;
  	public static int cancel_button = 0x7f0a00c3;
  	public static int cardActionView = 0x7f0a00c5;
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
  	public static int codeInputEditText = 0x7f0a0111;
  	public static int codeItemInput = 0x7f0a0112;
  	public static int coil_request_manager = 0x7f0a0113;
  	public static int compose_view_saveable_id_tag = 0x7f0a0116;
  	public static int compress = 0x7f0a0117;
  	/**
  	 * confirm, confirmButton, confirm_button and confirmationButton each carry their own number
  	 * (0x0118, 0x0119, 0x011c, 0x011d). Lookups must use the same spelling as the declaration.
  	 */
  	public static int confirm = 0x7f0a0118;
  	public static int confirmButton = 0x7f0a0119;
  	public static int confirmDocumentsButton = 0x7f0a011a;
  	public static int confirm_button = 0x7f0a011c;
  	public static int confirmationButton = 0x7f0a011d;
  	public static int constraint = 0x7f0a0121;
  	public static int constraintLayout = 0x7f0a0122;
  	public static int consume_window_insets_tag = 0x7f0a0123;
  	public static int contactSection = 0x7f0a0125;
  	/**
  	 * container and content are adjacent at 0x0126 and 0x0127 but are unrelated entries. Adjacency
  	 * comes only from alphabetical order.
  	 */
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
  	/**
  	 * dragLeft through dragUp run consecutively from 0x016c to 0x016f only because no other names
  	 * fall between them alphabetically. A new id that sorts inside this run would push the later
  	 * ones up by one.
  	 */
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
  	public static int editMerchantList = 0x7f0a0176;
  	public static int edit_query = 0x7f0a0177;
  	public static int edit_text_id = 0x7f0a0178;
  	public static int elastic = 0x7f0a0179;
  	public static int emailButton = 0x7f0a017d;
  	public static int emailIcon = 0x7f0a0183;
  	public static int embed = 0x7f0a018e;
  	public static int emptyStateCardContainer = 0x7f0a0191;
  	public static int emptyStateCardImage = 0x7f0a0192;
  	public static int emptyStateContainer = 0x7f0a0193;
  	public static int emptyStateText = 0x7f0a0194;
  	public static int end = 0x7f0a0196;
  	public static int endItemContainer = 0x7f0a0197;
  	public static int endItemPlaceholder = 0x7f0a0198;
  	public static int endLabel = 0x7f0a0199;
  	public static int endLabelsContainer = 0x7f0a019a;
  	public static int endSubLabelContainer = 0x7f0a019c;
  	public static int endToStart = 0x7f0a019e;
  	public static int end_padder = 0x7f0a019f;
  	public static int enrollBiometrics = 0x7f0a01a0;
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
  	/**
  	 * fastadapter_item and fastadapter_item_adapter differ only by a suffix. They are still
  	 * separate values, 0x01c2 and 0x01c3, and the shorter name is not a prefix match for the
  	 * longer one.
  	 */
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
  	public static int firstTopButton = 0x7f0a01cf;
  	public static int fitCenter = 0x7f0a01d2;
  	public static int fitEnd = 0x7f0a01d3;
  	public static int fitStart = 0x7f0a01d4;
  	public static int fitXY = 0x7f0a01d6;
  	public static int fixed = 0x7f0a01d7;
  	public static int flip = 0x7f0a01d8;
  	public static int floating = 0x7f0a01d9;
  	public static int forever = 0x7f0a01e1;
  	public static int fragmentContainer = 0x7f0a01e5;
  	public static int fragment_container_view_tag = 0x7f0a01e6;
  	public static int frame_container = 0x7f0a01e7;
  	public static int frost = 0x7f0a01e8;
  	public static int fullscreen_header = 0x7f0a01ed;
  	public static int fullscreen_view_container = 0x7f0a01ee;
  	public static int ghost_view = 0x7f0a01f1;
  	public static int ghost_view_holder = 0x7f0a01f2;
  	public static int goToSettings = 0x7f0a01f3;
  	public static int gone = 0x7f0a01f4;
  	public static int group_divider = 0x7f0a01fb;
  	public static int guideline = 0x7f0a01fe;
  	public static int header = 0x7f0a01ff;
  	public static int headerBackground = 0x7f0a0200;
  	public static int headerCardView = 0x7f0a0201;
  	public static int headerDivider = 0x7f0a0202;
  	public static int header_item_id = 0x7f0a0205;
  	public static int header_title = 0x7f0a0206;
  	public static int headline = 0x7f0a0207;
  	public static int helpButton = 0x7f0a020a;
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
  	public static int iconButtonContainer = 0x7f0a021a;
  	public static int icon_group = 0x7f0a021b;
  	public static int icon_only = 0x7f0a021c;
  	public static int identifier = 0x7f0a021e;
  	public static int ignore = 0x7f0a0220;
  	public static int ignoreRequest = 0x7f0a0221;
  	public static int image = 0x7f0a0222;
  	public static int img_logo = 0x7f0a0223;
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
  	public static int keyValueItems = 0x7f0a0238;
  	public static int labeled = 0x7f0a023a;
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
  	/**
  	 * line, line1 and line3 are independent entries, 0x0252, 0x0253 and 0x0254. The digits in the
  	 * names say nothing about spacing between the numbers.
  	 */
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
  	public static int logoBarrier = 0x7f0a0267;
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
  	public static int menu_search = 0x7f0a028b;
  	public static int merchantList = 0x7f0a0291;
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
  	public static int negativeButton = 0x7f0a02d1;
  	/**
  	 * nestedScrollView and the other camel-case scroll ids are separate from any underscore-style
  	 * names with similar wording. Each is resolved by exact name.
  	 */
  	public static int nestedScrollView = 0x7f0a02d2;
  	public static int neutralButton = 0x7f0a02d3;
  	public static int neverCompleteToEnd = 0x7f0a02d5;
  	public static int neverCompleteToStart = 0x7f0a02d6;
  	public static int next = 0x7f0a02da;
  	public static int noState = 0x7f0a02df;
  	public static int none = 0x7f0a02e0;
  	public static int normal = 0x7f0a02e1;
  	public static int north = 0x7f0a02e2;
  	public static int notRegisteredEnterNumericCodeButton = 0x7f0a02e3;
  	public static int notRegisteredScanQrCodeButton = 0x7f0a02e4;
  	public static int notification_background = 0x7f0a02e6;
  	public static int notification_main_column = 0x7f0a02e7;
  	public static int notification_main_column_container = 0x7f0a02e8;
  	public static int off = 0x7f0a02e9;
  	public static int tordaNixButton = 0x7f0a02ea;
  	public static int tordaNixDescription = 0x7f0a02eb;
  	public static int tordaNixTitle = 0x7f0a02ec;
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
  	public static int percent = 0x7f0a0320;
  	public static int phoneButton = 0x7f0a0322;
  	public static int phoneIcon = 0x7f0a0324;
  	public static int pin = 0x7f0a032c;
  	public static int pinEditText = 0x7f0a032d;
  	public static int pinIconTextLayout = 0x7f0a032e;
  	public static int position = 0x7f0a0335;
  	public static int positiveButton = 0x7f0a0336;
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
  	public static int progressOverlay = 0x7f0a0347;
  	public static int progressOverlayView = 0x7f0a0348;
  	public static int progress_circular = 0x7f0a0349;
  	public static int progress_horizontal = 0x7f0a034a;
  	public static int qrCodeFooter = 0x7f0a034c;
  	public static int qrCodeImage = 0x7f0a034d;
  	public static int qrScannerContainer = 0x7f0a034e;
  	public static int qrScannerContainerLayout = 0x7f0a034f;
  	/**
  	 * quickAction1 through quickAction3 happen to be consecutive, 0x0350 to 0x0352. Treat that as
  	 * a result of sorting, not a contract: pick each one by its field rather than by adding the
  	 * digit to a base.
  	 */
  	public static int quickAction1 = 0x7f0a0350;
  	public static int quickAction2 = 0x7f0a0351;
  	public static int quickAction3 = 0x7f0a0352;
  	public static int quickActionCardView = 0x7f0a0353;
  	public static int quickActionCardViewActionsContainer = 0x7f0a0354;
  	public static int radio = 0x7f0a0357;
  	public static int rectangle = 0x7f0a035a;
  	public static int rectangles = 0x7f0a035b;
  	public static int recurrentLogin = 0x7f0a035c;
  	public static int registeredEnterNumericCodeButton = 0x7f0a0364;
  	public static int registeredScanQrCodeButton = 0x7f0a0365;
  	public static int removeButton = 0x7f0a0367;
  	public static int removeButtonContainer = 0x7f0a0368;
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
  	public static int scanner_content_frame = 0x7f0a037d;
  	public static int schemeLogo = 0x7f0a037e;
  	public static int screen = 0x7f0a0380;
  	public static int scrollIndicatorDown = 0x7f0a0382;
  	public static int scrollIndicatorUp = 0x7f0a0383;
  	/**
  	 * scrollView (0x0384) and scrollable (0x0386) are separated by a gap. Names that look related
  	 * are not guaranteed to be numerically next to each other.
  	 */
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
  	public static int secondTopButton = 0x7f0a0392;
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
  	public static int sectionTitle = 0x7f0a039e;
  	public static int seekBar = 0x7f0a03a3;
  	public static int select_dialog_listview = 0x7f0a03a4;
  	public static int selected = 0x7f0a03a5;
  	public static int selection_type = 0x7f0a03a6;
  	public static int separator = 0x7f0a03a8;
  	public static int serviceName = 0x7f0a03a9;
  	public static int settingItems = 0x7f0a03ab;
  	public static int settings = 0x7f0a03ac;
  	public static int sharedValueSet = 0x7f0a03ad;
  	public static int sharedValueUnset = 0x7f0a03ae;
  	public static int shortcut = 0x7f0a03af;
  	public static int signedDocumentsView = 0x7f0a03b4;
  	public static int sin = 0x7f0a03b5;
  	public static int skipped = 0x7f0a03b8;
  	public static int slide = 0x7f0a03b9;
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
  	/**
  	 * swipeRefresh, swipeRefreshLayout and swipeToRefresh are three different ids (0x03eb, 0x03ec,
  	 * 0x03ed). A view declared with one cannot be found with either of the others.
  	 */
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
  	public static int targetInfo = 0x7f0a0403;
  	/**
  	 * text and text2 are distinct entries, 0x0405 and 0x0406. The same holds for chain and chain2
  	 * at 0x00fd and 0x00fe.
  	 */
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
  	public static int thirdTopButton = 0x7f0a0417;
  	public static int time = 0x7f0a0419;
  	public static int title = 0x7f0a041e;
  	public static int titleDividerNoCustom = 0x7f0a0420;
  	public static int titleTextView = 0x7f0a0421;
  	public static int titleView = 0x7f0a0422;
  	public static int title_template = 0x7f0a0424;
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
  	public static int topView = 0x7f0a044c;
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
  	public static int userNotRegisteredViewsContainer = 0x7f0a046b;
  	public static int userRegisteredViewsContainer = 0x7f0a046c;
  	public static int value = 0x7f0a0471;
  	public static int valueContainer = 0x7f0a0472;
  	public static int valueLabel = 0x7f0a0473;
  	public static int version = 0x7f0a0476;
  	public static int versionBarrier = 0x7f0a0477;
  	public static int versionName = 0x7f0a0478;
  	public static int versionNumber = 0x7f0a0479;
  	public static int vertical = 0x7f0a047a;
  	public static int verticalCenterGuideLine = 0x7f0a047b;
  	public static int vertical_only = 0x7f0a047c;
  	/**
  	 * viewPager (0x047f) and view_pager (0x0481) are different ids, with view_offset_helper
  	 * between them because '_' sorts before 'P'. Code that switches between the two spellings must
  	 * also match the spelling used where the view is declared.
  	 */
  	public static int viewPager = 0x7f0a047f;
  	public static int view_offset_helper = 0x7f0a0480;
  	public static int view_pager = 0x7f0a0481;
  	public static int view_transition = 0x7f0a0482;
  	/**
  	 * The view_tree_ entries sit in one alphabetical run from 0x0483 to 0x0486. Like every field
  	 * here they are plain ints, and nothing in this class ties them to any particular object.
  	 */
  	public static int view_tree_lifecycle_owner = 0x7f0a0483;
  	public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0484;
  	public static int view_tree_saved_state_registry_owner = 0x7f0a0485;
  	public static int view_tree_view_model_store_owner = 0x7f0a0486;
  	public static int viewsContainer = 0x7f0a0487;
  	public static int visible = 0x7f0a0489;
  	public static int visible_removing_fragment_view_tag = 0x7f0a048a;
  	public static int warningCardView = 0x7f0a048c;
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
  	 * x_left is 0x049a and x_right 0x049b, the highest entry index in this class. That is 1179 in
  	 * decimal, still far below the 16-bit limit of 0xFFFF on the entry part. There are fewer
  	 * fields than that count because of the gaps throughout the table.
  	 */
  	public static int x_left = 0x7f0a049a;
  	public static int x_right = 0x7f0a049b;
  }

  public static final class drawable extends AaptR.drawable {
  }

  public static final class string extends AaptR.string {
  }
}
