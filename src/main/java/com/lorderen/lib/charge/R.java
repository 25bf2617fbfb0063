package com.lorderen.lib.charge;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int amount = 2131755047;
        public static final int billStatus_all = 2131755053;
        public static final int billStatus_paid = 2131755054;
        public static final int billStatus_unpaid = 2131755055;
        public static final int urge_charge_cons_build = 2131755349;
        public static final int urge_charge_cons_mobile = 2131755350;
        public static final int urge_charge_cons_name = 2131755351;
        public static final int urge_charge_cons_owefee = 2131755352;
        public static final int urge_charge_progress = 2131755353;
        public static final int urge_plan_amount_finish = 2131755354;
        public static final int urge_plan_amount_total = 2131755355;
        public static final int urge_plan_cons_total = 2131755356;
        public static final int user_address = 2131755357;
        public static final int user_build = 2131755358;
        public static final int username_phone = 2131755363;

        private string() {
        }
    }

    public static final class mipmap {
        public static final int icon_arrow_down_sort = 2131558447;
        public static final int icon_arrow_up_sort = 2131558449;
        public static final int icon_charge_channel_alipay = 2131558455;
        public static final int icon_charge_channel_cash = 2131558456;
        public static final int icon_charge_channel_wechat = 2131558457;
        public static final int icon_fire = 2131558463;
        public static final int icon_meter = 2131558468;
        public static final int icon_pay_success = 2131558476;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_bill_detail = 2131427376;
        public static final int activity_bill_list = 2131427377;
        public static final int activity_bill_print = 2131427378;
        public static final int activity_cash_pay_success = 2131427381;
        public static final int activity_charge_list = 2131427383;
        public static final int activity_cons_pay_detail = 2131427388;
        public static final int activity_pay_detaill_list = 2131427404;
        public static final int activity_user_list = 2131427412;
        public static final int activity_user_query = 2131427413;
        public static final int activity_user_query_offline = 2131427414;
        public static final int activity_walkpay_bill_detail = 2131427416;
        public static final int dialog_charge_list_filter = 2131427438;
        public static final int dialog_urge_charge_cons_search = 2131427449;
        public static final int dialog_urge_charge_list_search = 2131427450;
        public static final int item_bill_detail = 2131427467;
        public static final int item_charge = 2131427471;
        public static final int item_charge_filter_flowtag = 2131427472;
        public static final int item_cons_pay_list = 2131427480;
        public static final int item_meter_billl_list = 2131427490;
        public static final int item_payment_details = 2131427498;
        public static final int item_price_part_list = 2131427499;
        public static final int item_urge_charge_plan = 2131427505;
        public static final int item_urge_charge_plan_cons = 2131427506;
        public static final int item_userinfo = 2131427507;
        public static final int xpopup_ext_buildinfo_picker = 2131427678;

        private layout() {
        }
    }

    public static final class id {
        public static final int bill_detail_layout = 2131230831;
        public static final int bill_detail_list = 2131230832;
        public static final int btnAdjust = 2131230857;
        public static final int btnCancel = 2131230859;
        public static final int btnCharge = 2131230861;
        public static final int btnConfirm = 2131230863;
        public static final int btnQuery = 2131230868;
        public static final int btn_charge = 2131230876;
        public static final int btn_handle = 2131230883;
        public static final int btn_print = 2131230887;
        public static final int btn_print_ticket = 2131230888;
        public static final int btn_query = 2131230889;
        public static final int btn_reset = 2131230893;
        public static final int btn_search = 2131230894;
        public static final int buildInfoPicker = 2131230900;
        public static final int charge_list = 2131230924;
        public static final int check_progress = 2131230925;
        public static final int dialog_search_content = 2131230989;
        public static final int dialog_search_view = 2131230990;
        public static final int flowlayoutDay = 2131231061;
        public static final int flowlayoutMoney = 2131231062;
        public static final int flowlayoutPay = 2131231063;
        public static final int form_amount_in_rmb = 2131231069;
        public static final int form_bill_no = 2131231072;
        public static final int form_bill_paychannel = 2131231073;
        public static final int form_bill_time = 2131231074;
        public static final int form_cons_no = 2131231080;
        public static final int form_custom_key = 2131231081;
        public static final int form_input_address = 2131231089;
        public static final int form_input_cons_address = 2131231092;
        public static final int form_input_cons_name = 2131231094;
        public static final int form_input_cons_no = 2131231095;
        public static final int form_input_mobile = 2131231097;
        public static final int form_invoice_date = 2131231105;
        public static final int form_last_num = 2131231106;
        public static final int form_name = 2131231112;
        public static final int form_owefee_total = 2131231115;
        public static final int form_price = 2131231120;
        public static final int form_select_build = 2131231124;
        public static final int form_select_community = 2131231125;
        public static final int form_select_end_time = 2131231126;
        public static final int form_select_hot_station = 2131231127;
        public static final int form_select_start_time = 2131231130;
        public static final int form_this_num = 2131231143;
        public static final int form_usage = 2131231145;
        public static final int include_title_bar = 2131231197;
        public static final int ivOrder = 2131231216;
        public static final int ivPayTypeIcon = 2131231217;
        public static final int line = 2131231279;
        public static final int ll_right_btns = 2131231301;
        public static final int ll_time = 2131231307;
        public static final int ly_bottom = 2131231322;
        public static final int magicIndicator = 2131231324;
        public static final int meter_bill_list = 2131231354;
        public static final int moneyTv = 2131231363;
        public static final int options1 = 2131231426;
        public static final int options2 = 2131231427;
        public static final int options3 = 2131231428;
        public static final int options4 = 2131231429;
        public static final int pay_detail_list = 2131231450;
        public static final int pay_list = 2131231451;
        public static final int price_part_list = 2131231462;
        public static final int qrCodeIv = 2131231484;
        public static final int refreshLayout = 2131231505;
        public static final int root_view = 2131231533;
        public static final int titleTv = 2131231678;
        public static final int tvAddress = 2131231703;
        public static final int tvDate = 2131231706;
        public static final int tvDateOp = 2131231707;
        public static final int tvEstate = 2131231708;
        public static final int tvFilter = 2131231709;
        public static final int tvHousehold = 2131231710;
        public static final int tvLook = 2131231712;
        public static final int tvMoney = 2131231714;
        public static final int tvName = 2131231716;
        public static final int tvOrder = 2131231717;
        public static final int tvPay = 2131231718;
        public static final int tvPayAmount = 2131231719;
        public static final int tvPayChannel = 2131231720;
        public static final int tvPayType = 2131231721;
        public static final int tvPrinter = 2131231722;
        public static final int tvPtError = 2131231723;
        public static final int tvState = 2131231726;
        public static final int tvTitleName = 2131231732;
        public static final int tvTotalAmount = 2131231733;
        public static final int tv_bill_amount = 2131231742;
        public static final int tv_bill_type = 2131231743;
        public static final int tv_charge_cons_address = 2131231745;
        public static final int tv_charge_cons_build = 2131231746;
        public static final int tv_charge_cons_mobile = 2131231747;
        public static final int tv_charge_cons_name = 2131231748;
        public static final int tv_charge_cons_owefee = 2131231749;
        public static final int tv_charge_cons_state = 2131231750;
        public static final int tv_charge_plan_name = 2131231751;
        public static final int tv_charge_plan_state = 2131231752;
        public static final int tv_check_plan_percent = 2131231762;
        public static final int tv_cons = 2131231766;
        public static final int tv_cons_name = 2131231770;
        public static final int tv_item_content = 2131231795;
        public static final int tv_item_title = 2131231796;
        public static final int tv_last_number = 2131231798;
        public static final int tv_meter_no = 2131231813;
        public static final int tv_meter_pay_cashier = 2131231814;
        public static final int tv_meter_pay_channel = 2131231815;
        public static final int tv_meter_pay_date = 2131231816;
        public static final int tv_meter_pay_num = 2131231817;
        public static final int tv_money = 2131231820;
        public static final int tv_pay_channel = 2131231836;
        public static final int tv_pay_status = 2131231837;
        public static final int tv_pay_time = 2131231838;
        public static final int tv_printer_err = 2131231842;
        public static final int tv_this_number = 2131231869;
        public static final int tv_this_pq = 2131231870;
        public static final int tv_this_read_date = 2131231871;
        public static final int tv_urge_plan_amount_finish = 2131231879;
        public static final int tv_urge_plan_amount_total = 2131231880;
        public static final int tv_urge_plan_cons_total = 2131231881;
        public static final int tv_year = 2131231896;
        public static final int user_list = 2131231918;
        public static final int viewPager = 2131231933;

        private id() {
        }
    }

    public static final class drawable {
        public static final int selector_charge_filter_flowtag_bg = 2131165457;
        private drawable() {
        }
    }

    public static final class color {
        public static final int _1677ff = 2131034113;
        public static final int _3cb371 = 2131034117;
        public static final int _3cb371_30 = 2131034118;
        public static final int _999999 = 2131034123;
        public static final int _F5222D = 2131034138;
        public static final int _F5222D_30 = 2131034139;
        public static final int _FF8f1f = 2131034143;
        public static final int selector_charge_filter_flowtag_textcolor = 2131034962;

        private color() {
        }
    }
}
