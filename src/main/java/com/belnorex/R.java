package com.belnorex;

public final class R {

    private R() {}

    public static final class anim {
        private anim() {}

        public static final int alpha_anim = 0x7f01000c;
        public static final int alpha_animation = 0x7f01000d;
    }

    public static final class animator {
        private animator() {}

        public static final int logo_animator = 0x7f020009;
    }

    public static final class array {
        private array() {}

        public static final int reserved_bypass_subnets = 0x7f030000;
    }

    public static final class attr {
        private attr() {}

        public static final int appWidgetInnerRadius = 0x7f04003a;
        public static final int appWidgetPadding = 0x7f04003b;
        public static final int appWidgetRadius = 0x7f04003c;
    }

    public static final class color {
        private color() {}

        public static final int alert_background = 0x7f06001b;
        public static final int background = 0x7f06001e;
        public static final int badge_green_field = 0x7f060023;
        public static final int badge_green_text = 0x7f060024;
        public static final int badge_orange_field = 0x7f060025;
        public static final int badge_orange_text = 0x7f060026;
        public static final int badge_red_field = 0x7f060027;
        public static final int badge_red_text = 0x7f060028;
        public static final int black = 0x7f060029;
        public static final int black_font = 0x7f06002a;
        public static final int border_profile = 0x7f06002b;
        public static final int bottom_bar_checked = 0x7f06002c;
        public static final int bottom_bar_selector = 0x7f06002d;
        public static final int bottom_bar_unchecked = 0x7f06002e;
        public static final int card_background = 0x7f060039;
        public static final int card_subtitle = 0x7f06003a;
        public static final int card_text = 0x7f06003b;
        public static final int card_text_selector = 0x7f06003c;
        public static final int card_text_selector_login = 0x7f06003d;
        public static final int chip_background = 0x7f060042;
        public static final int chip_selector = 0x7f060043;
        public static final int chip_selector_login = 0x7f060044;
        public static final int context_menu_bg = 0x7f060050;
        public static final int context_menu_border = 0x7f060051;
        public static final int context_menu_red = 0x7f060052;
        public static final int context_pressed = 0x7f060053;
        public static final int context_pressed_item = 0x7f060054;
        public static final int delete_account_color = 0x7f060055;
        public static final int divider = 0x7f060080;
        public static final int divider_vert = 0x7f060081;
        public static final int field_no_accent = 0x7f060084;
        public static final int green_accent = 0x7f060087;
        public static final int green_accent_copy = 0x7f060088;
        public static final int green_accent_light = 0x7f060089;
        public static final int green_progress_bar = 0x7f06008a;
        public static final int grey = 0x7f06008b;
        public static final int grey_shadowed = 0x7f06008c;
        public static final int hint_color = 0x7f06008f;
        public static final int ic_eva_launcher2_background = 0x7f060090;
        public static final int ic_eva_launcher_background = 0x7f060091;
        public static final int input_border = 0x7f060092;
        public static final int input_field = 0x7f060093;
        public static final int input_field_border = 0x7f060094;
        public static final int input_field_border_error = 0x7f060095;
        public static final int input_field_border_main = 0x7f060096;
        public static final int light_blue_200 = 0x7f060097;
        public static final int light_blue_50 = 0x7f060098;
        public static final int light_blue_600 = 0x7f060099;
        public static final int light_blue_900 = 0x7f06009a;
        public static final int light_grey = 0x7f06009b;
        public static final int light_red = 0x7f06009c;
        public static final int option_deselected = 0x7f06030f;
        public static final int option_selected = 0x7f060310;
        public static final int option_selector = 0x7f060311;
        public static final int popup_divider = 0x7f060312;
        public static final int popup_grey = 0x7f060313;
        public static final int primary = 0x7f060314;
        public static final int primary_contrast = 0x7f060315;
        public static final int qr_code = 0x7f06031e;
        public static final int red_button = 0x7f06031f;
        public static final int red_button_transparent = 0x7f060320;
        public static final int search_input = 0x7f060323;
        public static final int subtitle = 0x7f060328;
        public static final int text_primary = 0x7f06032f;
        public static final int transparent = 0x7f060332;
        public static final int white = 0x7f060333;
        public static final int widget_ip = 0x7f060334;
    }

    public static final class dimen {
        private dimen() {}

        public static final int button_height = 0x7f070052;
        public static final int button_margin_bottom = 0x7f070053;
        public static final int button_margin_horizontal = 0x7f070054;
        public static final int button_margin_horizontal_sm = 0x7f070055;
        public static final int button_margin_vertical = 0x7f070056;
        public static final int button_margin_width = 0x7f070057;
        public static final int cell_height = 0x7f07005b;
        public static final int cell_height_sm = 0x7f07005c;
        public static final int cell_margin = 0x7f07005d;
        public static final int cell_margin_sm = 0x7f07005e;
        public static final int cell_width = 0x7f07005f;
        public static final int cell_width_sm = 0x7f070060;
        public static final int conn_status_font = 0x7f070069;
        public static final int counter_font = 0x7f07006a;
        public static final int design_bottom_navigation_active_text_size = 0x7f07006f;
        public static final int design_bottom_navigation_text_size = 0x7f070078;
        public static final int divider_font = 0x7f07009e;
        public static final int fab_margin = 0x7f07009f;
        public static final int fragment_horizontal_margin = 0x7f0700a3;
        public static final int fragment_vertical_margin = 0x7f0700a4;
        public static final int google_button_font = 0x7f0700a5;
        public static final int inter_button_margin = 0x7f0700ad;
        public static final int location_item_height = 0x7f0700b1;
        public static final int location_item_margin_vertical = 0x7f0700b2;
        public static final int login_buttons_font = 0x7f0700b3;
        public static final int login_divider = 0x7f0700b4;
        public static final int login_divider_bottom = 0x7f0700b5;
        public static final int login_vertical_margin = 0x7f0700b6;
        public static final int logo_font = 0x7f0700b7;
        public static final int popup_vertical_margin = 0x7f07031a;
        public static final int power_button_margin_bottom = 0x7f07031b;
        public static final int power_button_top_guideline = 0x7f07031c;
        public static final int robot_margin_horizontal = 0x7f07031d;
        public static final int terms_font = 0x7f07032a;
        public static final int widget_margin = 0x7f070333;
        public static final int widget_size = 0x7f070334;
    }

