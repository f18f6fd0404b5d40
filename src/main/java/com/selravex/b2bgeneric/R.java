package com.selravex.b2bgeneric;

public final class R {
  private R() {}

  public static final class anim {
    public static final int dialog_scale_animation = 2130771996;

    public static final int slide_down = 2130772005;

    public static final int slide_up = 2130772006;

    private anim() {}
  }

  public static final class attr {
    public static final int trimLength = 2130904235;

    private attr() {}
  }

  public static final class color {
    public static final int actionbar_opacity = 2131034139;

    public static final int black = 2131034146;

    public static final int black_transparent = 2131034147;

    public static final int btn_color = 2131034154;

    public static final int btn_color_with_alpha = 2131034155;

    public static final int btn_text_color = 2131034156;

    public static final int calender_active_date_color = 2131034159;

    public static final int calender_current_date = 2131034160;

    public static final int calender_inactive_date_color = 2131034161;

    public static final int calender_selected_date = 2131034162;

    public static final int calender_teal_color = 2131034163;

    public static final int calender_teal_faded_color = 2131034164;

    public static final int calender_text_color = 2131034165;

    public static final int calender_top_view = 2131034166;

    public static final int cancel_btn_color = 2131034167;

    public static final int check_box = 2131034172;

    public static final int colorAccent = 2131034174;

    public static final int colorPrimary = 2131034175;

    public static final int colorPrimaryDark = 2131034176;

    public static final int color_bottom_navigation_selection = 2131034177;

    public static final int color_gray = 2131034178;

    public static final int color_menu_item = 2131034179;

    public static final int dark_gray = 2131034191;

    public static final int default_item = 2131034194;

    public static final int end_color = 2131034237;

    public static final int gray = 2131034242;

    public static final int gray_comment = 2131034243;

    public static final int green = 2131034244;

    public static final int green_new = 2131034245;

    public static final int grey_button = 2131034246;

    public static final int keyboard_above_color = 2131034249;

    public static final int light_blue = 2131034250;

    public static final int light_blue_A200 = 2131034251;

    public static final int light_grey = 2131034252;

    public static final int list_child = 2131034253;

    public static final int list_parent = 2131034254;

    public static final int login_button_color = 2131034255;

    public static final int menu_bottom_line = 2131034671;

    public static final int menu_icon_color = 2131034672;

    public static final int menu_txt_color = 2131034673;

    public static final int new_activate_date_color = 2131034725;

    public static final int orange = 2131034729;

    public static final int red = 2131034744;

    public static final int see_all_color = 2131034751;

    public static final int selectedTabColor = 2131034752;

    public static final int selected_item = 2131034753;

    public static final int special_item_price = 2131034754;

    public static final int start_color = 2131034755;

    public static final int tab_text_selector = 2131034762;

    public static final int transparent_blue = 2131034769;

    public static final int txtTitleColor = 2131034770;

    public static final int txt_item_color = 2131034771;

    public static final int white = 2131034772;

    public static final int white_transparent = 2131034773;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131099730;

    public static final int activity_vertical_margin = 2131099731;

    public static final int dimen_item_width = 2131099795;

    public static final int edtview_height = 2131099798;

    public static final int fab_margin = 2131099799;

    public static final int heading_margin_from_top = 2131099812;

    public static final int line_height = 2131099823;

    public static final int line_width = 2131099824;

    public static final int margin_0_dp = 2131099981;

    public static final int margin_0dp = 2131099982;

    public static final int margin_100_dp = 2131099983;

    public static final int margin_100dp = 2131099984;

    public static final int margin_10_dp = 2131099985;

    public static final int margin_10dp = 2131099986;

    public static final int margin_110_dp = 2131099987;

    public static final int margin_110dp = 2131099988;

    public static final int margin_115_dp = 2131099989;

    public static final int margin_115dp = 2131099990;

    public static final int margin_11dp = 2131099991;

    public static final int margin_120_dp = 2131099992;

    public static final int margin_120dp = 2131099993;

    public static final int margin_125dp = 2131099994;

    public static final int margin_12_dp = 2131099995;

    public static final int margin_12dp = 2131099996;

    public static final int margin_130_dp = 2131099997;

    public static final int margin_135_dp = 2131099998;

    public static final int margin_13dp = 2131099999;

    public static final int margin_13sp = 2131100000;

    public static final int margin_140_dp = 2131100001;

    public static final int margin_140dp = 2131100002;

    public static final int margin_145 = 2131100003;

    public static final int margin_145_dp = 2131100004;

    public static final int margin_14dp = 2131100005;

    public static final int margin_14sp = 2131100006;

    public static final int margin_150_dp = 2131100007;

    public static final int margin_150dp = 2131100008;

    public static final int margin_155_dp = 2131100009;

    public static final int margin_15_dp = 2131100010;

    public static final int margin_15dp = 2131100011;

    public static final int margin_160_dp = 2131100012;

    public static final int margin_165_dp = 2131100013;

    public static final int margin_16dp = 2131100014;

    public static final int margin_16sp = 2131100015;

    public static final int margin_170_dp = 2131100016;

    public static final int margin_170dp = 2131100017;

    public static final int margin_175_dp = 2131100018;

    public static final int margin_17dp = 2131100019;

    public static final int margin_17sp = 2131100020;

    public static final int margin_180_dp = 2131100021;

    public static final int margin_18dp = 2131100022;

    public static final int margin_18sp = 2131100023;

    public static final int margin_190_dp = 2131100024;

    public static final int margin_19dp = 2131100025;

    public static final int margin_1dp = 2131100026;

    public static final int margin_200_dp = 2131100027;

    public static final int margin_200dp = 2131100028;

    public static final int margin_20_dp = 2131100029;

    public static final int margin_20dp = 2131100030;

    public static final int margin_20sp = 2131100031;

    public static final int margin_210_dp = 2131100032;

    public static final int margin_220_dp = 2131100033;

    public static final int margin_22dp = 2131100034;

    public static final int margin_230_dp = 2131100035;

    public static final int margin_250_dp = 2131100036;

    public static final int margin_25_dp = 2131100037;

    public static final int margin_25dp = 2131100038;

    public static final int margin_25sp = 2131100039;

    public static final int margin_270_dp = 2131100040;

    public static final int margin_27dp = 2131100041;

    public static final int margin_2dp = 2131100042;

    public static final int margin_300dp = 2131100043;

    public static final int margin_30_dp = 2131100044;

    public static final int margin_30dp = 2131100045;

    public static final int margin_32_dp = 2131100046;

    public static final int margin_32dp = 2131100047;

    public static final int margin_35_dp = 2131100048;

    public static final int margin_35dp = 2131100049;

    public static final int margin_3dp = 2131100050;

    public static final int margin_40_dp = 2131100051;

    public static final int margin_40dp = 2131100052;

    public static final int margin_42dp = 2131100053;

    public static final int margin_43_dp = 2131100054;

    public static final int margin_45_dp = 2131100055;

    public static final int margin_45dp = 2131100056;

