package com.dorrafen.watch;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int in_from_left = 0x7f010029;

    public static final int in_from_right = 0x7f01002a;

    public static final int out_from_left = 0x7f01003d;

    public static final int out_from_right = 0x7f01003e;
  }

  public static final class color {
    private color() {}

    public static final int app_launcher_background = 0x7f060020;

    public static final int backgroundColor = 0x7f060021;

    public static final int black = 0x7f060026;

    public static final int blue = 0x7f060027;

    public static final int colorBackground = 0x7f06003e;

    public static final int colorError = 0x7f060040;

    public static final int colorOnBackground = 0x7f060041;

    public static final int colorOnError = 0x7f060042;

    public static final int colorOnPrimary = 0x7f060043;

    public static final int colorOnSecondary = 0x7f060044;

    public static final int colorOnSurface = 0x7f060045;

    public static final int colorPrimary = 0x7f060046;

    public static final int colorPrimaryVariant = 0x7f060048;

    public static final int colorSecondary = 0x7f060049;

    public static final int colorSecondaryVariant = 0x7f06004a;

    public static final int colorSurface = 0x7f06004b;

    public static final int content = 0x7f060053;

    public static final int gray = 0x7f0600a1;

    public static final int gray_light = 0x7f0600a2;

    public static final int itemRippleColor = 0x7f0600a5;

    public static final int line_color = 0x7f0600a6;

    public static final int select_option_color = 0x7f06029b;

    public static final int select_tag_color = 0x7f06029c;

    public static final int titleColor = 0x7f0602bd;

    public static final int white = 0x7f0602c7;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f070052;

    public static final int activity_vertical_margin = 0x7f070053;

    public static final int line_height = 0x7f07012f;

    public static final int page_margin = 0x7f0702dd;

    public static final int page_vertical_margin = 0x7f0702de;

    public static final int sp_10 = 0x7f0702e2;

    public static final int sp_12 = 0x7f0702e3;

    public static final int sp_14 = 0x7f0702e4;

    public static final int sp_15 = 0x7f0702e5;

    public static final int sp_16 = 0x7f0702e6;

    public static final int sp_18 = 0x7f0702e7;
  }

  public static final class drawable {
    private drawable() {}

    public static final int action_sheet_bg = 0x7f080055;

    public static final int app_icon = 0x7f080056;

    public static final int arrow = 0x7f080057;

    public static final int blood_default = 0x7f08006b;

    public static final int brvah_sample_footer_loading = 0x7f08006c;

    public static final int brvah_sample_footer_loading_progress = 0x7f08006d;

    public static final int community_pinlun = 0x7f080076;

    public static final int community_share = 0x7f080077;

    public static final int community_view = 0x7f080078;

    public static final int community_zai = 0x7f080079;

    public static final int createimage = 0x7f08007c;

    public static final int dialog_push_message_bg = 0x7f080084;

    public static final int gototop = 0x7f080085;

    public static final int home_icon_1 = 0x7f080086;

    public static final int home_icon_2 = 0x7f080087;

    public static final int home_icon_3 = 0x7f080088;

    public static final int home_icon_4 = 0x7f080089;

    public static final int home_icon_5 = 0x7f08008a;

    public static final int home_icon_6 = 0x7f08008b;

    public static final int ic__arrow_right_24dp = 0x7f08008d;

    public static final int ic_arrow_back_24dp = 0x7f080090;

    public static final int ic_drug = 0x7f08009c;

    public static final int ic_menu_delete_24dp = 0x7f0800a5;

    public static final int ic_menu_settings_24dp = 0x7f0800a6;

    public static final int ic_menu_share_24dp = 0x7f0800a7;

    public static final int ic_mini_add_20dp = 0x7f0800a8;

    public static final int ic_tab_circle_24dp = 0x7f0800bb;

    public static final int ic_tab_home_24dp = 0x7f0800bc;

    public static final int ic_tab_me_24dp = 0x7f0800bd;

    public static final int ic_tab_record_24dp = 0x7f0800be;

    public static final int icon_1 = 0x7f0800c1;

    public static final int icon_2 = 0x7f0800c2;

    public static final int icon_3 = 0x7f0800c3;

    public static final int icon_4 = 0x7f0800c4;

    public static final int icon_5 = 0x7f0800c5;

    public static final int icon_6 = 0x7f0800c6;

    public static final int icon_audio = 0x7f0800c7;

    public static final int icon_bp_1 = 0x7f0800c9;

    public static final int icon_bp_2 = 0x7f0800ca;

    public static final int icon_bp_3 = 0x7f0800cb;

    public static final int icon_chat_group = 0x7f0800cc;

    public static final int icon_comment = 0x7f0800cd;

    public static final int icon_gt = 0x7f0800ce;

    public static final int icon_hdc_c = 0x7f0800cf;

    public static final int icon_ldc_c = 0x7f0800d0;

    public static final int icon_scr = 0x7f0800d1;

    public static final int icon_settings = 0x7f0800d2;

    public static final int icon_su = 0x7f0800d3;

    public static final int icon_tc = 0x7f0800d4;

    public static final int icon_ua = 0x7f0800d5;

    public static final int icon_weixin = 0x7f0800d6;

    public static final int image_close = 0x7f0800d7;

    public static final int logo_qq = 0x7f0800d8;

    public static final int logo_weixin = 0x7f0800d9;

    public static final int me_background = 0x7f0800f5;

    public static final int no_records = 0x7f080107;

    public static final int record_bg = 0x7f080122;

    public static final int remark_type1 = 0x7f080123;

    public static final int remark_type2 = 0x7f080124;

    public static final int remark_type3 = 0x7f080125;

    public static final int remark_type4 = 0x7f080126;

    public static final int remark_type5 = 0x7f080127;

    public static final int remark_type6 = 0x7f080128;

    public static final int select_option_bg = 0x7f080129;

    public static final int select_option_btn = 0x7f08012a;

    public static final int select_tag_bg = 0x7f08012b;

    public static final int select_tag_btn = 0x7f08012c;

    public static final int shape_home_option_bg = 0x7f080130;

    public static final int share_icon = 0x7f080132;

    public static final int share_qq = 0x7f080133;

    public static final int share_wechat = 0x7f080134;

    public static final int share_wxcircle = 0x7f080135;

    public static final int user_icon = 0x7f080149;

    public static final int user_icon_1 = 0x7f08014a;

    public static final int user_icon_2 = 0x7f08014b;

    public static final int wheel_view_bg = 0x7f08014f;

    public static final int xueya = 0x7f080155;
  }

  public static final class id {
    private id() {}

    public static final int action_circleChildFragment_self = 0x7f090059;

    public static final int action_circleChildFragment_to_circleDetailFragment = 0x7f09005a;

    public static final int action_mainFragment_to_bloodPressureFragment = 0x7f090060;

    public static final int action_mainFragment_to_bloodfatFragment = 0x7f090061;

    public static final int action_mainFragment_to_circleChildFragment = 0x7f090062;

    public static final int action_mainFragment_to_circleDetailFragment = 0x7f090063;

    public static final int action_mainFragment_to_drugFragment = 0x7f090064;

    public static final int action_mainFragment_to_drugNameFragment = 0x7f090065;

    public static final int action_mainFragment_to_reportFragment = 0x7f090066;

    public static final int action_mainFragment_to_settingsFragment = 0x7f090067;

    public static final int action_mainFragment_to_symptomFragment = 0x7f090068;

    public static final int action_mainFragment_to_uricacidFragment = 0x7f090069;

    public static final int action_settingsFragment_to_mainFragment = 0x7f09006f;

    public static final int avatar = 0x7f09008c;

    public static final int bloodPressureFragment = 0x7f090094;

    public static final int blood_presure_btn = 0x7f090095;

    public static final int bloodfat = 0x7f090096;

    public static final int bloodfatFragment = 0x7f090097;

    public static final int bloodfat_value = 0x7f090098;

    public static final int bloodpressure = 0x7f090099;

    public static final int bloodpressure_value = 0x7f09009a;

    public static final int bottom_view = 0x7f0900a6;

    public static final int cancel_button = 0x7f0900c3;

    public static final int chart = 0x7f0900cb;

    public static final int chart1 = 0x7f0900cc;

    public static final int chart2 = 0x7f0900cd;

    public static final int chart_btn_view = 0x7f0900ce;

    public static final int chart_tab_view = 0x7f0900cf;

    public static final int checkBox = 0x7f0900d0;

    public static final int checkBox2 = 0x7f0900d1;

    public static final int child_recycler_view = 0x7f0900d5;

    public static final int circleChildFragment = 0x7f0900dc;

    public static final int circleDetailFragment = 0x7f0900dd;

    public static final int circleFragment = 0x7f0900de;

    public static final int confirm_button = 0x7f0900ea;

    public static final int container = 0x7f0900ec;

    public static final int content = 0x7f0900ed;

    public static final int content_view = 0x7f0900f0;

    public static final int create_at = 0x7f0900f7;

    public static final int delete_btn = 0x7f090106;

    public static final int desc_edit = 0x7f090109;

    public static final int dialog_cancel_btn = 0x7f090112;

    public static final int dialog_recycler_view = 0x7f090113;

    public static final int dialog_title = 0x7f090116;

    public static final int drug = 0x7f09012c;

    public static final int drugFragment = 0x7f09012d;

    public static final int drugNameFragment = 0x7f09012e;

    public static final int drug_image = 0x7f09012f;

    public static final int drug_name = 0x7f090130;

    public static final int drug_name_header = 0x7f090131;

    public static final int drug_value = 0x7f090132;

    public static final int expand_text_view = 0x7f09014a;

    public static final int flow_tag_habits = 0x7f09015d;

    public static final int flow_tag_layout = 0x7f09015e;

    public static final int flow_tag_measurement_part = 0x7f09015f;

    public static final int flow_tag_measurement_timing = 0x7f090160;

    public static final int flow_tag_medication_or_not = 0x7f090161;

    public static final int getVerifyCodeBtn = 0x7f090169;

    public static final int go_to_home = 0x7f09016d;

    public static final int gt = 0x7f090181;

    public static final int guideline10 = 0x7f090183;

    public static final int guideline11 = 0x7f090184;

    public static final int guideline12 = 0x7f090185;

    public static final int guideline14 = 0x7f090186;

    public static final int guideline2 = 0x7f090187;

    public static final int guideline3 = 0x7f090188;

    public static final int guideline4 = 0x7f090189;

    public static final int guideline5 = 0x7f09018a;

    public static final int guideline6 = 0x7f09018b;

    public static final int guideline7 = 0x7f09018c;

    public static final int guideline8 = 0x7f09018d;

    public static final int guideline9 = 0x7f09018e;

    public static final int hb = 0x7f09018f;

    public static final int hdc_c = 0x7f090190;

    public static final int header_recyclerView = 0x7f090191;

    public static final int header_view = 0x7f090193;

    public static final int heart_btn = 0x7f090194;

    public static final int heart_chart = 0x7f090195;

    public static final int heart_value = 0x7f090196;

    public static final int homeFragment = 0x7f09019b;

    public static final int home_navigation = 0x7f09019c;

    public static final int hpresure = 0x7f0901a1;

    public static final int icon = 0x7f0901a3;

    public static final int image = 0x7f0901a8;

    public static final int imageRecylerView = 0x7f0901a9;

    public static final int imageView = 0x7f0901aa;

    public static final int imageView10 = 0x7f0901ab;

    public static final int imageView11 = 0x7f0901ac;

    public static final int imageView3 = 0x7f0901ad;

    public static final int imageView4 = 0x7f0901ae;

    public static final int imageView5 = 0x7f0901af;

    public static final int imageView6 = 0x7f0901b0;

    public static final int imageView7 = 0x7f0901b1;

    public static final int imageView8 = 0x7f0901b2;

    public static final int images_layout = 0x7f0901b3;

    public static final int img1 = 0x7f0901b4;

    public static final int img2 = 0x7f0901b5;

    public static final int input_view = 0x7f0901b9;

    public static final int ldc_c = 0x7f0901e6;

    public static final int ll = 0x7f0901f5;

    public static final int load_more_load_complete_view = 0x7f0901fe;

    public static final int load_more_load_end_view = 0x7f0901ff;

    public static final int load_more_load_fail_view = 0x7f090200;

    public static final int load_more_loading_view = 0x7f090201;

    public static final int loading_progress = 0x7f090203;

    public static final int loading_text = 0x7f090204;

    public static final int loginBtn = 0x7f090208;

    public static final int loginFragment = 0x7f090209;

    public static final int login_navigation = 0x7f09020a;

    public static final int lpresure = 0x7f09020b;

    public static final int mainFragment = 0x7f09021a;

    public static final int main_navigation = 0x7f09021b;

    public static final int material_toolbar = 0x7f090231;

    public static final int meFragment = 0x7f090243;

    public static final int menu_settings = 0x7f090245;

    public static final int menu_share = 0x7f090246;

    public static final int name = 0x7f090270;

    public static final int nav_host_fragment_activity_login = 0x7f090272;

    public static final int nav_host_fragment_activity_main = 0x7f090273;

    public static final int nav_view = 0x7f090275;

    public static final int nestedScrollView = 0x7f09027f;

    public static final int ngl_images = 0x7f090283;

    public static final int no_data_image = 0x7f090286;

    public static final int options1 = 0x7f09029f;

    public static final int options2 = 0x7f0902a0;

    public static final int options3 = 0x7f0902a1;

    public static final int privacyBtn = 0x7f0902bd;

    public static final int recordFragment = 0x7f0902c7;

    public static final int record_title = 0x7f0902c8;

    public static final int record_view = 0x7f0902c9;

    public static final int recyclerView = 0x7f0902cc;

    public static final int report = 0x7f0902cd;

    public static final int reportFragment = 0x7f0902ce;

    public static final int report_value = 0x7f0902cf;

    public static final int rl_habits = 0x7f0902d7;

    public static final int rl_measurement_part = 0x7f0902d8;

    public static final int rl_measurement_timing = 0x7f0902d9;

    public static final int rl_medication_or_not = 0x7f0902da;

    public static final int save_btn = 0x7f0902ef;

    public static final int select_date = 0x7f090308;

    public static final int select_options = 0x7f09030a;

    public static final int select_unit = 0x7f09030b;

    public static final int settingsFragment = 0x7f090311;

    public static final int shapeableImageView = 0x7f090313;

    public static final int stv_add_image = 0x7f090344;

    public static final int stv_delete_user = 0x7f090345;

    public static final int stv_gt = 0x7f090346;

    public static final int stv_hdc_c = 0x7f090347;

    public static final int stv_is_gout = 0x7f090348;

    public static final int stv_ldc_c = 0x7f090349;

    public static final int stv_logout = 0x7f09034a;

    public static final int stv_privacy = 0x7f09034b;

    public static final int stv_qa = 0x7f09034c;

    public static final int stv_scr = 0x7f09034d;

    public static final int stv_su = 0x7f09034e;

    public static final int stv_tc = 0x7f09034f;

    public static final int stv_title = 0x7f090350;

    public static final int stv_ua = 0x7f090351;

    public static final int swipeRefreshLayout = 0x7f09035a;

    public static final int symptom = 0x7f09035d;

    public static final int symptomFragment = 0x7f09035e;

    public static final int symptom_value = 0x7f09035f;

    public static final int tab_btn_1 = 0x7f090361;

    public static final int tab_btn_2 = 0x7f090362;

    public static final int tags_layout = 0x7f090370;

    public static final int tc = 0x7f090371;

    public static final int text = 0x7f090377;

    public static final int textView2 = 0x7f090381;

    public static final int time = 0x7f09038c;

    public static final int time_layout = 0x7f09038d;

    public static final int title = 0x7f09038f;

    public static final int title_text = 0x7f090392;

    public static final int toolbar_layout = 0x7f090399;

    public static final int tv1 = 0x7f0903aa;

    public static final int tv2 = 0x7f0903ab;

    public static final int tv3 = 0x7f0903ac;

    public static final int tv_gt = 0x7f0903bb;

    public static final int tv_habits = 0x7f0903bc;

    public static final int tv_hdc_c = 0x7f0903bd;

    public static final int tv_is_gout = 0x7f0903c0;

    public static final int tv_ldc_c = 0x7f0903c2;

    public static final int tv_measurement_part = 0x7f0903c3;

    public static final int tv_measurement_timing = 0x7f0903c4;

    public static final int tv_medication_or_not = 0x7f0903c5;

    public static final int tv_prompt = 0x7f0903cb;

    public static final int tv_scr = 0x7f0903ce;

    public static final int tv_su = 0x7f0903d1;

    public static final int tv_symptom = 0x7f0903d2;

    public static final int tv_tag = 0x7f0903d3;

    public static final int tv_tc = 0x7f0903d5;

    public static final int tv_time = 0x7f0903d8;

    public static final int tv_title = 0x7f0903db;

    public static final int tv_ua = 0x7f0903dd;

    public static final int uricacid = 0x7f0903e4;

    public static final int uricacidFragment = 0x7f0903e5;

    public static final int uricacid_value = 0x7f0903e6;

    public static final int username = 0x7f0903e8;

    public static final int usernameEdit = 0x7f0903e9;

    public static final int verifycode = 0x7f0903eb;

    public static final int verifycodeEdit = 0x7f0903ec;

    public static final int view = 0x7f0903f0;

    public static final int viewpage = 0x7f0903f9;

    public static final int webView = 0x7f0903fe;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_login = 0x7f0c001d;

    public static final int activity_main = 0x7f0c001e;

    public static final int activity_splash = 0x7f0c0022;

    public static final int activity_web_view = 0x7f0c0023;

    public static final int adapter_action_sheet = 0x7f0c0024;

    public static final int adapter_blood_fat = 0x7f0c0025;

    public static final int adapter_circle = 0x7f0c0026;

    public static final int adapter_circle_detail_item = 0x7f0c0027;

    public static final int adapter_circle_group_item = 0x7f0c0028;

    public static final int adapter_drug_name = 0x7f0c0029;

    public static final int adapter_image_item = 0x7f0c002a;

    public static final int adapter_item_bloodpresure = 0x7f0c002b;

    public static final int adapter_item_bloodpresure_day = 0x7f0c002c;

    public static final int adapter_item_flow_tag = 0x7f0c002d;

    public static final int adapter_item_header = 0x7f0c002e;

    public static final int adapter_item_option = 0x7f0c002f;

    public static final int adapter_provider_content = 0x7f0c0030;

    public static final int adapter_provider_image = 0x7f0c0031;

    public static final int adapter_provider_remark = 0x7f0c0032;

    public static final int adapter_remark = 0x7f0c0033;

    public static final int adapter_report = 0x7f0c0034;

    public static final int adapter_symptom = 0x7f0c0035;

    public static final int adapter_uricacid = 0x7f0c0036;

    public static final int dialog_action_sheet = 0x7f0c004d;

    public static final int dialog_bloodfat_edit = 0x7f0c004e;

    public static final int dialog_bloodpresure = 0x7f0c004f;

    public static final int dialog_checkreport_edit = 0x7f0c0050;

    public static final int dialog_push_message = 0x7f0c0052;

    public static final int dialog_select_options = 0x7f0c0053;

    public static final int dialog_uricacid_edit = 0x7f0c0054;

    public static final int fragment_add_bloodfat = 0x7f0c005a;

    public static final int fragment_add_uricacid = 0x7f0c005b;

    public static final int fragment_blood_pressure = 0x7f0c005c;

    public static final int fragment_bloodfat = 0x7f0c005d;

    public static final int fragment_circle = 0x7f0c005e;

    public static final int fragment_circle_child = 0x7f0c005f;

    public static final int fragment_circle_detail = 0x7f0c0060;

    public static final int fragment_drug = 0x7f0c0061;

    public static final int fragment_drug_name = 0x7f0c0062;

    public static final int fragment_home = 0x7f0c0063;

    public static final int fragment_login = 0x7f0c0064;

    public static final int fragment_main = 0x7f0c0065;

    public static final int fragment_me = 0x7f0c0066;

    public static final int fragment_record = 0x7f0c0068;

    public static final int fragment_report = 0x7f0c0069;

    public static final int fragment_settings = 0x7f0c006a;

    public static final int fragment_symptom = 0x7f0c006b;

    public static final int fragment_symptom_title_view = 0x7f0c006c;

    public static final int fragment_uricacid = 0x7f0c006e;

    public static final int header_bloodfat = 0x7f0c0071;

    public static final int header_circle_detail = 0x7f0c0072;

    public static final int header_circle_list = 0x7f0c0073;

    public static final int header_uricacid = 0x7f0c0074;

    public static final int toolbar = 0x7f0c00de;

    public static final int view_load_more = 0x7f0c00df;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0d0000;

    public static final int toolbar_menu_delete = 0x7f0d0001;

    public static final int toolbar_menu_settings = 0x7f0d0002;

    public static final int toolbar_menu_share = 0x7f0d0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int app_launcher = 0x7f0e0000;

    public static final int app_launcher_foreground = 0x7f0e0001;

    public static final int app_launcher_round = 0x7f0e0002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int home_navigation = 0x7f0f0000;

    public static final int login_navigation = 0x7f0f0001;

    public static final int main_navigation = 0x7f0f0002;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11001c;

    public static final int content_privacy_explain_again = 0x7f110042;

    public static final int content_privacy_row_1 = 0x7f110043;

    public static final int content_privacy_row_2 = 0x7f110044;

    public static final int content_privacy_row_3 = 0x7f110045;

    public static final int content_privacy_row_4 = 0x7f110046;

    public static final int content_privacy_row_5 = 0x7f110047;

    public static final int content_privacy_row_6 = 0x7f110048;

    public static final int content_think_about_it_again = 0x7f110049;

    public static final int hello_blank_fragment = 0x7f110054;

    public static final int lab_agree = 0x7f110058;

    public static final int lab_disagree = 0x7f110059;

    public static final int lab_exit_app = 0x7f11005a;

    public static final int lab_look_again = 0x7f11005b;

    public static final int lab_privacy_name = 0x7f11005c;

    public static final int lab_still_disagree = 0x7f11005d;

    public static final int title_reminder = 0x7f1100e2;
  }

  public static final class style {
    private style() {}

    public static final int Button_Round_Big = 0x7f12012b;

    public static final int CustomButton = 0x7f120138;

    public static final int CustomButton_Red = 0x7f120139;

    public static final int CustomButton_Tab = 0x7f12013a;

    public static final int CustomButton_Tab_Selected = 0x7f12013b;

    public static final int CustomEditText = 0x7f12013c;

    public static final int CustomRecordItem = 0x7f12013d;

    public static final int CustomRecordItem_Edit = 0x7f12013e;

    public static final int SplashTheme = 0x7f1201c6;

    public static final int TextContent = 0x7f12024e;

    public static final int TextContent_Black = 0x7f12024f;

    public static final int TextSmall = 0x7f120251;

    public static final int TextTitle = 0x7f120258;

    public static final int TextTitle_Big_Blue = 0x7f120259;

    public static final int TextTitle_Blue = 0x7f12025a;

    public static final int Theme_App_Starting = 0x7f12025b;

    public static final int Theme_HealthYun = 0x7f120278;

    public static final int circleImageStyle = 0x7f1204a1;

    public static final int roundedCornerImageStyle = 0x7f1204a4;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int file_paths_public = 0x7f140002;

    public static final int network_security_config = 0x7f140003;
  }
}
