package com.lorderen.lib.checkmeter;

public final class R {
  private R() {}

  public static final class attr {
    public static final int contentValue = 2130772511;
    public static final int h_bg_color = 2130772699;
    public static final int h_bg_radius = 2130772700;
    public static final int h_bg_width = 2130772701;
    public static final int h_max_step = 2130772702;
    public static final int h_pro_color = 2130772703;
    public static final int h_pro_radius = 2130772704;
    public static final int h_pro_step = 2130772705;
    public static final int h_pro_width = 2130772706;
    public static final int h_text_padding = 2130772707;
    public static final int h_textsize = 2130772708;
    public static final int h_time_padding = 2130772709;
    public static final int isRequire = 2130772764;
    public static final int showDividerLine = 2130773216;
    public static final int titleValue = 2130773492;

    private attr() {}
  }

  public static final class color {
    public static final int _26272A = 2131034114;
    public static final int _333333 = 2131034116;
    public static final int _666666 = 2131034120;
    public static final int _666666_bg = 2131034121;
    public static final int _CCCCCC = 2131034129;
    public static final int download_comple = 2131034323;
    public static final int download_comple_bg = 2131034324;
    public static final int download_download = 2131034325;
    public static final int download_download_bg = 2131034326;
    public static final int download_update = 2131034327;
    public static final int download_update_bg = 2131034328;
    public static final int page_bg = 2131034874;
    public static final int selector_owefee_filter_radiobtn_textcolor = 2131034966;
    public static final int theme_color = 2131034987;
    public static final int theme_color_90 = 2131034988;

    private color() {}
  }

  public static final class drawable {
    public static final int selector_owefee_filter_radiobtn_bg = 2131165459;

    private drawable() {}
  }