    public static final int margin_4dp = 2131100057;

    public static final int margin_50_dp = 2131100058;

    public static final int margin_50dp = 2131100059;

    public static final int margin_55_dp = 2131100060;

    public static final int margin_55dp = 2131100061;

    public static final int margin_5_dp = 2131100062;

    public static final int margin_5dp = 2131100063;

    public static final int margin_60_dp = 2131100064;

    public static final int margin_60dp = 2131100065;

    public static final int margin_65_dp = 2131100066;

    public static final int margin_6dp = 2131100067;

    public static final int margin_70_dp = 2131100068;

    public static final int margin_70dp = 2131100069;

    public static final int margin_75dp = 2131100070;

    public static final int margin_7dp = 2131100071;

    public static final int margin_80_dp = 2131100072;

    public static final int margin_80dp = 2131100073;

    public static final int margin_85_dp = 2131100074;

    public static final int margin_8dp = 2131100075;

    public static final int margin_90_dp = 2131100076;

    public static final int margin_90dp = 2131100077;

    public static final int margin_95dp = 2131100078;

    public static final int margin_9_dp = 2131100079;

    public static final int margin_from_all_side = 2131100080;

    public static final int margin_halfdp = 2131100081;

    public static final int margin_minus_12dp = 2131100082;

    public static final int menu_padding = 2131100120;

    public static final int nav_header_height = 2131100316;

    public static final int nav_header_vertical_spacing = 2131100317;

    public static final int productTitleSize = 2131100333;

    public static final int subheading_margin_from_top = 2131100335;

    public static final int tab_width = 2131100340;

    public static final int text_size_10_sp = 2131100354;

    public static final int text_size_12_dp = 2131100355;

    public static final int text_size_12_sp = 2131100356;

    public static final int text_size_14_dp = 2131100357;

    public static final int text_size_14_sp = 2131100358;

    public static final int text_size_16_dp = 2131100359;

    public static final int text_size_16_sp = 2131100360;

    public static final int text_size_18_dp = 2131100361;

    public static final int text_size_18_sp = 2131100362;

    public static final int text_size_20_dp = 2131100363;

    public static final int text_size_20_sp = 2131100364;

    public static final int text_size_22_dp = 2131100365;

    public static final int text_size_22_sp = 2131100366;

    public static final int text_size_23sp = 2131100367;

    public static final int text_size_24_dp = 2131100368;

    public static final int text_size_24_sp = 2131100369;

    public static final int text_size_30_sp = 2131100370;

    public static final int text_size_40_sp = 2131100371;

    public static final int text_size_50_sp = 2131100372;

    public static final int textsize_20_sp = 2131100373;

    public static final int topMargin = 2131100382;

    public static final int txtSize_n = 2131100383;

    public static final int txt_size_10sp = 2131100384;

    public static final int txt_size_11sp = 2131100385;

    public static final int txt_size_12_sp = 2131100386;

    public static final int txt_size_12sp = 2131100387;

    public static final int txt_size_13dp = 2131100388;

    public static final int txt_size_13sp = 2131100389;

    public static final int txt_size_14_sp = 2131100390;

    public static final int txt_size_14sp = 2131100391;

    public static final int txt_size_15_sp = 2131100392;

    public static final int txt_size_15dp = 2131100393;

    public static final int txt_size_15sp = 2131100394;

    public static final int txt_size_16_sp = 2131100395;

    public static final int txt_size_16sp = 2131100396;

    public static final int txt_size_17sp = 2131100397;

    public static final int txt_size_18_sp = 2131100398;

    public static final int txt_size_18sp = 2131100399;

    public static final int txt_size_20_sp = 2131100400;

    public static final int txt_size_20sp = 2131100401;

    public static final int txt_size_22sp = 2131100402;

    public static final int txt_size_25sp = 2131100403;

    public static final int txt_size_30sp = 2131100404;

    public static final int txt_size_40sp = 2131100405;

    public static final int txt_size_48sp = 2131100406;

    public static final int txt_size_50sp = 2131100407;

    public static final int txt_size_8sp = 2131100408;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ac_edit_text_disabled = 2131165270;

    public static final int background_drawer_gradient = 2131165273;

    public static final int banner1 = 2131165274;

    public static final int bg_cancel_white = 2131165275;

    public static final int bg_cat = 2131165276;

    public static final int bg_categories_mylist = 2131165277;

    public static final int bg_categories_mylist_selected = 2131165278;

    public static final int bg_delete_btn = 2131165279;

    public static final int bg_delivery = 2131165280;

    public static final int bg_edit_text_blackborder = 2131165281;

    public static final int bg_edit_text_white_background = 2131165282;

    public static final int bg_editorder = 2131165283;

    public static final int bg_edittext = 2131165284;

    public static final int bg_edtxt_login = 2131165285;

    public static final int bg_image_popup = 2131165286;

    public static final int bg_kg = 2131165287;

    public static final int bg_login_btn = 2131165288;

    public static final int bg_non_cat = 2131165289;

    public static final int bg_okay_btn = 2131165290;

    public static final int bg_product_quantity = 2131165291;

    public static final int bg_product_search = 2131165292;

    public static final int bg_progress_bar = 2131165293;

    public static final int bg_quantity = 2131165294;

    public static final int bg_selected_view = 2131165295;

    public static final int bg_submitcard = 2131165296;

    public static final int bg_unselected_view = 2131165297;

    public static final int bottom_navigation_selector = 2131165298;

    public static final int btn_dialoge = 2131165303;

    public static final int button_drawable = 2131165308;

    public static final int circular_blue_calender = 2131165310;

    public static final int circular_drawabl_calender = 2131165311;

    public static final int cross = 2131165331;

    public static final int curved_bg = 2131165332;

    public static final int curved_bg_white = 2131165333;

    public static final int curved_border = 2131165334;

    public static final int curved_white_bg = 2131165335;

    public static final int default_dot = 2131165336;

    public static final int divideline = 2131165342;

    public static final int down_shadow = 2131165343;

    public static final int drawable_ac = 2131165344;

    public static final int drawable_black_border_with_transparet = 2131165345;

    public static final int drawable_round_corner_white = 2131165346;

    public static final int drawer_bg_layout = 2131165347;

    public static final int fishimported = 2131165350;

    public static final int greycolor_round = 2131165600;

    public static final int ic_backbutton = 2131165601;

    public static final int ic_baseline_cancel_24 = 2131165603;

    public static final int ic_baseline_power_settings_new_24 = 2131165604;

    public static final int ic_drop_down = 2131165607;

    public static final int ic_eye = 2131165608;

    public static final int ic_forward = 2131165609;

    public static final int ic_last_order = 2131165611;

    public static final int ic_launcher_background = 2131165612;

    public static final int ic_launcher_foreground = 2131165613;

    public static final int ic_log = 2131165614;

    public static final int ic_menu_camera = 2131165618;

    public static final int ic_menu_gallery = 2131165619;

    public static final int ic_menu_manage = 2131165620;