    public static final class drawable {
        private drawable() {}

        public static final int alert_button_green = 0x7f08007f;
        public static final int animated_eva_launcher = 0x7f080080;
        public static final int animated_logo = 0x7f080081;
        public static final int app_widget_background = 0x7f080082;
        public static final int app_widget_inner_view_background = 0x7f080083;
        public static final int app_widget_preview = 0x7f080084;
        public static final int arrow_back = 0x7f080085;
        public static final int arrow_diag = 0x7f080086;
        public static final int arrow_down = 0x7f080087;
        public static final int arrow_right = 0x7f080088;
        public static final int arrow_up = 0x7f080089;
        public static final int aus = 0x7f08008a;
        public static final int aut = 0x7f08008b;
        public static final int back_arrow_login = 0x7f08008e;
        public static final int bg_options_selector_rounded = 0x7f08008f;
        public static final int bg_white_rounded = 0x7f080090;
        public static final int blr = 0x7f080091;
        public static final int border = 0x7f080092;
        public static final int border_error = 0x7f080093;
        public static final int border_grey = 0x7f080094;
        public static final int border_login = 0x7f080095;
        public static final int border_red = 0x7f080096;
        public static final int bra = 0x7f080097;
        public static final int button_bg_inner_shad = 0x7f0800a0;
        public static final int button_bg_inner_shad_green = 0x7f0800a1;
        public static final int button_bg_inner_shad_green_sm = 0x7f0800a2;
        public static final int button_bg_inner_shad_red = 0x7f0800a3;
        public static final int button_bg_inner_shad_red_sm = 0x7f0800a4;
        public static final int button_bg_inner_shad_sm = 0x7f0800a5;
        public static final int button_bg_inner_shad_white = 0x7f0800a6;
        public static final int button_off_static = 0x7f0800a7;
        public static final int button_on_static = 0x7f0800a8;
        public static final int can = 0x7f0800a9;
        public static final int check_mark = 0x7f0800aa;
        public static final int chip_bg = 0x7f0800ab;
        public static final int chip_bg_login = 0x7f0800ac;
        public static final int circle_green = 0x7f0800ad;
        public static final int circle_green_inset = 0x7f0800ae;
        public static final int circle_shape = 0x7f0800af;
        public static final int close_icon = 0x7f0800b0;
        public static final int context_menu_border_pressed = 0x7f0800c6;
        public static final int copy_icon = 0x7f0800c7;
        public static final int cyp = 0x7f0800c8;
        public static final int deu = 0x7f0800ce;
        public static final int dialog_background = 0x7f0800cf;
        public static final int divider = 0x7f0800d0;
        public static final int end_drawable_unchecked = 0x7f0800d1;
        public static final int end_drawable_unchecked_inset = 0x7f0800d2;
        public static final int esp = 0x7f0800d3;
        public static final int eva_logo = 0x7f0800d4;
        public static final int example_appwidget_preview = 0x7f0800d5;
        public static final int fin = 0x7f0800d6;
        public static final int flag_placeholder = 0x7f0800d7;
        public static final int fra = 0x7f0800d8;
        public static final int gbr = 0x7f0800d9;
        public static final int globe = 0x7f0800da;
        public static final int google = 0x7f0800db;
        public static final int grc = 0x7f0800de;
        public static final int hkg = 0x7f0800df;
        public static final int ic_close = 0x7f0800e9;
        public static final int ic_eva_launcher_foreground = 0x7f0800ea;
        public static final int ic_logo_small = 0x7f0800ec;
        public static final int ic_stop = 0x7f0800f5;
        public static final int icon_about = 0x7f0800f6;
        public static final int icon_british = 0x7f0800f8;
        public static final int icon_close = 0x7f0800f9;
        public static final int icon_close_inset = 0x7f0800fa;
        public static final int icon_connection = 0x7f0800fb;
        public static final int icon_dark_svg = 0x7f0800fc;
        public static final int icon_edit = 0x7f0800fd;
        public static final int icon_general = 0x7f0800fe;
        public static final int icon_gift = 0x7f0800ff;
        public static final int icon_help = 0x7f080100;
        public static final int icon_info = 0x7f080101;
        public static final int icon_inset = 0x7f080102;
        public static final int icon_light_svg = 0x7f080103;
        public static final int icon_mono_res = 0x7f080104;
        public static final int icon_persian = 0x7f080105;
        public static final int icon_phone = 0x7f080106;
        public static final int icon_pin = 0x7f080107;
        public static final int icon_pin_inset = 0x7f080108;
        public static final int icon_pin_list = 0x7f080109;
        public static final int icon_pinned = 0x7f08010a;
        public static final int icon_renewal = 0x7f08010b;
        public static final int icon_russian = 0x7f08010c;
        public static final int icon_small = 0x7f08010d;
        public static final int icon_subscription = 0x7f08010e;
        public static final int icon_twofa = 0x7f08010f;
        public static final int icon_unpin = 0x7f080110;
        public static final int icon_unpin_inset = 0x7f080111;
        public static final int icon_up_right = 0x7f080112;
        public static final int irl = 0x7f080113;
        public static final int isr = 0x7f080114;
        public static final int jpn = 0x7f080115;
        public static final int kaz = 0x7f080116;
        public static final int logout_icon = 0x7f080117;
        public static final int ltu = 0x7f080118;
        public static final int lva = 0x7f080119;
        public static final int map = 0x7f080125;
        public static final int map_medium = 0x7f080126;
        public static final int map_small = 0x7f080127;
        public static final int menu_home = 0x7f080132;
        public static final int menu_location = 0x7f080133;
        public static final int menu_profile = 0x7f080134;
        public static final int menu_settings = 0x7f080135;
        public static final int nld = 0x7f08015c;
        public static final int popup_radio_selector = 0x7f080169;
        public static final int prt = 0x7f08016a;
        public static final int radio_border_checked = 0x7f08016b;
        public static final int radio_border_selector = 0x7f08016c;
        public static final int radio_border_unchecked = 0x7f08016d;
        public static final int radio_checked = 0x7f08016e;
        public static final int radio_checked_w_shadow = 0x7f08016f;
        public static final int radio_checked_w_shadow_inset = 0x7f080170;
        public static final int radio_selector = 0x7f080171;
        public static final int radio_selector_no_inset = 0x7f080172;
        public static final int radio_unchecked = 0x7f080173;
        public static final int robot_img = 0x7f080174;
        public static final int robot_placeholder = 0x7f080175;
        public static final int robot_portrait = 0x7f080176;
        public static final int rus = 0x7f080177;
        public static final int search_icon = 0x7f080178;
        public static final int signal_icon = 0x7f080179;
        public static final int squares_bg = 0x7f08017a;
        public static final int srb = 0x7f08017b;
        public static final int stop = 0x7f08017c;
        public static final int swe = 0x7f08017d;
        public static final int toggle_off = 0x7f08017f;
        public static final int toggle_off_w_insets = 0x7f080180;
        public static final int toggle_on = 0x7f080181;
        public static final int toggle_on_w_shadow = 0x7f080182;
        public static final int toggle_selector = 0x7f080183;
        public static final int tur = 0x7f080186;
        public static final int twn = 0x7f080187;
        public static final int uae = 0x7f080188;
        public static final int ukr = 0x7f080189;
        public static final int usa = 0x7f08018a;
        public static final int warning_icon = 0x7f08018b;
        public static final int widget_background = 0x7f08018c;
        public static final int widget_button_off = 0x7f08018d;
        public static final int widget_button_on = 0x7f08018e;
    }