  public static final class id {
    public static final int adjRqTv = 2131230803;
    public static final int approveCodeTv = 2131230814;
    public static final int bill_list = 2131230833;
    public static final int bottom_dialog_ll = 2131230841;
    public static final int btnSave = 2131230869;
    public static final int btnSubmit = 2131230870;
    public static final int btn_adjust = 2131230871;
    public static final int btn_cancel = 2131230873;
    public static final int btn_charge = 2131230876;
    public static final int btn_check_pass = 2131230877;
    public static final int btn_confirm = 2131230880;
    public static final int btn_delete = 2131230881;
    public static final int btn_ok = 2131230886;
    public static final int btn_recheck = 2131230890;
    public static final int btn_reset = 2131230893;
    public static final int btn_search = 2131230894;
    public static final int cb_all_select = 2131230911;
    public static final int changeBtn = 2131230922;
    public static final int changeRqEt = 2131230923;
    public static final int checkbox = 2131230927;
    public static final int cons_list = 2131230948;
    public static final int cons_meter_list = 2131230949;
    public static final int content = 2131230952;
    public static final int dialog_content = 2131230987;
    public static final int dialog_owefee_filter_view = 2131230988;
    public static final int dialog_search_content = 2131230989;
    public static final int dialog_search_view = 2131230990;
    public static final int edt_current_number = 2131231018;
    public static final int edt_remark = 2131231019;
    public static final int estimateMeterSwitch = 2131231027;
    public static final int et_input = 2131231032;
    public static final int et_un_read_remark = 2131231034;
    public static final int form_address = 2131231068;
    public static final int form_arrears_money = 2131231070;
    public static final int form_balance = 2131231071;
    public static final int form_cons_info_item = 2131231077;
    public static final int form_cons_info_item_textarea = 2131231078;
    public static final int form_cons_name = 2131231079;
    public static final int form_cons_no = 2131231080;
    public static final int form_dont_read = 2131231082;
    public static final int form_dont_read_reason = 2131231083;
    public static final int form_inject_meter_book = 2131231087;
    public static final int form_inject_pos = 2131231088;
    public static final int form_input_cons_address = 2131231092;
    public static final int form_input_cons_name = 2131231094;
    public static final int form_input_cons_no = 2131231095;
    public static final int form_last_time = 2131231107;
    public static final int form_meter_no = 2131231108;
    public static final int form_meter_status = 2131231109;
    public static final int form_mobile = 2131231110;
    public static final int form_money = 2131231111;
    public static final int form_owe = 2131231114;
    public static final int form_pay_status = 2131231116;
    public static final int form_phone = 2131231117;
    public static final int form_read_time = 2131231122;
    public static final int form_reader_name = 2131231123;
    public static final int form_status = 2131231134;
    public static final int form_this_read = 2131231144;
    public static final int form_use_amount = 2131231146;
    public static final int form_use_status = 2131231147;
    public static final int image_type = 2131231183;
    public static final int include_title_bar = 2131231197;
    public static final int iv_change_excptype = 2131231225;
    public static final int iv_head = 2131231232;
    public static final int iv_no_read = 2131231237;
    public static final int iv_read = 2131231242;
    public static final int lastReadPqTv = 2131231261;
    public static final int layout_bill_detail = 2131231264;
    public static final int layout_bill_detail_content = 2131231265;
    public static final int layout_bill_part = 2131231266;
    public static final int layout_meter_read_info = 2131231267;
    public static final int layout_meter_read_info_content = 2131231268;
    public static final int layout_un_read = 2131231274;
    public static final int line = 2131231279;
    public static final int ll_all_select = 2131231287;
    public static final int ll_btns = 2131231288;
    public static final int ll_change = 2131231289;
    public static final int ll_cons_item = 2131231291;
    public static final int ll_detail = 2131231292;
    public static final int ll_dont_read = 2131231294;
    public static final int ll_estimate_read = 2131231295;
    public static final int ll_meter_upload_list_root = 2131231298;
    public static final int ll_no_read = 2131231299;
    public static final int ly_list_meter_root = 2131231323;
    public static final int magicIndicator = 2131231324;
    public static final int maxOweFeeEt = 2131231349;
    public static final int meter_book_list = 2131231355;
    public static final int meter_list = 2131231356;
    public static final int meter_read_form = 2131231357;
    public static final int meterbook_list = 2131231358;
    public static final int minOweFeeEt = 2131231361;
    public static final int owefee_line = 2131231434;
    public static final int owefee_range = 2131231435;
    public static final int payAllRB = 2131231446;
    public static final int payDontOweRB = 2131231447;
    public static final int payOweRB = 2131231448;
    public static final int payStatusRG = 2131231449;
    public static final int pay_list = 2131231451;
    public static final int rb_200_400 = 2131231492;
    public static final int rb_above_400 = 2131231493;
    public static final int rb_below_200 = 2131231494;
    public static final int readNumTv = 2131231496;
    public static final int readProgress = 2131231497;
    public static final int readProgress1 = 2131231498;
    public static final int recyclerview = 2131231504;
    public static final int rg_arrearage = 2131231509;
    public static final int rl_owefee_cons = 2131231526;
    public static final int root_view = 2131231533;
    public static final int scrollView = 2131231547;
    public static final int search_input_view = 2131231556;
    public static final int sectLayout = 2131231562;
    public static final int selectLayout = 2131231563;
    public static final int select_iv_meter_pic = 2131231569;
    public static final int smartRefreshLayout = 2131231584;
    public static final int step_view = 2131231621;
    public static final int titleBar = 2131231675;
    public static final int titleView = 2131231679;
    public static final int title_view = 2131231684;
    public static final int tv_bill_type = 2131231743;
    public static final int tv_cancel = 2131231744;
    public static final int tv_checked_num = 2131231763;
    public static final int tv_cons_info = 2131231769;
    public static final int tv_cons_name = 2131231770;
    public static final int tv_cons_no = 2131231771;
    public static final int tv_content = 2131231772;
    public static final int tv_excpType = 2131231785;
    public static final int tv_filter = 2131231786;
    public static final int tv_form_item_content = 2131231788;
    public static final int tv_form_item_title = 2131231789;
    public static final int tv_last_number = 2131231798;
    public static final int tv_last_time = 2131231799;
    public static final int tv_meter_bill_date = 2131231802;
    public static final int tv_meter_bill_money = 2131231803;
    public static final int tv_meter_bill_status = 2131231804;
    public static final int tv_meter_book_download_status = 2131231805;
    public static final int tv_meter_book_name = 2131231806;
    public static final int tv_meter_book_size = 2131231807;
    public static final int tv_meter_digits = 2131231808;
    public static final int tv_meter_latest_read_date = 2131231809;
    public static final int tv_meter_latest_read_num = 2131231810;
    public static final int tv_meter_location = 2131231811;
    public static final int tv_meter_location_type = 2131231812;
    public static final int tv_meter_no = 2131231813;
    public static final int tv_meter_pay_cashier = 2131231814;
    public static final int tv_meter_pay_channel = 2131231815;
    public static final int tv_meter_pay_date = 2131231816;
    public static final int tv_meter_pay_num = 2131231817;
    public static final int tv_meter_remark = 2131231818;
    public static final int tv_meter_state = 2131231819;
    public static final int tv_nature_of_use = 2131231828;
    public static final int tv_num = 2131231831;
    public static final int tv_option = 2131231833;
    public static final int tv_owefee_total = 2131231834;
    public static final int tv_price = 2131231839;
    public static final int tv_print = 2131231840;
    public static final int tv_read_status = 2131231846;
    public static final int tv_run_factor = 2131231851;
    public static final int tv_sect_name = 2131231853;
    public static final int tv_section = 2131231854;
    public static final int tv_title = 2131231872;
    public static final int tv_total_mr_reading = 2131231874;
    public static final int tv_total_plan = 2131231875;
    public static final int tv_total_progress = 2131231876;
    public static final int tv_unit = 2131231877;
    public static final int tv_used_number = 2131231882;
    public static final int tv_userName = 2131231883;
    public static final int tv_userNo = 2131231884;
    public static final int tv_water_price = 2131231894;
    public static final int tv_water_type = 2131231895;
    public static final int unMeterSwitch = 2131231910;
    public static final int upload_list = 2131231915;
    public static final int v_select_img = 2131231927;
    public static final int viewPager2 = 2131231934;