    public static final int ic_menu_send = 2131165621;

    public static final int ic_menu_share = 2131165622;

    public static final int ic_menu_slideshow = 2131165623;

    public static final int ic_products = 2131165628;

    public static final int ic_remove = 2131165629;

    public static final int ic_star = 2131165630;

    public static final int image_shape = 2131165631;

    public static final int img = 2131165632;

    public static final int img_1 = 2131165633;

    public static final int item_selectror = 2131165634;

    public static final int login_background_new = 2131165635;

    public static final int logout_background = 2131165636;

    public static final int round_corner = 2131165683;

    public static final int selected_dot = 2131165684;

    public static final int selected_drawer_item = 2131165685;

    public static final int shadow_bg = 2131165686;

    public static final int spinner_background = 2131165687;

    public static final int square_black = 2131165688;

    public static final int square_white = 2131165689;

    public static final int viewpager_tab_rectangle = 2131165694;

    private drawable() {}
  }

  public static final class font {
    public static final int acumin_regular = 2131230720;

    public static final int acumin_semibold = 2131230721;

    public static final int acuminbold = 2131230722;

    public static final int advantage_book = 2131230723;

    public static final int comic_sans_ms = 2131230724;

    public static final int open_sans_bold = 2131230725;

    public static final int open_sans_light = 2131230726;

    public static final int open_sans_regular = 2131230727;

    public static final int open_sans_semibold = 2131230728;

    private font() {}
  }

  public static final class id {
    public static final int ALLCategoryFragment = 2131296257;

    public static final int ImageViewCross = 2131296284;

    public static final int ImageViewPlus = 2131296285;

    public static final int ImageViewPlusss = 2131296286;

    public static final int ImgViewNodata = 2131296287;

    public static final int SpecialItems = 2131296331;

    public static final int ViewLine = 2131296346;

    public static final int account = 2131296381;

    public static final int acountFragment = 2131296382;

    public static final int activity_main_nestedscrollview = 2131296406;

    public static final int appBar = 2131296420;

    public static final int app_bar_dash_board = 2131296421;

    public static final int appbar = 2131296422;

    public static final int autoCompleteItem = 2131296428;

    public static final int background_shape = 2131296431;

    public static final int bannerViewPager = 2131296432;

    public static final int bottomLayout = 2131296440;

    public static final int bottomNavigation = 2131296441;

    public static final int bottomView = 2131296442;

    public static final int btnCancelDialog = 2131296447;

    public static final int btnReorderData = 2131296448;

    public static final int btn_cancel_reorder = 2131296449;

    public static final int btn_ok_unauthorize = 2131296450;

    public static final int btn_okay_dialog = 2131296451;

    public static final int btn_yes_end_stream = 2131296452;

    public static final int btnreorder = 2131296453;

    public static final int buttonCancel = 2131296454;

    public static final int buttonOkay = 2131296455;

    public static final int buttonlayout = 2131296457;

    public static final int calendar = 2131296460;

    public static final int calendar_day_gridcell = 2131296461;

    public static final int cancel_btn = 2131296464;

    public static final int cancel_btn_logout = 2131296465;

    public static final int cancel_dialog_btn = 2131296467;

    public static final int changePwdTitle = 2131296476;

    public static final int chkBoxAddress = 2131296484;

    public static final int constTOP = 2131296498;

    public static final int const_bannerView = 2131296499;

    public static final int const_outlet = 2131296500;

    public static final int const_recyclerView = 2131296501;

    public static final int coordinateLayout = 2131296508;

    public static final int cross = 2131296513;

    public static final int currentMonth = 2131296514;

    public static final int deleteSupplierFragment = 2131296526;

    public static final int demoView = 2131296528;

    public static final int demoView1 = 2131296529;

    public static final int doitlater = 2131296544;

    public static final int drawer_layout = 2131296553;

    public static final int editTextComments = 2131296559;

    public static final int editTextDeliveryDate = 2131296560;

    public static final int editTextKg = 2131296561;

    public static final int editTextPassword = 2131296562;

    public static final int editTextPoOrder = 2131296563;

    public static final int editTextSearch = 2131296564;

    public static final int editTextUserId = 2131296565;

    public static final int editText_kg = 2131296566;

    public static final int editTextkg = 2131296568;

    public static final int edtBusName = 2131296570;

    public static final int edtComment = 2131296571;

    public static final int edtCommentProduct = 2131296572;

    public static final int edtDeliAddress = 2131296573;

    public static final int edtDeliCountry = 2131296574;

    public static final int edtDeliPostCode = 2131296575;

    public static final int edtDeliState = 2131296576;

    public static final int edtDeliSuburb = 2131296577;

    public static final int edtDeliveryNote = 2131296578;

    public static final int edtEmail = 2131296579;

    public static final int edtFirstName = 2131296580;

    public static final int edtLastName = 2131296581;

    public static final int edtMobile = 2131296582;

    public static final int edtPONumber = 2131296583;

    public static final int edtPhone = 2131296584;

    public static final int edtPostalAddress = 2131296585;

    public static final int edtPostalCountry = 2131296586;

    public static final int edtPostalPostCode = 2131296587;

    public static final int edtPostalState = 2131296588;

    public static final int edtPostalSuburb = 2131296589;

    public static final int edtSearch = 2131296590;

    public static final int edtTextCVV = 2131296591;

    public static final int edtTextCardHolderName = 2131296592;

    public static final int edtTextCardNumber = 2131296593;

    public static final int edtTextCustomerId = 2131296594;

    public static final int edtTextExpiryDate = 2131296595;

    public static final int edtTxtPassword = 2131296596;

    public static final int edtTxtQty = 2131296597;

    public static final int edtTxtSupplierId = 2131296598;

    public static final int edtUserName = 2131296599;

    public static final int expListViewOrder = 2131296607;

    public static final int featuredFragment = 2131296612;

    public static final int featuredItem = 2131296613;

    public static final int forgetPwdTitle = 2131296623;

    public static final int fragmentSearchProduct = 2131296624;

    public static final int frameKeyboardAbove = 2131296626;

    public static final int framePONumber = 2131296627;

    public static final int frmComment = 2131296628;

    public static final int grp1 = 2131296639;

    public static final int grp18 = 2131296640;

    public static final int grp2 = 2131296641;

    public static final int grp26 = 2131296642;

    public static final int grp3 = 2131296643;

    public static final int grp4 = 2131296644;

    public static final int grp5 = 2131296645;

    public static final int grp9 = 2131296646;

    public static final int header_layout = 2131296648;

    public static final int homeProgressbar = 2131296653;

    public static final int home_fragment = 2131296654;

    public static final int home_graph = 2131296655;

    public static final int horizontal_only_one = 2131296659;

    public static final int horizontal_only_two = 2131296660;

    public static final int imageViewAddItem = 2131296668;

    public static final int imageViewAddToCart = 2131296669;

    public static final int imageViewBack = 2131296670;

    public static final int imageViewCateGoryImage = 2131296671;

    public static final int imageViewCategory = 2131296672;

