package com.lorderen.lib.workorder;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_enter_top = 2130903066;
        public static final int anim_exit_bottom = 2130903067;

        private anim() {}
    }

    public static final class color {
        public static final int theme_color = 2131034987;
        public static final int work_order_wait_cancel = 2131035044;
        public static final int work_order_wait_checkin = 2131035045;
        public static final int work_order_wait_complete = 2131035046;
        public static final int work_order_wait_handle = 2131035047;

        private color() {}
    }

    public static final class id {
        public static final int address_layout = 2131230802;
        public static final int btnConfirm = 2131230863;
        public static final int btnCreateOrder = 2131230864;
        public static final int btnSubmit = 2131230870;
        public static final int btn_cancel = 2131230873;
        public static final int btn_change_time = 2131230874;
        public static final int btn_change_user = 2131230875;
        public static final int btn_checkin = 2131230878;
        public static final int btn_confirm = 2131230880;
        public static final int btn_handle = 2131230883;
        public static final int btn_reset = 2131230893;
        public static final int btn_search = 2131230894;
        public static final int dialog_search_content = 2131230989;
        public static final int dialog_search_view = 2131230990;
        public static final int flowlayoutTimeUnit = 2131231064;
        public static final int form_change_time_reason = 2131231075;
        public static final int form_change_user_reason = 2131231076;
        public static final int form_endTime = 2131231084;
        public static final int form_exception_desc = 2131231085;
        public static final int form_img_upload = 2131231086;
        public static final int form_input_pumphouse_address = 2131231100;
        public static final int form_input_region = 2131231101;
        public static final int form_input_work_order_no = 2131231103;
        public static final int form_object_address = 2131231113;
        public static final int form_planConsumeTime = 2131231118;
        public static final int form_planTimeConsume = 2131231119;
        public static final int form_select_object = 2131231128;
        public static final int form_select_pumphouse = 2131231129;
        public static final int form_select_urgency = 2131231131;
        public static final int form_select_work_order_type = 2131231132;
        public static final int form_startTime = 2131231133;
        public static final int form_target_user = 2131231135;
        public static final int form_text_area_cancel_reason = 2131231136;
        public static final int form_text_createTime = 2131231137;
        public static final int form_text_flow_object_name = 2131231138;
        public static final int form_text_is_overdate = 2131231139;
        public static final int form_text_is_overtime = 2131231140;
        public static final int form_text_startTime_endTime = 2131231142;
        public static final int form_work_order_remark = 2131231148;
        public static final int include_title_bar = 2131231197;
        public static final int iv_to_detail = 2131231255;
        public static final int magicIndicator = 2131231324;
        public static final int object_list = 2131231420;
        public static final int pumphouse_list = 2131231483;
        public static final int rb_check = 2131231495;
        public static final int search_input_view = 2131231556;
        public static final int tv_address = 2131231734;
        public static final int tv_consName = 2131231767;
        public static final int tv_consNo = 2131231768;
        public static final int tv_district = 2131231781;
        public static final int tv_name = 2131231827;
        public static final int tv_object_address = 2131231832;
        public static final int tv_task_emergency_level = 2131231861;
        public static final int tv_task_name = 2131231862;
        public static final int tv_task_status = 2131231865;
        public static final int v_line = 2131231924;
        public static final int viewPager2 = 2131231934;
        public static final int work_order_list = 2131231952;

        private id() {}
    }

    public static final class layout {
        public static final int activity_create_work_order = 2131427390;
        public static final int activity_exception_report = 2131427391;
        public static final int activity_work_order = 2131427417;
        public static final int dialog_bottom_pumphouse_list = 2131427435;
        public static final int dialog_exe_object_list = 2131427441;
        public static final int dialog_exttime_unit_change = 2131427442;
        public static final int dialog_task_cancel = 2131427445;
        public static final int dialog_task_change_time = 2131427446;
        public static final int dialog_task_change_user = 2131427447;
        public static final int dialog_top_work_search = 2131427448;
        public static final int fragment_work_order = 2131427466;
        public static final int item_exeobject = 2131427484;
        public static final int item_pumphouse = 2131427500;
        public static final int item_work_order = 2131427508;

        private layout() {}
    }

    public static final class mipmap {
        public static final int icon_locate = 2131558466;
        public static final int icon_task_change_time = 2131558486;
        public static final int icon_task_change_user = 2131558487;
        public static final int icon_task_checkin = 2131558488;
        public static final int icon_task_delete = 2131558489;
        public static final int icon_task_handle = 2131558490;

        private mipmap() {}
    }

    public static final class string {
        public static final int task_agency_type = 2131755332;
        public static final int task_create_time = 2131755333;
        public static final int task_no = 2131755334;
        public static final int work_order_type = 2131755365;
        public static final int work_order_type_i_create = 2131755366;
        public static final int work_order_type_wait_checkin = 2131755367;
        public static final int work_order_type_wait_handle = 2131755368;
        public static final int work_order_urgency = 2131755369;

        private string() {}
    }

    public static final class style {
        public static final int exeObjFieldStyle = 2131821638;
        public static final int workOrderItemBtnStyle = 2131821660;
        public static final int workOrderItemFormTextStyle = 2131821661;

        private style() {}
    }
}