    private id() {}
  }

  public static final class layout {
    public static final int activity_cons_bill_detail = 2131427385;
    public static final int activity_cons_info = 2131427386;
    public static final int activity_cons_list = 2131427387;
    public static final int activity_meter_book_adjust = 2131427397;
    public static final int activity_meter_check_detail = 2131427398;
    public static final int activity_meter_check_list = 2131427399;
    public static final int activity_meter_list_download = 2131427400;
    public static final int activity_meter_read_fill_in = 2131427401;
    public static final int activity_meter_read_list = 2131427402;
    public static final int activity_meter_read_upload = 2131427403;
    public static final int activity_statistics = 2131427410;
    public static final int activity_update_cons_info = 2131427411;
    public static final int dialog_change_meter_book = 2131427437;
    public static final int dialog_not_in_cons_search = 2131427443;
    public static final int dialog_owefee_filter = 2131427444;
    public static final int fragment_cons_bill_list = 2131427453;
    public static final int fragment_cons_info = 2131427454;
    public static final int fragment_cons_meter_list = 2131427455;
    public static final int fragment_cons_pay_list = 2131427456;
    public static final int fragment_meter_check_list = 2131427460;
    public static final int fragment_meter_reading_list = 2131427461;
    public static final int item_check_detail_meter = 2131427473;
    public static final int item_cons = 2131427476;
    public static final int item_cons_bill = 2131427477;
    public static final int item_cons_meter = 2131427478;
    public static final int item_cons_pay = 2131427479;
    public static final int item_meter = 2131427489;
    public static final int item_meter_book_cons_list = 2131427491;
    public static final int item_meter_book_download = 2131427492;
    public static final int item_meter_book_list = 2131427493;
    public static final int item_meter_check = 2131427494;
    public static final int item_meter_read_detail_info = 2131427495;
    public static final int item_meter_read_upload = 2131427496;
    public static final int item_statistics_data = 2131427502;
    public static final int layout_bill_part_title = 2131427509;
    public static final int layout_meter_book_choose_title = 2131427525;
    public static final int view_form_part_text = 2131427659;
    public static final int view_meter_read_form = 2131427666;
    public static final int widget_input_dialog = 2131427673;
    public static final int widget_meter_book_adjust_dialog = 2131427675;