    public static final int imageViewCategoryItem = 2131296673;

    public static final int imageViewItemImage = 2131296674;

    public static final int imageViewRemove = 2131296675;

    public static final int imageViewStar = 2131296676;

    public static final int imgArrow = 2131296679;

    public static final int imgMenu = 2131296680;

    public static final int imgSocialImg = 2131296681;

    public static final int imgStar = 2131296682;

    public static final int imgTitle = 2131296683;

    public static final int imgViewAppName = 2131296684;

    public static final int imgViewBack = 2131296685;

    public static final int imgViewCalender = 2131296686;

    public static final int imgViewEmailLogo = 2131296687;

    public static final int imgViewFeatured = 2131296688;

    public static final int imgViewItem = 2131296689;

    public static final int imgViewPasswordLogo = 2131296690;

    public static final int imgViewSupplierId = 2131296691;

    public static final int infoFragment = 2131296697;

    public static final int input_address = 2131296698;

    public static final int input_buss_name = 2131296699;

    public static final int input_confirm_password = 2131296700;

    public static final int input_delivery_country = 2131296701;

    public static final int input_delivery_instructions = 2131296702;

    public static final int input_delivery_postcode = 2131296703;

    public static final int input_delivery_state = 2131296704;

    public static final int input_delivery_suburb = 2131296705;

    public static final int input_email = 2131296706;

    public static final int input_first_name = 2131296707;

    public static final int input_last_name = 2131296708;

    public static final int input_mobile = 2131296709;

    public static final int input_new_password = 2131296710;

    public static final int input_password = 2131296711;

    public static final int input_phone = 2131296712;

    public static final int input_postal_address = 2131296713;

    public static final int input_postal_country = 2131296714;

    public static final int input_postal_postcode = 2131296715;

    public static final int input_postal_state = 2131296716;

    public static final int input_postal_suburb = 2131296717;

    public static final int input_user_name = 2131296718;

    public static final int ivDone = 2131296723;

    public static final int ivFeatured = 2131296724;

    public static final int ivIcon = 2131296725;

    public static final int iv_bg_image = 2131296726;

    public static final int iv_dropdown = 2131296727;

    public static final int iv_home_banner_img = 2131296728;

    public static final int iv_outlet_icon = 2131296729;

    public static final int lblListHeader = 2131296735;

    public static final int lblListItem = 2131296736;

    public static final int lbltxtPrice = 2131296737;

    public static final int linLayCardDetails = 2131296742;

    public static final int linLayCvv = 2131296743;

    public static final int linLayPostalAddress = 2131296744;

    public static final int linLaySupplierCode = 2131296745;

    public static final int linLaySupplierId = 2131296746;

    public static final int linLaySupplierName = 2131296747;

    public static final int linLayUserCode = 2131296748;

    public static final int linView = 2131296749;

    public static final int linearLayout = 2131296753;

    public static final int linkFragment = 2131296756;

    public static final int linlay = 2131296757;

    public static final int linlayConfirmPassword = 2131296758;

    public static final int linlayNewPassword = 2131296759;

    public static final int linlayPassword = 2131296760;

    public static final int linlayPickupDelivery = 2131296761;

    public static final int linlaySearch = 2131296762;

    public static final int linlayToolbar = 2131296763;

    public static final int linlayTop = 2131296764;

    public static final int linlayUserId = 2131296765;

    public static final int linlaylogin = 2131296766;

    public static final int linlaytop = 2131296767;

    public static final int listResultAlphabaticallySearch = 2131296769;

    public static final int listSearchItem = 2131296770;

    public static final int ll_top = 2131296772;

    public static final int llayAddProduct = 2131296773;

    public static final int llayDaysName = 2131296774;

    public static final int llayDelete = 2131296775;

    public static final int llayDeliveryCharge = 2131296776;

    public static final int llayLogin = 2131296777;

    public static final int llayMain = 2131296778;

    public static final int llayMainView = 2131296779;

    public static final int llayNoProduct = 2131296780;

    public static final int llayParent = 2131296781;

    public static final int llayPrice = 2131296782;

    public static final int llaySearchList = 2131296783;

    public static final int llayTools = 2131296784;

    public static final int llayTop = 2131296785;

    public static final int logout = 2131296787;

    public static final int manageSupplier = 2131296789;

    public static final int myAccountFrament = 2131296852;

    public static final int myCartFragment = 2131296853;

    public static final int myOrderDetailFragment = 2131296854;

    public static final int myOrderListFragment = 2131296855;

    public static final int myProductListFragment = 2131296856;

    public static final int navAZOrder = 2131296857;

    public static final int navFeatured = 2131296858;

    public static final int navHostAccount = 2131296859;

    public static final int navInfo = 2131296860;

    public static final int navLink = 2131296861;

    public static final int navLogout = 2131296862;

    public static final int navManageSuppliers = 2131296863;

    public static final int navMyAccount = 2131296864;

    public static final int navMyProduceList = 2131296865;

    public static final int navOrder = 2131296866;

    public static final int navSearchProduce = 2131296867;

    public static final int nav_host_fragment_content_main = 2131296870;

    public static final int nav_view = 2131296871;

    public static final int nestedScrollView = 2131296881;

    public static final int new_home_nav_graph = 2131296885;

    public static final int nextMonth = 2131296886;

    public static final int num_events_per_day = 2131296895;

    public static final int orderDetailedFragment = 2131296899;

    public static final int orderFragment = 2131296900;

    public static final int order_message = 2131296901;

    public static final int paymentconfirmation = 2131296914;

    public static final int pipe = 2131296921;

    public static final int prevMonth = 2131296927;

    public static final int productDetailFragment = 2131296928;

    public static final int progress = 2131296929;

    public static final int progressBar = 2131296930;

    public static final int progressbar = 2131296933;

    public static final int purchase_credit_img = 2131296935;

    public static final int radioButtonDelivery = 2131296937;

    public static final int radioButtonPickup = 2131296938;

    public static final int radioGroup = 2131296939;

    public static final int radionButtonBusiness = 2131296940;

    public static final int radionButtonHomeDelivery = 2131296941;

    public static final int rcyclerViewSocial = 2131296943;

    public static final int recyclerView = 2131296945;

    public static final int recyclerViewOutlet = 2131296946;

    public static final int recyclerViewPDF = 2131296947;

    public static final int recyclerViewWebsite = 2131296948;

    public static final int registrationTitle = 2131296950;

    public static final int relLayDeliveryCharge = 2131296951;

    public static final int relLayDeveloped = 2131296952;

    public static final int relLayEmailPhone = 2131296953;

    public static final int relLayHeader = 2131296954;

    public static final int relLayImage = 2131296955;

    public static final int relLayItem = 2131296956;

    public static final int relLayMain = 2131296957;

    public static final int relLayMenu = 2131296958;

    public static final int relLayMiddle = 2131296959;

    public static final int relLayProduct = 2131296960;

    public static final int relLayRadioGroup = 2131296961;