    public static final class font {
        private font() {}

        public static final int ftcalhern_widebl = 0x7f090000;
        public static final int ftcalhern_wideblack = 0x7f090001;
        public static final int inter_regular = 0x7f090002;
    }

    public static final class id {
        private id() {}

        public static final int aboutButton = 0x7f0a000e;
        public static final int aboutFragment = 0x7f0a000f;
        public static final int aboutItem = 0x7f0a0010;
        public static final int action_LoginFragment_to_SignInFragment = 0x7f0a0037;
        public static final int action_LoginFragment_to_signUpFragment = 0x7f0a0038;
        public static final int action_editAccountFragment_to_loginFragment = 0x7f0a0043;
        public static final int action_loginFragment_to_enterCodeFragment = 0x7f0a0045;
        public static final int action_loginFragment_to_mainFragment = 0x7f0a0046;
        public static final int action_profileFragment_to_loginFragment = 0x7f0a004c;
        public static final int action_resetPassStepThreeFragment_to_resetPassStepTwoFragment = 0x7f0a004d;
        public static final int action_resetPassStepThreeFragment_to_signInFragment = 0x7f0a004e;
        public static final int action_resetPassStepTwoFragment_to_resetPassStepOneFragment = 0x7f0a004f;
        public static final int action_signInFragment_to_mainFragment = 0x7f0a0050;
        public static final int action_signUpStepOneFragment_to_mainFragment = 0x7f0a0051;
        public static final int action_signUpStepTwoFragment_to_mainFragment = 0x7f0a0052;
        public static final int action_signinStepTwoFragment_to_mainFragment = 0x7f0a0053;
        public static final int additionalText = 0x7f0a0058;
        public static final int alert_text = 0x7f0a005c;
        public static final int alert_title = 0x7f0a005d;
        public static final int appearanceItem = 0x7f0a0067;
        public static final int authenticatorToggle = 0x7f0a006b;
        public static final int autoConnectToggle = 0x7f0a0070;
        public static final int autoRenewal = 0x7f0a0071;
        public static final int autoRenewalButton = 0x7f0a0072;
        public static final int autoRenewalFragment = 0x7f0a0073;
        public static final int autoRenewalToggle = 0x7f0a0074;
        public static final int backArrow = 0x7f0a0076;
        public static final int backButton = 0x7f0a0077;
        public static final int backToPrefs = 0x7f0a0078;
        public static final int backToSettings = 0x7f0a0079;
        public static final int backTwoFAButton = 0x7f0a007a;
        public static final int balance = 0x7f0a007b;
        public static final int bottomPart = 0x7f0a0083;
        public static final int button = 0x7f0a0088;
        public static final int buttonActive = 0x7f0a0089;
        public static final int buttonDeactive = 0x7f0a008a;
        public static final int buttonFrame = 0x7f0a008b;
        public static final int buttonGroup = 0x7f0a008c;
        public static final int buttonOff = 0x7f0a008d;
        public static final int buttonOn = 0x7f0a008e;
        public static final int button_guideline_top = 0x7f0a0090;
        public static final int changeEmailButton = 0x7f0a009e;
        public static final int changeMailButton = 0x7f0a009f;
        public static final int changePassButton = 0x7f0a00a0;
        public static final int changePasswordButton = 0x7f0a00a1;
        public static final int check2FA = 0x7f0a00a2;
        public static final int checkRenewal = 0x7f0a00a3;
        public static final int circle = 0x7f0a00a7;
        public static final int circularProgress = 0x7f0a00a9;
        public static final int close = 0x7f0a00ae;
        public static final int closeButton = 0x7f0a00af;
        public static final int closeIcon = 0x7f0a00b0;
        public static final int closeText = 0x7f0a00b1;
        public static final int codeFields = 0x7f0a00b3;
        public static final int connected = 0x7f0a00b7;
        public static final int connectedServiceIcon = 0x7f0a00b8;
        public static final int connectedTo = 0x7f0a00b9;
        public static final int connectionButton = 0x7f0a00ba;
        public static final int connectionData = 0x7f0a00bb;
        public static final int connectionFragment = 0x7f0a00bc;
        public static final int connectionInfoText = 0x7f0a00bd;
        public static final int connectionItem = 0x7f0a00be;
        public static final int connectionStatus = 0x7f0a00bf;
        public static final int connectionToggleButton = 0x7f0a00c0;
        public static final int container = 0x7f0a00c2;
        public static final int continueButton = 0x7f0a00c6;
        public static final int continueTwoFAButton = 0x7f0a00c7;
        public static final int copyQRButton = 0x7f0a00ca;
        public static final int country = 0x7f0a00cd;
        public static final int countryBar = 0x7f0a00ce;
        public static final int country_bar = 0x7f0a00cf;
        public static final int currentPassword = 0x7f0a00d1;
        public static final int dark = 0x7f0a00d6;
        public static final int deleteAccountButton = 0x7f0a00dc;
        public static final int deleteButton = 0x7f0a00dd;
        public static final int describeProblemText = 0x7f0a00e0;
        public static final int divider = 0x7f0a00ef;
        public static final int duration = 0x7f0a00f9;
        public static final int editAccountButton = 0x7f0a00ff;
        public static final int editAccountFragment = 0x7f0a0100;
        public static final int ellipse1 = 0x7f0a0103;
        public static final int email = 0x7f0a0104;
        public static final int emailInput = 0x7f0a0105;
        public static final int emailToggle = 0x7f0a0106;
        public static final int enableNotificationsFragment = 0x7f0a0108;
        public static final int english = 0x7f0a010d;
        public static final int enterCodeInfo = 0x7f0a0110;
        public static final int enterEmail = 0x7f0a0111;
        public static final int enterPassword = 0x7f0a0112;
        public static final int field1 = 0x7f0a0117;
        public static final int field2 = 0x7f0a0118;
        public static final int field3 = 0x7f0a0119;
        public static final int field4 = 0x7f0a011a;
        public static final int field5 = 0x7f0a011b;
        public static final int field6 = 0x7f0a011c;
        public static final int finalLogoutButton = 0x7f0a0121;
        public static final int flag = 0x7f0a0128;
        public static final int forgotPasswordButton = 0x7f0a012c;
        public static final int frame = 0x7f0a012e;
        public static final int gField1 = 0x7f0a0131;
        public static final int gField2 = 0x7f0a0132;
        public static final int gField3 = 0x7f0a0133;
        public static final int gField4 = 0x7f0a0134;
        public static final int gField5 = 0x7f0a0135;
        public static final int gField6 = 0x7f0a0136;
        public static final int gFields = 0x7f0a0137;
        public static final int generalButton = 0x7f0a0138;
        public static final int generalFragment = 0x7f0a0139;
        public static final int generalItem = 0x7f0a013a;
        public static final int giftButton = 0x7f0a013d;
        public static final int googleIcon = 0x7f0a013f;
        public static final int googleName = 0x7f0a0140;
        public static final int googleSignInButton = 0x7f0a0141;
        public static final int googleTable = 0x7f0a0142;
        public static final int googleToggleButton = 0x7f0a0143;
        public static final int guideline = 0x7f0a0149;
        public static final int guideline_center = 0x7f0a014a;
        public static final int guideline_middle_top = 0x7f0a014b;
        public static final int guideline_middle_top2 = 0x7f0a014c;
        public static final int helpCenterButton = 0x7f0a014f;
        public static final int helpCenterItem = 0x7f0a0150;
        public static final int iconPin = 0x7f0a0157;
        public static final int infoText = 0x7f0a0162;
        public static final int infoTitle = 0x7f0a0163;
        public static final int ip = 0x7f0a0166;
        public static final int ipAddress = 0x7f0a0167;
        public static final int languageItem = 0x7f0a016d;
        public static final int latency = 0x7f0a016e;
        public static final int latency_progress_bar = 0x7f0a016f;
        public static final int latency_update = 0x7f0a0170;
        public static final int light = 0x7f0a0175;
        public static final int loading = 0x7f0a017b;
        public static final int locationsFragment = 0x7f0a017d;
        public static final int locationsLayout = 0x7f0a017e;
        public static final int loginFragment = 0x7f0a017f;
        public static final int logo = 0x7f0a0180;
        public static final int logoutButton = 0x7f0a0181;
        public static final int mField1 = 0x7f0a0185;
        public static final int mField2 = 0x7f0a0186;
        public static final int mField3 = 0x7f0a0187;
        public static final int mField4 = 0x7f0a0188;
        public static final int mFields = 0x7f0a0189;
        public static final int main = 0x7f0a018a;
        public static final int mainFragment = 0x7f0a018b;
        public static final int mainView = 0x7f0a018c;
        public static final int map = 0x7f0a018d;
        public static final int nav_graph = 0x7f0a01cb;
        public static final int nav_host_fragment_content_main = 0x7f0a01cd;
        public static final int nav_view = 0x7f0a01ce;
        public static final int negative_button = 0x7f0a01d6;
        public static final int newPassword = 0x7f0a01da;
        public static final int newPasswordInput = 0x7f0a01db;
        public static final int newText = 0x7f0a01dc;
        public static final int notificationsItem = 0x7f0a01e5;
        public static final int notificationsToggle = 0x7f0a01e6;
        public static final int onDemandToggle = 0x7f0a01e9;
        public static final int openBotButton = 0x7f0a01eb;
        public static final int openSiteButton = 0x7f0a01ec;
        public static final int optionEmail = 0x7f0a01ed;
        public static final int optionGoogle = 0x7f0a01ee;
        public static final int password = 0x7f0a01f8;
        public static final int passwordInput = 0x7f0a01f9;
        public static final int passwordRepeatInput = 0x7f0a01fa;
        public static final int persian = 0x7f0a0200;
        public static final int pin = 0x7f0a0201;
        public static final int pinButton = 0x7f0a0202;
        public static final int pinIcon = 0x7f0a0203;
        public static final int pinText = 0x7f0a0204;
        public static final int placeHolderImage = 0x7f0a0205;
        public static final int popupConnectionToggleButton = 0x7f0a0206;
        public static final int positive_button = 0x7f0a0208;
        public static final int powerButton = 0x7f0a020a;
        public static final int privacyItem = 0x7f0a020c;
        public static final int profileFragment = 0x7f0a020d;
        public static final int progress = 0x7f0a020e;
        public static final int progressBar = 0x7f0a020f;
        public static final int qrImage = 0x7f0a0212;
        public static final int radioApp = 0x7f0a0214;
        public static final int radioButton = 0x7f0a0215;
        public static final int radioGroup = 0x7f0a0216;
        public static final int radioOther = 0x7f0a0217;
        public static final int radioPrice = 0x7f0a0218;
        public static final int radioVPN = 0x7f0a0219;
        public static final int recycler = 0x7f0a021c;
        public static final int refreshLayout = 0x7f0a021d;
        public static final int repeatNewPassword = 0x7f0a021e;
        public static final int repeatPassword = 0x7f0a021f;
        public static final int repeatPasswordInput = 0x7f0a0220;
        public static final int resendButton = 0x7f0a0222;
        public static final int resetButton = 0x7f0a0223;
        public static final int resetDate = 0x7f0a0224;
        public static final int resetPassStepOneFragment = 0x7f0a0225;
        public static final int resetPassStepThreeFragment = 0x7f0a0226;
        public static final int resetPassStepTwoFragment = 0x7f0a0227;
        public static final int russian = 0x7f0a0232;
        public static final int searchInput = 0x7f0a023d;
        public static final int searchText = 0x7f0a023e;
        public static final int secureTraffic = 0x7f0a0257;
        public static final int sendButton = 0x7f0a025b;
        public static final int sendCodeButton = 0x7f0a025c;
        public static final int sendCodeEmailButton = 0x7f0a025d;
        public static final int sentToEmail = 0x7f0a025e;
        public static final int serviceName = 0x7f0a025f;
        public static final int settingsFragment = 0x7f0a0260;
        public static final int signInButton = 0x7f0a0267;
        public static final int signInFragment = 0x7f0a0268;
        public static final int signUpButton = 0x7f0a0269;
        public static final int signUpStepOneFragment = 0x7f0a026a;
        public static final int signUpStepTwoFragment = 0x7f0a026b;
        public static final int signal_bar = 0x7f0a026c;
        public static final int signinStepTwoFragment = 0x7f0a026d;
        public static final int signupWithGoogleSegment = 0x7f0a026e;
        public static final int stopVpnButton = 0x7f0a0290;
        public static final int subCard = 0x7f0a0292;
        public static final int subCardText = 0x7f0a0293;
        public static final int subDuration = 0x7f0a0294;
        public static final int subPlanButton = 0x7f0a0295;
        public static final int submitButton = 0x7f0a0297;
        public static final int submitTwoFAButton = 0x7f0a0298;
        public static final int submitTwoFAMailButton = 0x7f0a0299;
        public static final int subscriptionFragment = 0x7f0a029b;
        public static final int system = 0x7f0a029d;
        public static final int tableView = 0x7f0a029f;
        public static final int terms = 0x7f0a02ad;
        public static final int termsItem = 0x7f0a02ae;
        public static final int toolbar_title = 0x7f0a02c4;
        public static final int topBlock = 0x7f0a02c6;
        public static final int topGuideline = 0x7f0a02c7;
        public static final int topPart = 0x7f0a02c9;
        public static final int twoFA = 0x7f0a02d3;
        public static final int twoFAButton = 0x7f0a02d4;
        public static final int twoFAuthenticationFragment = 0x7f0a02d5;
        public static final int userPicture = 0x7f0a02db;
        public static final int versionName = 0x7f0a02dc;
        public static final int warningText = 0x7f0a02e6;
        public static final int waves = 0x7f0a02e7;
        public static final int widgetButton = 0x7f0a02ea;
        public static final int widgetConnectionStatus = 0x7f0a02eb;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0d001c;
        public static final int alert_dialog = 0x7f0d001d;
        public static final int app_widget_medium = 0x7f0d001e;
        public static final int app_widget_small = 0x7f0d001f;
        public static final int connected_account_item = 0x7f0d0020;
        public static final int content_main = 0x7f0d0021;
        public static final int fragment_about = 0x7f0d0032;
        public static final int fragment_auto_renewal = 0x7f0d0033;
        public static final int fragment_connection = 0x7f0d0034;
        public static final int fragment_edit_account = 0x7f0d0035;
        public static final int fragment_enable_notifications = 0x7f0d0036;
        public static final int fragment_general = 0x7f0d0037;
        public static final int fragment_locations = 0x7f0d0038;
        public static final int fragment_login = 0x7f0d0039;
        public static final int fragment_main = 0x7f0d003a;
        public static final int fragment_profile = 0x7f0d003b;
        public static final int fragment_reset_pass_step_one = 0x7f0d003c;
        public static final int fragment_reset_pass_step_three = 0x7f0d003d;
        public static final int fragment_reset_pass_step_two = 0x7f0d003e;
        public static final int fragment_settings = 0x7f0d003f;
        public static final int fragment_sign_in = 0x7f0d0040;
        public static final int fragment_sign_in_step_two = 0x7f0d0041;
        public static final int fragment_sign_up_step_one = 0x7f0d0042;
        public static final int fragment_sign_up_step_two = 0x7f0d0043;
        public static final int fragment_subscription = 0x7f0d0044;
        public static final int fragment_two_f_authentication = 0x7f0d0045;
        public static final int main_temp = 0x7f0d004b;
        public static final int notification = 0x7f0d007a;
        public static final int pin_dialog = 0x7f0d008a;
        public static final int popup_2fa_app_one = 0x7f0d008b;
        public static final int popup_2fa_app_two = 0x7f0d008c;
        public static final int popup_2fa_email = 0x7f0d008d;
        public static final int popup_change_mail_one = 0x7f0d008e;
        public static final int popup_change_mail_two = 0x7f0d008f;
        public static final int popup_change_password_one = 0x7f0d0090;
        public static final int popup_change_password_two = 0x7f0d0091;
        public static final int popup_connection = 0x7f0d0092;
        public static final int popup_delete_account_one = 0x7f0d0093;
        public static final int popup_delete_account_two = 0x7f0d0094;
        public static final int popup_disconnect_account_one = 0x7f0d0095;
        public static final int popup_disconnect_account_two = 0x7f0d0096;
        public static final int popup_general = 0x7f0d0097;
        public static final int popup_language = 0x7f0d0098;
        public static final int popup_logout = 0x7f0d0099;
        public static final int popup_main = 0x7f0d009a;
        public static final int popup_theme = 0x7f0d009b;
        public static final int radio_button = 0x7f0d009c;
        public static final int radio_button_copy = 0x7f0d009d;
    }

