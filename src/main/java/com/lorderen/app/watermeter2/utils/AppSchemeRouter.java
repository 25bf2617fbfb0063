package com.lorderen.app.watermeter2.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lorderen.lib.charge.ui.debt.PaymentDetailListActivity;
import com.lorderen.lib.charge.ui.debt.userQuery.UserQueryActivity;
import com.lorderen.lib.charge.ui.urge.UrgeChargeListActivity;
import com.lorderen.lib.charge.ui.urge.UrgeChargePlanActivity;
import com.lorderen.lib.charge.ui.walkpay.WalkPayUserQueryActivity;
import com.lorderen.lib.check.ui.CheckPlanActivity;
import com.lorderen.lib.check.ui.RandomCheckActivity;
import com.lorderen.lib.check.ui.bill.CheckBillListActivity;
import com.lorderen.lib.checkmeter.ui.check.list.MeterCheckListActivity;
import com.lorderen.lib.checkmeter.ui.cons.list.ConsListActivity;
import com.lorderen.lib.checkmeter.ui.download.MeterListDownLoadActivity;
import com.lorderen.lib.checkmeter.ui.mtrbook.MeterBookNotInPlanListActivity;
import com.lorderen.lib.checkmeter.ui.read.list.MeterReadListActivity;
import com.lorderen.lib.checkmeter.ui.statistics.StatisticsActivity;
import com.lorderen.lib.checkmeter.ui.upload.MeterReadUpLoadActivity;
import com.lorderen.lib.workorder.ui.exception.ExceptionReportActivity;
import com.lorderen.lib.workorder.ui.workorder.CreateWorkOrderActivity;
import com.lorderen.lib.workorder.ui.workorder.WorkOrderActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens the module screens of the function menu. A menu path is a key of ROUTES, optionally with
 * a query ("meterRead/list?meterReadState=2") whose values become the screen's extras (whole
 * numbers as int, the rest as String). The menus served by app/sys/getAppRouters use these paths.
 */
public class AppSchemeRouter {

    /**
     * Menu path -> activity class name.
     */
    public static final Map<String, String> ROUTES;

    static {
        Map<String, String> routes = new LinkedHashMap<>();
        // 抄表
        routes.put("meterRead/download", MeterListDownLoadActivity.class.getName());
        routes.put("meterRead/list", MeterReadListActivity.class.getName());
        routes.put("meterRead/upload", MeterReadUpLoadActivity.class.getName());
        routes.put("meterRead/check", MeterCheckListActivity.class.getName());
        routes.put("meterRead/meterBook", MeterBookNotInPlanListActivity.class.getName());
        routes.put("meterRead/statistics", StatisticsActivity.class.getName());
        // 客户管理
        routes.put("cons/list", ConsListActivity.class.getName());
        // 收费
        routes.put("charge/userQuery", UserQueryActivity.class.getName());
        routes.put("charge/paymentDetail", PaymentDetailListActivity.class.getName());
        routes.put("charge/urgePlan", UrgeChargePlanActivity.class.getName());
        routes.put("charge/urgeList", UrgeChargeListActivity.class.getName());
        routes.put("charge/walkPay", WalkPayUserQueryActivity.class.getName());
        // 稽查
        routes.put("check/plan", CheckPlanActivity.class.getName());
        routes.put("check/random", RandomCheckActivity.class.getName());
        routes.put("check/bill", CheckBillListActivity.class.getName());
        // 工单
        routes.put("workorder/list", WorkOrderActivity.class.getName());
        routes.put("workorder/create", CreateWorkOrderActivity.class.getName());
        routes.put("workorder/exception", ExceptionReportActivity.class.getName());
        ROUTES = Collections.unmodifiableMap(routes);
    }

    /**
     * 打开菜单对应的功能页面
     *
     * @param path 菜单路径
     */
    public static void openAppLink(String path) {
        Uri uri = Uri.parse(path == null ? "" : path);
        String className = ROUTES.get(uri.getPath());
        if (TextUtils.isEmpty(className)) {
            ToastUtils.showShort("该功能暂未开放");
            return;
        }
        Bundle extras = new Bundle();
        for (String key : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);
            if (value != null && value.matches("-?\\d{1,9}")) {
                extras.putInt(key, Integer.parseInt(value));
            } else {
                extras.putString(key, value);
            }
        }
        Intent intent = new Intent();
        intent.setClassName(Utils.getApp(), className);
        intent.putExtras(extras);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 打开工单列表
     *
     * @param tabPos 初始页签: 0 我创建的, 1 待处理, 2 待签入
     * @param type   工单类型: workorder 普通工单, install 报装, secondWater 二次供水
     */
    public static void openWorkOrder(int tabPos, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("tabPos", tabPos);
        bundle.putString("type", type);
        ActivityUtils.startActivity(bundle, WorkOrderActivity.class);
    }
}