    public static final int relLaySpinner = 2131296962;

    public static final int relLaySpinnerYear = 2131296963;

    public static final int relLayTitle = 2131296964;

    public static final int relLayTop = 2131296965;

    public static final int relLayUnit = 2131296966;

    public static final int relLayparent = 2131296967;

    public static final int relayTop = 2131296968;

    public static final int removeItem = 2131296969;

    public static final int resetList = 2131296971;

    public static final int rg_delivery_pickup = 2131296973;

    public static final int rlayOutlets = 2131296981;

    public static final int rlyAddItem = 2131296982;

    public static final int rlyBottom = 2131296983;

    public static final int rlyBusinessName = 2131296984;

    public static final int rlyCalender = 2131296985;

    public static final int rlyImageHome = 2131296986;

    public static final int rlyProduct = 2131296987;

    public static final int rlySubItem = 2131296988;

    public static final int rootAllCate = 2131296989;

    public static final int rootImageView = 2131296990;

    public static final int rootView = 2131296991;

    public static final int rootViewAllCategory = 2131296992;

    public static final int rootViewCategory = 2131296993;

    public static final int rootViewHome = 2131296994;

    public static final int rootViewLinearMyList = 2131296995;

    public static final int rootViewMyListCategories = 2131296996;

    public static final int rootViewSpecialItem = 2131296997;

    public static final int rootcat = 2131296998;

    public static final int rvAllCategories = 2131297003;

    public static final int rvCategories = 2131297004;

    public static final int rvCategoriesLinear = 2131297005;

    public static final int rvMyOrder = 2131297006;

    public static final int rvProductList = 2131297007;

    public static final int rvSelected = 2131297008;

    public static final int rvSpecialsGrid = 2131297009;

    public static final int rvType = 2131297010;

    public static final int rv_outlet = 2131297011;

    public static final int scrollFeatured = 2131297018;

    public static final int scrollView = 2131297021;

    public static final int searchPageFragment = 2131297023;

    public static final int searchProductListFragment = 2131297024;

    public static final int searchProducttFragment = 2131297025;

    public static final int selectedProduceListFragment = 2131297038;

    public static final int selectedProductFromSearchProductFragment = 2131297039;

    public static final int specialItemFragment = 2131297060;

    public static final int spinnerItemArrow = 2131297062;

    public static final int spinnerMonth = 2131297063;

    public static final int spinnerSupplierName = 2131297064;

    public static final int spinnerYear = 2131297065;

    public static final int supplier_Spinner = 2131297087;

    public static final int swipe = 2131297089;

    public static final int tabLayout = 2131297090;

    public static final int tab_layout = 2131297092;

    public static final int tableLayoutPostal = 2131297093;

    public static final int tableRowBuisnessName = 2131297094;

    public static final int tableRowDeliveryNote = 2131297095;

    public static final int text1 = 2131297114;

    public static final int text2 = 2131297115;

    public static final int textBanner = 2131297116;

    public static final int textView2 = 2131297122;

    public static final int textViewAccessYourAccounty = 2131297123;

    public static final int textViewAppName = 2131297124;

    public static final int textViewCategoryName = 2131297125;

    public static final int textViewCategoryNamee = 2131297126;

    public static final int textViewDescription = 2131297127;

    public static final int textViewDescriptionItemPrice = 2131297128;

    public static final int textViewEditOrder = 2131297129;

    public static final int textViewFeature = 2131297130;

    public static final int textViewFeatured = 2131297131;

    public static final int textViewItemName = 2131297132;

    public static final int textViewItemNameDescription = 2131297133;

    public static final int textViewLine = 2131297134;

    public static final int textViewName = 2131297135;

    public static final int textViewPassword = 2131297136;

    public static final int textViewPrice = 2131297137;

    public static final int textViewProductseeAll2 = 2131297138;

    public static final int textViewWelcome = 2131297139;

    public static final int textView_searchByCategories = 2131297143;

    public static final int textView_searchBySpecial = 2131297144;

    public static final int textView_seeAll2 = 2131297145;

    public static final int textViewforgotPassword = 2131297148;

    public static final int textViewwelcome = 2131297149;

    public static final int textviewDevelopedBy = 2131297159;

    public static final int toolbar = 2131297165;

    public static final int tv_alert = 2131297177;

    public static final int tv_alert_msg = 2131297178;

    public static final int tv_cart_count = 2131297179;

    public static final int tv_msg_unauthorize = 2131297180;

    public static final int txtBusinessDetailSave = 2131297181;

    public static final int txtBusinessName = 2131297182;

    public static final int txtButton = 2131297183;

    public static final int txtCalender = 2131297184;

    public static final int txtCancel = 2131297185;

    public static final int txtChangePwd = 2131297186;

    public static final int txtCloseDialog = 2131297187;

    public static final int txtConfirm = 2131297188;

    public static final int txtContinue = 2131297189;

    public static final int txtDeliAddDetailSave = 2131297190;

    public static final int txtEditBusinessDetail = 2131297191;

    public static final int txtEditDeliAddressDetail = 2131297192;

    public static final int txtEditPostAddressDetail = 2131297193;

    public static final int txtForgetPwd = 2131297194;

    public static final int txtItem = 2131297195;

    public static final int txtItemLeft = 2131297196;

    public static final int txtItemPrice = 2131297197;

    public static final int txtItemTitle = 2131297198;

    public static final int txtLinkSearchProduct = 2131297199;

    public static final int txtMessage1 = 2131297200;

    public static final int txtMessage2 = 2131297201;

    public static final int txtMessage3 = 2131297202;

    public static final int txtMsg = 2131297203;

    public static final int txtNA = 2131297204;

    public static final int txtOk = 2131297205;

    public static final int txtOrderDate = 2131297206;

    public static final int txtOrderId = 2131297207;

    public static final int txtOrderStatus = 2131297208;

    public static final int txtOrderTime = 2131297209;

    public static final int txtPlaceOrder = 2131297210;

    public static final int txtPostAddDetailSave = 2131297211;

    public static final int txtPrice = 2131297212;

    public static final int txtProductName = 2131297213;

    public static final int txtQty = 2131297214;

    public static final int txtRegister = 2131297215;

    public static final int txtSearch = 2131297216;

    public static final int txtStatus = 2131297217;

    public static final int txtSure = 2131297218;

    public static final int txtTitle = 2131297219;

    public static final int txtTitleContactMyAccountManager = 2131297220;

    public static final int txtTitleDeliveryDate = 2131297221;

    public static final int txtTitlePdf = 2131297222;

    public static final int txtTitleRequestAccount = 2131297223;

    public static final int txtTitleWebsite = 2131297224;

    public static final int txtTotalPrice = 2131297225;

    public static final int txtTotalPriceTitle = 2131297226;

    public static final int txtViewAddSupplier = 2131297227;

    public static final int txtViewAppName = 2131297228;

    public static final int txtViewAppNameMenu = 2131297229;

    public static final int txtViewBack = 2131297230;

    public static final int txtViewCall = 2131297231;