    private layout() {}
  }

  public static final class mipmap {
    public static final int icon_bottom_triangle = 2131558453;
    public static final int icon_cons = 2131558458;
    public static final int icon_dustbin = 2131558461;
    public static final int icon_home = 2131558464;
    public static final int icon_m3 = 2131558467;
    public static final int icon_meter = 2131558468;
    public static final int icon_meter_book = 2131558469;
    public static final int icon_right_arrow = 2131558483;
    public static final int img_change_btn = 2131558497;

    private mipmap() {}
  }

  public static final class string {
    public static final int adjust_cons_num = 2131755041;
    public static final int cons_info = 2131755075;
    public static final int cons_owefee_total = 2131755076;
    public static final int hint = 2131755102;
    public static final int i_know = 2131755103;
    public static final int meter_latest_read_date = 2131755145;
    public static final int meter_latest_read_num = 2131755146;
    public static final int meter_location = 2131755147;
    public static final int meter_location_type = 2131755148;
    public static final int meter_no = 2131755149;
    public static final int meter_remark = 2131755151;
    public static final int meter_state = 2131755152;
    public static final int nature_of_use = 2131755199;
    public static final int nothing = 2131755201;
    public static final int search_cons_hint = 2131755304;
    public static final int search_data_check_hint = 2131755305;
    public static final int search_meterbook_hint = 2131755308;
    public static final int update_cons_info_input_hint = 2131755346;
    public static final int update_cons_info_title = 2131755347;
    public static final int water_price = 2131755364;

    private string() {}
  }

  public static final class style {
    public static final int CommentBottomSheetStyle = 2131820824;
    public static final int OweFeeFilterInputStyle = 2131820851;
    public static final int OweFeeFilterRadioBtnStyle = 2131820852;

    private style() {}
  }

  public static final class styleable {
    public static final int FormPartTextView_contentValue = 0;
    public static final int FormPartTextView_isRequire = 1;
    public static final int FormPartTextView_showDividerLine = 2;
    public static final int FormPartTextView_titleValue = 3;
    public static final int StepViewHorizontal_h_bg_color = 0;
    public static final int StepViewHorizontal_h_bg_radius = 1;
    public static final int StepViewHorizontal_h_bg_width = 2;
    public static final int StepViewHorizontal_h_max_step = 3;
    public static final int StepViewHorizontal_h_pro_color = 4;
    public static final int StepViewHorizontal_h_pro_radius = 5;
    public static final int StepViewHorizontal_h_pro_step = 6;
    public static final int StepViewHorizontal_h_pro_width = 7;
    public static final int StepViewHorizontal_h_text_padding = 8;
    public static final int StepViewHorizontal_h_textsize = 9;
    public static final int StepViewHorizontal_h_time_padding = 10;
    public static final int[] FormPartTextView = { 2130772511, 2130772764, 2130773216, 2130773492 };
    public static final int[] StepViewHorizontal = { 2130772699, 2130772700, 2130772701, 2130772702, 2130772703,
        2130772704, 2130772705, 2130772706, 2130772707, 2130772708, 2130772709 };

    private styleable() {}
  }
}