    public static final class menu {
        private menu() {}

        public static final int bottom_nav_menu = 0x7f0f0000;
        public static final int context_menu = 0x7f0f0001;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_eva_launcher = 0x7f100000;
        public static final int ic_eva_launcher_foreground = 0x7f100001;
        public static final int ic_eva_launcher_round = 0x7f100002;
    }

    public static final class navigation {
        private navigation() {}

        public static final int nav_graph = 0x7f110000;
    }

    public static final class plurals {
        private plurals() {}

        public static final int days = 0x7f120000;
        public static final int days_left = 0x7f120001;
        public static final int hours = 0x7f120002;
        public static final int months = 0x7f120003;
        public static final int years = 0x7f120005;
    }

    public static final class raw {
        private raw() {}

        public static final int app_loader = 0x7f130000;
        public static final int button_active = 0x7f130001;
        public static final int button_active_old = 0x7f130002;
        public static final int button_deactive = 0x7f130003;
        public static final int button_deactive_old = 0x7f130004;
        public static final int button_off = 0x7f130005;
        public static final int button_off_loading = 0x7f130006;
        public static final int button_off_old = 0x7f130007;
        public static final int button_on = 0x7f130008;
        public static final int button_on_loading = 0x7f130009;
        public static final int button_on_old = 0x7f13000a;
        public static final int phone_btn_activate = 0x7f13000c;
        public static final int waves = 0x7f13000d;
    }

