/*
 * Drives the home screen: each public method fires one network request whose lifetime is bound to
 * the view's activity through RxLife. Results take one of two paths: they go straight to a view
 * callback, with null on failure, or they are cached as JSON in SPUtils or AppPrefs for other
 * screens to read. The menu request is the only one with a reshaping step. saveFuncList picks one
 * group of functions out of the role's menu tree, stores it as the quick-function list, and then
 * always notifies the view.
 */
package com.lorderen.app.watermeter2.ui.home;

import android.text.TextUtils;

import util.slot.SimpleSlot;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuGroupBean;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuRespBean;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.bean.urge.response.CollectionRateBean;
import com.lorderen.lib.check.bean.response.InspectRateBean;
import com.lorderen.lib.checkmeter.bean.MeterReadRateBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsEditConfigBean;
import com.lorderen.lib.checkmeter.bean.read.response.PqValidateConfigBean;
import com.lorderen.lib.workorder.bean.TaskSummary;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import app.network.api.ServiceProvider;
import app.workorder.api.ApiServices;
import app.workorder.api.ProcessTaskUrls;

import workorder.model.WorkOrderKeys;

import constants.UserRole;

import api.ApiService;
import api.UrgeChargeApi;
import api.CheckApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter extends SimpleSlot<HomeContract.HomeContractView> implements HomeContract.HomeContractPresenter {

    /**
     * Loads the menu tree for the current role. Success and failure both end in saveFuncList, and
     * failure passes null, so the view is told either way.
     */
    private void requestFuncList() {
        ServiceProvider.getMainService().getMenuList(UserSession.getRole())
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MenuRespBean>>(value,false) {
                    @Override
                    public void onSuccess(List<MenuRespBean> dataBeans, int total) {
                        saveFuncList(dataBeans);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        saveFuncList(null);
                    }
                });
    }

    /**
     * Only a non-empty list changes the stored quick functions. A null list from a failed request,
     * or an empty one, leaves the earlier value in AppPrefs.
     */
    private void saveFuncList(List<MenuRespBean> menuRespBeanList) {
        if (CollectionUtils.isNotEmpty(menuRespBeanList)) {
            List<MenuItemBean> funcs = new ArrayList<>();
            for (MenuRespBean respBean : menuRespBeanList) {
                // Only the first top-level entry named "外勤app" is used; the break below stops the
                // scan after it. If no entry matches, funcs stays the empty list.
                if (TextUtils.equals("外勤app", respBean.getName())) {
                    List<MenuGroupBean> childList = respBean.getChildren();
                    if (CollectionUtils.isNotEmpty(childList)) {
                        // The management role takes the children of the group named "客户管理", and
                        // funcs stays empty if that group is absent. Every other role takes the
                        // children of the first group.
                        if (TextUtils.equals(UserRole.MANAGEMENT.getKey(), UserSession.getRole())) {
                            for (MenuGroupBean childBean: childList) {
                                if (TextUtils.equals("客户管理", childBean.getName())) {
                                    funcs = childBean.getChildren();
                                    break;
                                }
                            }
                        } else {
                            funcs = childList.get(0).getChildren();
                        }
                    }
                    break;
                }
            }
            // Overwrites any earlier value. For example, a menu with no "外勤app" entry stores "[]".
            AppPrefs.getInstance().setQuickFunction(JSON.toJSONString(funcs));
        }
        // Runs on every path, including null or empty input, so the view can always refresh from
        // whatever is stored.
        value.onGetFuncList();
    }

    @Override
    public void getFieldStaffData() {
        // Requests the task summary for the root route and hands it to the view. On failure the
        // view gets null, so it must handle a missing summary.
        ApiServices.getWorkOrderApi().getTaskSummary(ProcessTaskUrls.taskSummaryUrl, WorkOrderKeys.ROUTE_ROOT)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<TaskSummary>(value,false) {
                    @Override
                    public void onSuccess(TaskSummary dataBean, int total) {
                        value.onGetWorkOrderTaskSummary(dataBean);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        value.onGetWorkOrderTaskSummary(null);
                    }
                });
    }

    @Override
    public void getWorkOrderTaskSummary() {
        // Fetches the meter-count validation config and caches it as JSON under "METER_NUM_RULES".
        // On failure nothing is written and the view is not called, so the earlier cached value
        // stays.
        ApiService.getInstance()
                .getPqValidateConfig()
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<PqValidateConfigBean>(value,false) {
                    @Override
                    public void onSuccess(PqValidateConfigBean dataBean, int total) {
                        //记录读表表数核验配置的结果
                        SPUtils.getInstance().put("METER_NUM_RULES", JSON.toJSONString(dataBean));
                    }

                    @Override
                    public void onFailure(int code, String error) {
                    }
                });
    }

    @Override
    public void getInspectRate() {
        // Inspection rate goes straight to the view, with null on failure.
        CheckApi.getService().getInspectRate()
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<InspectRateBean>(value,false) {
                    @Override
                    public void onSuccess(InspectRateBean dataBean, int total) {
                        value.onGetInspectRate(dataBean);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        value.onGetInspectRate(null);
                    }
                });
    }

    @Override
    public void getNewMsg() {
        // Fetches the config of editable consumer fields and caches it as JSON under
        // "EDITABLE_CONS_FIELD". Failure is ignored and any earlier value is kept.
        ApiService.getInstance()
                .getConsEditConfig()
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<ConsEditConfigBean>(value,false) {
                    @Override
                    public void onSuccess(ConsEditConfigBean dataBean, int total) {
                        SPUtils.getInstance().put("EDITABLE_CONS_FIELD", JSON.toJSONString(dataBean));
                    }

                    @Override
                    public void onFailure(int code, String error) {
                    }
                });
    }

    @Override
    public void getFuncList() {
        requestFuncList();
    }

    @Override
    public void getMeterReadRate() {
        // Meter-reading rate goes to the view, with null on failure.
        ApiService.getInstance()
                .getMrReadRate()
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<MeterReadRateBean>(value,false) {
                    @Override
                    public void onSuccess(MeterReadRateBean dataBean, int total) {
                        value.onGetMeterRate(dataBean);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        value.onGetMeterRate(null);
                    }
                });
    }

    @Override
    public void getCollectRate() {
        // Collection rate goes to the view, with null on failure.
        UrgeChargeApi.getService().getCollectionRate()
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<CollectionRateBean>(value,false) {
                    @Override
                    public void onSuccess(CollectionRateBean dataBean, int total) {
                        value.onGetCollectRate(dataBean);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        value.onGetCollectRate(null);
                    }
                });
    }

    @Override
    public void reportLocation(String longitude, String latitude,String address) {
        // The address is sent under the key "location", next to "longitude" and "latitude".
        Map<String, String> map = new HashMap<>();
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("location", address);
        ServiceProvider.getMainService().sendUserLocationUpdate(map)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<Object>(value) {
                    @Override
                    public void onSuccess(Object object, int total) {
                    }

                    @Override
                    public void onFailure(int code, String error) {
                    }
                });
    }

}