    public static final int txtViewCardImfo = 2131297232;

    public static final int txtViewCategoryNamee = 2131297233;

    public static final int txtViewClose = 2131297234;

    public static final int txtViewComment = 2131297235;

    public static final int txtViewDelete = 2131297236;

    public static final int txtViewDeliveryCharge = 2131297237;

    public static final int txtViewDeliveryChargeTitle = 2131297238;

    public static final int txtViewDeveloped = 2131297239;

    public static final int txtViewDevelopedBy = 2131297240;

    public static final int txtViewEditOrder = 2131297241;

    public static final int txtViewEmail = 2131297242;

    public static final int txtViewFeaturedItem = 2131297243;

    public static final int txtViewItemName = 2131297244;

    public static final int txtViewLastOrder = 2131297245;

    public static final int txtViewLogin = 2131297246;

    public static final int txtViewMasterVisa = 2131297247;

    public static final int txtViewMessage = 2131297248;

    public static final int txtViewMyProductList = 2131297249;

    public static final int txtViewName = 2131297250;

    public static final int txtViewNoSearchFound = 2131297251;

    public static final int txtViewPONumber = 2131297252;

    public static final int txtViewPickupText = 2131297253;

    public static final int txtViewPrice = 2131297254;

    public static final int txtViewProductCode = 2131297255;

    public static final int txtViewProductCodeName = 2131297256;

    public static final int txtViewProductDescription = 2131297257;

    public static final int txtViewProductImage = 2131297258;

    public static final int txtViewProductName = 2131297259;

    public static final int txtViewQty = 2131297260;

    public static final int txtViewRegister = 2131297261;

    public static final int txtViewRequestAccount = 2131297262;

    public static final int txtViewSeeAllCategory = 2131297263;

    public static final int txtViewSignup = 2131297264;

    public static final int txtViewSocialName = 2131297265;

    public static final int txtViewSpecials = 2131297266;

    public static final int txtViewSupplierCode = 2131297267;

    public static final int txtViewSupplierCodeTitle = 2131297268;

    public static final int txtViewSupplierList = 2131297269;

    public static final int txtViewSupplierName = 2131297270;

    public static final int txtViewSupplierNameTitle = 2131297271;

    public static final int txtViewSuppliername = 2131297272;

    public static final int txtViewTitle = 2131297273;

    public static final int txtViewUnitName = 2131297274;

    public static final int txtViewUnitNumber = 2131297275;

    public static final int txtViewUserCode = 2131297276;

    public static final int txtViewUserCodeTitle = 2131297277;

    public static final int txtdelete = 2131297278;

    public static final int txtorderdelivered = 2131297279;

    public static final int txtviewQty = 2131297280;

    public static final int update_app = 2131297285;

    public static final int view = 2131297289;

    public static final int viewConfirmPassword = 2131297290;

    public static final int viewDeliverycharge = 2131297291;

    public static final int viewLineTotalPrice = 2131297292;

    public static final int viewNewPassword = 2131297293;

    public static final int viewPDf = 2131297294;

    public static final int viewPager_image = 2131297295;

    public static final int viewPassword = 2131297296;

    public static final int viewUserId = 2131297297;

    public static final int viewWebsite = 2131297298;

    public static final int viewWhite = 2131297299;

    public static final int wish = 2131297312;

    public static final int webView = 2131297309;

    private id() {}
  }

  public static final class layout {
    public static final int activity_change_password = 2131492892;

    public static final int activity_dash_board = 2131492893;

    public static final int activity_forget_paasword = 2131492894;

    public static final int activity_get_outlet = 2131492895;

    public static final int activity_loigin = 2131492896;

    public static final int activity_main = 2131492897;

    public static final int activity_new_dashboard = 2131492898;

    public static final int activity_new_login = 2131492899;

    public static final int activity_registration = 2131492900;

    public static final int activity_show_supplier_code = 2131492901;

    public static final int activity_splash = 2131492902;

    public static final int activity_splash_new = 2131492903;

    public static final int activity_supplier_code = 2131492904;

    public static final int activity_waiting_registration = 2131492905;

    public static final int activity_web_link = 2131492906;

    public static final int alert_dialog_black_theme = 2131492907;

    public static final int alert_dialog_confirm = 2131492908;

    public static final int alert_dialog_confirm_two_button = 2131492909;

    public static final int alert_dialog_login = 2131492910;

    public static final int alert_featured_product = 2131492911;

    public static final int app_bar_dash_board = 2131492912;

    public static final int app_bar_main = 2131492913;

    public static final int banner_pager = 2131492914;

    public static final int content_dash_board = 2131492916;

    public static final int content_main = 2131492917;

    public static final int custom_item_for_spinne_payment = 2131492919;

    public static final int custom_item_for_spinner = 2131492920;

    public static final int custom_popup = 2131492921;

    public static final int custom_spinner_layout = 2131492922;

    public static final int delete_dailogieee = 2131492923;

    public static final int dialog_calender = 2131492939;

    public static final int dialog_logout = 2131492940;

    public static final int dialog_show = 2131492941;

    public static final int dialog_unauthorized_user = 2131492942;

    public static final int dialog_update_app = 2131492943;

    public static final int fragment_a_b_c = 2131492945;

    public static final int fragment_a_l_l_category = 2131492946;

    public static final int fragment_acount = 2131492947;

    public static final int fragment_delete_supplier = 2131492948;

    public static final int fragment_featured = 2131492949;

    public static final int fragment_home = 2131492950;

    public static final int fragment_homhhe = 2131492951;

    public static final int fragment_info = 2131492952;

    public static final int fragment_link = 2131492953;

    public static final int fragment_my_account_frament = 2131492954;

    public static final int fragment_my_cart = 2131492955;

    public static final int fragment_my_order_detail = 2131492956;

    public static final int fragment_my_order_list = 2131492957;

    public static final int fragment_my_product_list = 2131492958;

    public static final int fragment_order = 2131492959;

    public static final int fragment_order_detailed = 2131492960;

    public static final int fragment_order_new = 2131492961;

    public static final int fragment_product_detail = 2131492962;

    public static final int fragment_search_page = 2131492963;

    public static final int fragment_search_product = 2131492964;

    public static final int fragment_search_product_list = 2131492965;

    public static final int fragment_search_productt = 2131492966;

    public static final int fragment_selected_produce_list = 2131492967;

    public static final int fragment_selected_product_from_search_product = 2131492968;

    public static final int fragment_special = 2131492969;

    public static final int header_layout = 2131492970;

    public static final int item_alert_dilog = 2131492971;

    public static final int item_all_categories = 2131492972;

    public static final int item_categories = 2131492973;

    public static final int item_getoutlet = 2131492974;

    public static final int item_linear_search_product = 2131492975;

    public static final int item_my_cart = 2131492976;

    public static final int item_my_order = 2131492977;

    public static final int item_mylist_all_categories = 2131492978;

    public static final int item_mylist_categorie = 2131492979;

    public static final int item_product = 2131492980;