    public static final class string {
        private string() {}

        public static final int about = 0x7f14001b;
        public static final int acc_details = 0x7f14001c;
        public static final int account = 0x7f14001d;
        public static final int account_already_bound = 0x7f14001e;
        public static final int account_connected = 0x7f14001f;
        public static final int account_deleted = 0x7f140020;
        public static final int account_disconnected = 0x7f140021;
        public static final int action_done = 0x7f140022;
        public static final int action_sign_in = 0x7f140023;
        public static final int action_sign_in_short = 0x7f140024;
        public static final int active = 0x7f140025;
        public static final int add_widget = 0x7f140026;
        public static final int additional_text = 0x7f140027;
        public static final int allow = 0x7f140028;
        public static final int always_on = 0x7f140029;
        public static final int app_name = 0x7f14002b;
        public static final int app_widget_description = 0x7f14002c;
        public static final int appearance = 0x7f14002e;
        public static final int appwidget_text = 0x7f14002f;
        public static final int are_you_sure_you_want_to_delete_your_account = 0x7f140030;
        public static final int are_you_sure_you_want_to_log_out = 0x7f140031;
        public static final int at = 0x7f140032;
        public static final int at_least_8_symbols = 0x7f140033;
        public static final int authenticator_app = 0x7f140034;
        public static final int authenticator_description = 0x7f140035;
        public static final int authenticator_disabled = 0x7f140036;
        public static final int authenticator_enabled = 0x7f140037;
        public static final int auto_connect = 0x7f140038;
        public static final int auto_location = 0x7f140039;
        public static final int auto_renewal = 0x7f14003a;
        public static final int auto_renewal_changed = 0x7f14003b;
        public static final int back = 0x7f14003c;
        public static final int balance = 0x7f14003d;
        public static final int balance_amount = 0x7f14003e;
        public static final int cancel = 0x7f14004c;
        public static final int change_email = 0x7f14004d;
        public static final int change_password = 0x7f14004e;
        public static final int channel_id = 0x7f14004f;
        public static final int check_entered_data = 0x7f140053;
        public static final int check_your_creds = 0x7f140054;
        public static final int check_your_internet = 0x7f140055;
        public static final int choose_appearance = 0x7f140056;
        public static final int choose_lang = 0x7f140057;
        public static final int choose_random_connection = 0x7f140058;
        public static final int choose_reason = 0x7f140059;
        public static final int choose_theme = 0x7f14005a;
        public static final int close = 0x7f14005c;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f14005d;
        public static final int connect = 0x7f140070;
        public static final int connected = 0x7f140071;
        public static final int connected_accs = 0x7f140072;
        public static final int connected_small_caps = 0x7f140073;
        public static final int connected_to = 0x7f140074;
        public static final int connected_to_country = 0x7f140075;
        public static final int connecting = 0x7f140076;
        public static final int connection = 0x7f140077;
        public static final int connection_to_region_failed = 0x7f140078;
        public static final int continue_string = 0x7f140079;
        public static final int continue_with_google = 0x7f14007a;
        public static final int copied = 0x7f14007b;
        public static final int current_password = 0x7f14007c;
        public static final int dark = 0x7f14007d;
        public static final int default_web_client_id = 0x7f14007e;
        public static final int delete = 0x7f14007f;
        public static final int delete_account = 0x7f140080;
        public static final int delete_account_question = 0x7f140081;
        public static final int disconnect = 0x7f140083;
        public static final int disconnect_account = 0x7f140084;
        public static final int disconnecting = 0x7f140085;
        public static final int duration = 0x7f140086;
        public static final int edit_account = 0x7f140087;
        public static final int email_already_registered = 0x7f140088;
        public static final int email_changed = 0x7f140089;
        public static final int email_chip = 0x7f14008a;
        public static final int email_description = 0x7f14008b;
        public static final int email_disabled = 0x7f14008c;
        public static final int email_enabled = 0x7f14008d;
        public static final int enable_notifications = 0x7f14008e;
        public static final int english = 0x7f14008f;
        public static final int enter_6_digit_verification_code = 0x7f140090;
        public static final int enter_code = 0x7f140091;
        public static final int enter_code_by_app = 0x7f140092;
        public static final int enter_code_from_app = 0x7f140093;
        public static final int enter_code_that_we_ve_sent_to = 0x7f140094;
        public static final int enter_current_account_mail = 0x7f140095;
        public static final int enter_current_and_new_password = 0x7f140096;
        public static final int enter_current_password = 0x7f140097;
        public static final int enter_email = 0x7f140098;
        public static final int enter_email_associated_with_account = 0x7f140099;
        public static final int enter_password = 0x7f14009a;
        public static final int error_already_set = 0x7f14009c;
        public static final int error_available_two_factor = 0x7f14009d;
        public static final int error_captcha_invalid = 0x7f14009e;
        public static final int error_external_error = 0x7f14009f;
        public static final int error_incorrect_data = 0x7f1400a1;
        public static final int error_internal_error = 0x7f1400a2;
        public static final int error_invalid_field_input = 0x7f1400a3;
        public static final int error_not_authorized = 0x7f1400a4;
        public static final int error_not_found = 0x7f1400a5;
        public static final int error_occurred = 0x7f1400a6;
        public static final int error_try_later = 0x7f1400a7;
        public static final int error_two_factor_email = 0x7f1400a8;
        public static final int error_unknown_email = 0x7f1400a9;
        public static final int error_user_already_authorized = 0x7f1400aa;
        public static final int error_user_already_exists = 0x7f1400ab;
        public static final int error_wrong_value = 0x7f1400ac;
        public static final int belnorex = 0x7f1400ad;
        public static final int first_fragment_label = 0x7f1400b1;
        public static final int forgot_password = 0x7f1400b2;
        public static final int gcm_defaultSenderId = 0x7f1400b3;
        public static final int general = 0x7f1400b4;
        public static final int gift_eva = 0x7f1400b5;
        public static final int google = 0x7f1400b6;
        public static final int google_api_key = 0x7f1400b7;
        public static final int google_app_id = 0x7f1400b8;
        public static final int google_authenticator = 0x7f1400b9;
        public static final int google_crash_reporting_api_key = 0x7f1400ba;
        public static final int google_storage_bucket = 0x7f1400bb;
        public static final int hello_blank_fragment = 0x7f1400bc;
        public static final int help_center = 0x7f1400bd;
        public static final int home = 0x7f1400bf;
        public static final int i_dislike_app = 0x7f1400c0;
        public static final int if_you_connect = 0x7f1400c2;
        public static final int if_you_disconnect_this_account = 0x7f1400c3;
        public static final int incorrect_code_entered = 0x7f1400c4;
        public static final int incorrect_email = 0x7f1400c5;
        public static final int incorrect_password = 0x7f1400c6;
        public static final int invalid_password = 0x7f1400c7;
        public static final int ip_address = 0x7f1400c8;
        public static final int language = 0x7f1400ca;
        public static final int languages = 0x7f1400cb;
        public static final int last_latency_update = 0x7f1400cc;
        public static final int light = 0x7f1400cd;
        public static final int location = 0x7f1400ce;
        public static final int log_out = 0x7f1400cf;
        public static final int log_out_question = 0x7f1400d0;
        public static final int log_out_support_text = 0x7f1400d1;
        public static final int login_failed = 0x7f1400d2;
        public static final int login_successful = 0x7f1400d3;
        public static final int mail_address = 0x7f1400e3;
        public static final int make_sure_your_password_is_secure = 0x7f1400e4;
        public static final int make_sure_your_password_is_secure_set_new_password = 0x7f1400e5;
        public static final int message_via_mail = 0x7f1400fc;
        public static final int network_error = 0x7f14013d;
        public static final int never_share_password = 0x7f14013e;
        public static final int new_email = 0x7f14013f;
        public static final int new_password = 0x7f140140;
        public static final int next = 0x7f140141;
        public static final int no = 0x7f140142;
        public static final int no_subscription_found = 0x7f140143;
        public static final int not_connected = 0x7f140144;
        public static final int not_satisfied_with_the_price = 0x7f140145;
        public static final int notification_channel_desc = 0x7f140146;
        public static final int notification_connected = 0x7f140147;
        public static final int notification_not_connected = 0x7f140148;
        public static final int notification_reconnecting = 0x7f140149;
        public static final int notifications = 0x7f14014a;
        public static final int notifications_enabled = 0x7f14014b;
        public static final int notifications_explanation = 0x7f14014c;
        public static final int null_speed = 0x7f14014d;
        public static final int off = 0x7f14014e;
        public static final int ok = 0x7f14014f;
        public static final int on = 0x7f140150;
        public static final int on_demand_mode = 0x7f140151;
        public static final int one_open_your_authentication_app = 0x7f140152;
        public static final int open_settings = 0x7f140153;
        public static final int open_telegram_bot = 0x7f140154;
        public static final int open_website = 0x7f140155;
        public static final int or = 0x7f140156;
        public static final int other = 0x7f140157;
        public static final int password = 0x7f140158;
        public static final int password_changed = 0x7f140159;
        public static final int password_reset_successful = 0x7f14015a;
        public static final int password_too_short = 0x7f14015c;
        public static final int passwords_not_match = 0x7f14015d;
        public static final int paste_this_code = 0x7f14015e;
        public static final int persian = 0x7f140163;
        public static final int pin = 0x7f140164;
        public static final int please_allow_notifications = 0x7f140165;
        public static final int please_check_code = 0x7f140166;
        public static final int please_check_your_email = 0x7f140167;
        public static final int please_choose_reason = 0x7f140168;
        public static final int please_describe_your_problem = 0x7f140169;
        public static final int please_help_us_improve = 0x7f14016a;
        public static final int preferences = 0x7f14016b;
        public static final int previous = 0x7f14016c;
        public static final int privacy_policy = 0x7f14016d;
        public static final int profile = 0x7f14016e;
        public static final int project_id = 0x7f14016f;
        public static final int prompt_email = 0x7f140170;
        public static final int prompt_password = 0x7f140171;
        public static final int push_buy_subs = 0x7f140172;
        public static final int push_duration = 0x7f140173;
        public static final int push_error = 0x7f140174;
        public static final int push_success = 0x7f140175;
        public static final int push_top_up = 0x7f140176;
        public static final int recaptcha_not_completed = 0x7f140177;
        public static final int region_not_for_trial = 0x7f140178;
        public static final int renew = 0x7f140179;
        public static final int repeat_new_password = 0x7f14017a;
        public static final int repeat_password = 0x7f14017b;
        public static final int resend = 0x7f14017c;
        public static final int resend_code_sec = 0x7f14017d;
        public static final int reset_date = 0x7f14017e;
        public static final int reset_password = 0x7f14017f;
        public static final int russian = 0x7f140180;
        public static final int search_location = 0x7f140181;
        public static final int second_fragment_label = 0x7f140186;
        public static final int secure_traffic = 0x7f140187;
        public static final int secure_your_connection = 0x7f140188;
        public static final int send = 0x7f140189;
        public static final int send_code = 0x7f14018a;
        public static final int send_code_sec = 0x7f14018b;
        public static final int service_unavailable = 0x7f14018c;
        public static final int set_new_password = 0x7f14018d;
        public static final int settings = 0x7f14018e;
        public static final int sign_in = 0x7f140191;
        public static final int sign_in_pass = 0x7f140192;
        public static final int sign_up = 0x7f140193;
        public static final int sign_up_successful = 0x7f140194;
        public static final int sign_up_with_google = 0x7f140195;
        public static final int skip = 0x7f140196;
        public static final int start_vpn = 0x7f140197;
        public static final int stop_vpn = 0x7f140199;
        public static final int sub_duration = 0x7f14019a;
        public static final int submit = 0x7f14019b;
        public static final int subscription = 0x7f14019c;
        public static final int subscription_expired = 0x7f14019d;
        public static final int subscription_short = 0x7f14019e;
        public static final int successfully_completed = 0x7f14019f;
        public static final int system = 0x7f1401a0;
        public static final int telegram_not_found = 0x7f1401a1;
        public static final int terms_of_use = 0x7f1401a2;
        public static final int thanks_for_keeping_account_secure = 0x7f1401a3;
        public static final int three_scan_qr = 0x7f1401a4;
        public static final int title_activity_main = 0x7f1401a5;
        public static final int to_enable_two_fa = 0x7f1401a6;
        public static final int to_privacy_policy = 0x7f1401a7;
        public static final int twoFA_authentication = 0x7f1401a9;
        public static final int two_factor_authentication = 0x7f1401aa;
        public static final int two_factor_description = 0x7f1401ab;
        public static final int two_find_and_tap = 0x7f1401ac;
        public static final int unpin = 0x7f1401ad;
        public static final int version = 0x7f1401ae;
        public static final int vpn_disconnected = 0x7f1401af;
        public static final int vpn_work_problems = 0x7f1401b0;
        public static final int want_renew = 0x7f1401b1;
        public static final int we_ve_sent_code_to = 0x7f1401b2;
        public static final int with_one_click = 0x7f1401b3;
        public static final int yes = 0x7f1401b4;
        public static final int you_can_top_up_your_balance_and = 0x7f1401b5;
        public static final int you_wont_receive_notifications = 0x7f1401b6;
        public static final int your_sub_auto_renew = 0x7f1401b7;
    }