    public static final int item_selected_product_new = 2131492981;

    public static final int item_selected_product_new_ = 2131492982;

    public static final int item_special_item = 2131492983;

    public static final int item_supplier_delete = 2131492984;

    public static final int item_view_pager_banner = 2131492985;

    public static final int layout_account_pagfe = 2131492986;

    public static final int layout_delete_account = 2131492988;

    public static final int layout_logout = 2131492990;

    public static final int layout_merge_keyboard = 2131492991;

    public static final int layout_order_page = 2131492992;

    public static final int layout_social_grid_item = 2131492995;

    public static final int list_item = 2131492996;

    public static final int list_item_alphabatical_search = 2131492997;

    public static final int list_item_order = 2131492998;

    public static final int list_item_order_detail = 2131492999;

    public static final int menu_layout = 2131493018;

    public static final int order_confirmation_dialog = 2131493063;

    public static final int order_pickup_dialog = 2131493064;

    public static final int progressdialog = 2131493067;

    public static final int screen_gridcell = 2131493068;

    public static final int shdggdfsj = 2131493072;

    public static final int spinner_dropdown_item = 2131493073;

    public static final int spinner_unfollow = 2131493074;

    public static final int toolbar = 2131493091;

    public static final int update_forcefully_dialog = 2131493092;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_menu = 2131558400;

    public static final int drawer_right_menu = 2131558401;

    private menu() {}
  }

  public static final class mipmap {
    public static final int account = 2131623936;

    public static final int back = 2131623937;

    public static final int bg = 2131623938;

    public static final int bg_strip = 2131623939;

    public static final int calender = 2131623940;

    public static final int cart = 2131623941;

    public static final int cart_data = 2131623942;

    public static final int cross = 2131623943;

    public static final int eye_close = 2131623944;

    public static final int eye_open = 2131623945;

    public static final int homee_c = 2131623946;

    public static final int ic_add = 2131623947;

    public static final int ic_add_new = 2131623948;

    public static final int ic_atoz = 2131623949;

    public static final int ic_atoz_large = 2131623950;

    public static final int ic_back = 2131623951;

    public static final int ic_cart = 2131623952;

    public static final int ic_check = 2131623953;

    public static final int ic_close = 2131623954;

    public static final int ic_dropdown = 2131623955;

    public static final int ic_fb = 2131623956;

    public static final int ic_featured = 2131623957;

    public static final int ic_go_next = 2131623958;

    public static final int ic_google = 2131623959;

    public static final int ic_guideline = 2131623960;

    public static final int ic_home = 2131623961;

    public static final int ic_home_new = 2131623962;

    public static final int ic_insta = 2131623963;

    public static final int ic_key = 2131623964;

    public static final int ic_launcher = 2131623965;

    public static final int ic_launcher_bg = 2131623966;

    public static final int ic_linkdin = 2131623967;

    public static final int ic_links = 2131623968;

    public static final int ic_login_logo = 2131623969;

    public static final int ic_logo_white = 2131623970;

    public static final int ic_logout = 2131623971;

    public static final int ic_mail = 2131623972;

    public static final int ic_manage_supplier = 2131623973;

    public static final int ic_menu_bg = 2131623974;

    public static final int ic_more = 2131623975;

    public static final int ic_my_list = 2131623976;

    public static final int ic_my_product = 2131623977;

    public static final int ic_my_product_list = 2131623978;

    public static final int ic_myorder = 2131623979;

    public static final int ic_outlet = 2131623980;

    public static final int ic_pagelist = 2131623981;

    public static final int ic_person = 2131623982;

    public static final int ic_pintrest = 2131623983;

    public static final int ic_plus = 2131623984;

    public static final int ic_product_list = 2131623985;

    public static final int ic_product_star = 2131623986;

    public static final int ic_profile = 2131623987;

    public static final int ic_remove = 2131623988;

    public static final int ic_removeee = 2131623989;

    public static final int ic_reorder = 2131623990;

    public static final int ic_search = 2131623991;

    public static final int ic_search_product = 2131623992;

    public static final int ic_setting = 2131623993;

    public static final int ic_special = 2131623994;

    public static final int ic_star = 2131623995;

    public static final int ic_star_large = 2131623996;

    public static final int ic_truck = 2131623997;

    public static final int ic_twitter = 2131623998;

    public static final int ic_user = 2131623999;

    public static final int ic_you_tube = 2131624000;

    public static final int img = 2131624001;

    public static final int info = 2131624002;

    public static final int info_large = 2131624003;

    public static final int iv_orders = 2131624004;

    public static final int keyboard = 2131624005;

    public static final int link = 2131624006;

    public static final int link_large = 2131624007;

    public static final int log = 2131624008;

    public static final int login_email = 2131624009;

    public static final int login_password = 2131624010;

    public static final int logo = 2131624011;

    public static final int logoo = 2131624012;

    public static final int logout = 2131624013;

    public static final int logout_large = 2131624014;

    public static final int menu = 2131624015;

    public static final int minus = 2131624016;

    public static final int my_account = 2131624017;

    public static final int my_list_new = 2131624018;

    public static final int next = 2131624019;

    public static final int no_data = 2131624020;

    public static final int notification_icon = 2131624021;

    public static final int page_list = 2131624022;

    public static final int pdf = 2131624023;

    public static final int placeholder = 2131624024;

    public static final int placeholder_img = 2131624025;

    public static final int plus = 2131624026;

    public static final int product_search = 2131624027;

    public static final int right = 2131624028;

    public static final int search = 2131624029;

    public static final int service = 2131624030;

    public static final int sp = 2131624031;

    public static final int special = 2131624032;

    public static final int splash_bottom = 2131624033;

    public static final int splash_logo = 2131624034;

    public static final int splash_new = 2131624035;

    public static final int splass = 2131624036;

    public static final int star = 2131624037;

    public static final int tick = 2131624038;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int account_graph = 2131689472;

    public static final int home_graph = 2131689473;

    public static final int new_home_nav_graph = 2131689474;

    private navigation() {}
  }

  public static final class raw {
    public static final int btn_press_sound = 2131820545;

    private raw() {}
  }

  public static final class string {
    public static final int BSB = 2131886080;

    public static final int _5_50 = 2131886081;

    public static final int __account = 2131886082;

    public static final int about = 2131886110;

    public static final int ac_name = 2131886111;

    public static final int ac_name_empty = 2131886112;

    public static final int ac_num = 2131886113;

    public static final int account = 2131886114;

    public static final int action_settings = 2131886115;

    public static final int address_empty = 2131886116;

    public static final int addsupplier = 2131886117;

    public static final int alert_delete = 2131886118;

    public static final int alert_empty_customer_id = 2131886119;

    public static final int alert_empty_customer_id_email = 2131886120;

    public static final int alert_empty_email = 2131886121;

    public static final int alert_empty_po_number = 2131886122;

    public static final int alert_empty_pwd = 2131886123;

    public static final int alert_empty_search_field = 2131886124;

    public static final int alert_empty_supplier_id = 2131886125;

    public static final int alert_empty_username = 2131886126;

    public static final int alert_error_email = 2131886127;

    public static final int alert_no_internet = 2131886128;

    public static final int alert_no_product_for_order = 2131886129;

    public static final int alert_order = 2131886130;

    public static final int alert_retry = 2131886131;

    public static final int alert_server_error = 2131886132;

    public static final int app_name = 2131886134;

    public static final int approve = 2131886136;

    public static final int approved = 2131886137;

    public static final int are_you_sure_you_want_to_logout = 2131886138;

    public static final int atoz_order_msg = 2131886139;

    public static final int back = 2131886140;

    public static final int bank = 2131886141;

    public static final int bank_detail = 2131886142;

    public static final int btn_continue = 2131886145;

    public static final int bus_name_empty = 2131886146;

    public static final int business_detail = 2131886147;

    public static final int business_name = 2131886148;

    public static final int cancel = 2131886149;

    public static final int chooser_title = 2131886154;

    public static final int close = 2131886157;

    public static final int cnf_pwd_empty = 2131886158;

    public static final int confirm_order_msg = 2131886177;

    public static final int confirm_order_msg_new = 2131886178;

    public static final int confirm_pwd_empty = 2131886179;

    public static final int contact_detail = 2131886180;

    public static final int contact_mobile = 2131886181;

    public static final int contact_name = 2131886182;

    public static final int contact_number = 2131886183;

    public static final int crash_toast_text = 2131886184;

    public static final int createAc = 2131886185;

    public static final int create_an_account = 2131886186;

    public static final int date = 2131886187;

    public static final int default_notification_channel_id = 2131886188;

    public static final int default_web_client_id = 2131886189;

    public static final int delivery_country_empty = 2131886191;

    public static final int delivery_date = 2131886192;

    public static final int delivery_instructions = 2131886193;

    public static final int delivery_postcode_empty = 2131886194;

    public static final int delivery_state_empty = 2131886195;

    public static final int delivery_suburb_empty = 2131886196;

    public static final int developed_by_quiksys = 2131886197;

    public static final int edit = 2131886199;

    public static final int edit_btn = 2131886200;

    public static final int empty_card_number = 2131886201;

    public static final int empty_cvv = 2131886202;

    public static final int empty_expiry = 2131886203;

    public static final int empty_holder_name = 2131886204;

    public static final int enter_your_four_digit = 2131886205;

    public static final int error_card_number = 2131886206;

    public static final int error_cvv = 2131886207;

    public static final int error_expiry = 2131886208;

    public static final int error_month = 2131886210;

    public static final int error_password = 2131886211;

    public static final int error_user_id = 2131886212;

    public static final int error_year = 2131886213;

    public static final int featured = 2131886218;

    public static final int firebase_database_url = 2131886219;

    public static final int first_name_empty = 2131886220;

    public static final int full_address = 2131886221;

    public static final int gcm_defaultSenderId = 2131886222;

    public static final int google_api_key = 2131886223;

    public static final int google_app_id = 2131886224;

    public static final int google_crash_reporting_api_key = 2131886225;

    public static final int google_storage_bucket = 2131886226;

    public static final int hello_blank_fragment = 2131886227;

    public static final int hint_supplier_id = 2131886229;

    public static final int home = 2131886230;

    public static final int home_ = 2131886231;

    public static final int invalid_mobile = 2131886233;

    public static final int invalid_phone = 2131886234;

    public static final int last_name_empty = 2131886236;

    public static final int link_add_product = 2131886246;

    public static final int login = 2131886247;

    public static final int mobile_empty = 2131886293;

    public static final int more = 2131886294;

    public static final int my_list = 2131886331;

    public static final int my_listttt = 2131886332;

    public static final int my_order = 2131886333;

    public static final int myorder = 2131886334;

    public static final int name_empty = 2131886335;

    public static final int navigation_drawer_close = 2131886338;

    public static final int navigation_drawer_open = 2131886339;

    public static final int new_pwd_empty = 2131886340;

    public static final int no_dispatched_date_selected = 2131886341;

    public static final int number_street_empty = 2131886343;

    public static final int ok = 2131886344;

    public static final int okay = 2131886345;

    public static final int older = 2131886346;

    public static final int orders = 2131886347;

    public static final int outlet_title = 2131886348;

    public static final int password_empty = 2131886349;

    public static final int password_error = 2131886350;

    public static final int password_length = 2131886351;

    public static final int password_not_match = 2131886352;

    public static final int phone_empty = 2131886365;

    public static final int place_order = 2131886366;

    public static final int post_address_empty = 2131886367;

    public static final int post_country_empty = 2131886368;

    public static final int post_postcode_empty = 2131886369;

    public static final int post_state_empty = 2131886370;

    public static final int post_suburb_empty = 2131886371;

    public static final int products = 2131886372;

    public static final int project_id = 2131886373;

    public static final int quickb2b = 2131886374;

    public static final int registration_waiting_message1 = 2131886375;

    public static final int registration_waiting_message2 = 2131886376;

    public static final int registration_waiting_message3 = 2131886377;

    public static final int search_all_products = 2131886378;

    public static final int search_by_categories = 2131886379;

    public static final int see_all = 2131886382;

    public static final int select_month = 2131886384;

    public static final int select_year = 2131886385;

    public static final int special = 2131886386;

    public static final int specials = 2131886387;

    public static final int splash_text = 2131886388;

    public static final int str_next_delivery = 2131886390;

    public static final int submit_order = 2131886391;

    public static final int thank_you = 2131886392;

    public static final int time_out = 2131886393;

    public static final int total_37_20 = 2131886394;

    public static final int txt_forget_pwd = 2131886395;

    public static final int user_name_empty = 2131886396;

    public static final int welcome_to = 2131886397;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2131951624;

    public static final int AppTheme_AppBarOverlay = 2131951625;

    public static final int AppTheme_Launcher = 2131951626;

    public static final int AppTheme_NoActionBar = 2131951627;

    public static final int AppTheme_PopupOverlay = 2131951628;

    public static final int BottomNavigationViewStyle = 2131951895;

    public static final int BottomNavigation_ActiveItemTextAppearance = 2131951894;

    public static final int CustomDialog = 2131951899;

    public static final int EditTextAccount = 2131951901;

    public static final int EditTextAccountTitle = 2131951902;

    public static final int Regular = 2131951938;

    public static final int Style_TextView = 2131951988;

    public static final int TransparentToolbar = 2131952306;

    public static final int Widget_App_Spinner = 2131952307;

    public static final int contentEditText = 2131952655;

    public static final int contentTextView = 2131952656;

    public static final int content_check_box = 2131952657;

    public static final int newsplashtheme = 2131952658;

    public static final int popup = 2131952659;

    public static final int slideDownDialogAnimation = 2131952660;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ExpandableTextView = { 2130904235 };

    public static final int ExpandableTextView_trimLength = 0;

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int network_security_config = 2132082690;

    private xml() {}
  }
}