    public static final class style {
        private style() {}

        public static final int AlertDialogCustom = 0x7f150002;
        public static final int AppTheme = 0x7f15000a;
        public static final int DialogStyle = 0x7f150125;
        public static final int FontStyleCalhern = 0x7f150126;
        public static final int HintErrorStyle = 0x7f150127;
        public static final int MaterialAlertDialog_App = 0x7f150128;
        public static final int ShapeAppearance_App_MediumComponent = 0x7f15015c;
        public static final int Theme_App_Starting = 0x7f150215;
        public static final int Theme_App_Starting_AppWidgetContainerParent = 0x7f150216;
        public static final int Theme_EvaVPN = 0x7f150233;
        public static final int Widget_App_Body_Text = 0x7f1502f0;
        public static final int Widget_App_Button = 0x7f1502f1;
        public static final int Widget_App_Title_Text = 0x7f1502f2;
        public static final int Widget_EvaVPN_AppWidget_Container = 0x7f150349;
        public static final int Widget_EvaVPN_AppWidget_InnerView = 0x7f15034a;
        public static final int popupMenuStyle = 0x7f15046b;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] AppWidgetAttrs = {0x7f04003a, 0x7f04003b, 0x7f04003c};
        public static final int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static final int AppWidgetAttrs_appWidgetPadding = 1;
        public static final int AppWidgetAttrs_appWidgetRadius = 2;
    }

    public static final class xml {
        private xml() {}

        public static final int app_widget_info = 0x7f170000;
        public static final int backup_rules = 0x7f170001;
        public static final int data_extraction_rules = 0x7f170002;
        public static final int device_admin_policies = 0x7f170003;
        public static final int network_security_config = 0x7f170004;
    }
}
