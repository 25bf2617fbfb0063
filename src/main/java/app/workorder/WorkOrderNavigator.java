/*
 * Opens work-order pages in an in-app web view. Each public method collects query parameters in a
 * map and passes it, with a page URL constant, to launchH5. The create, handle and detail pages
 * add a Bearer token and the tenant id from UserSession; progress tracking sends the raw token and
 * no tenant. launchH5 appends every entry to the URL's query string and starts H5Activity with the
 * final URL and a right-hand label, which is non-empty only for the detail page.
 */
package app.workorder;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorderen.lib.baseservice.activity.h5.H5Activity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

import workorder.model.WorkOrderKeys;

public class WorkOrderNavigator {

    /**
     * 打开创建工单
     *
     * @param category         事件类别
     * @param urgentLevelCode  紧急程度代码
     * @param contractNo       户号
     * @param contractName     户名
     * @param planStartTime    计划开始时间
     * @param planEndTime      计划结束时间
     * @param remark           备注
     * @param taskType         工单类型, workorder 为普通工单
     */
    public static void openCreateWorkOrder(String category, int urgentLevelCode, String contractNo, String contractName,
                                           String planStartTime, String planEndTime, String remark, String taskType) {
        Map<String, String> params = new HashMap<>();

        params.put("cate", category);
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("source", "APP");
        // The urgency level is sent as decimal text, so 2 becomes "2".
        params.put("urgentLevel", urgentLevelCode + "");
        params.put("consNo", contractNo);
        params.put("consName", contractName);
        params.put("planStartTime", planStartTime);
        params.put("planEndTime", planEndTime);
        params.put("remark", remark);
        // The token is read from storage at call time; with nothing stored, the value is just
        // "Bearer ".
        params.put("token", "Bearer " + UserSession.getAuthToken());
        params.put("channel", "app");
        params.put("taskType", taskType);
        // The plain type workorder maps to normal and any other type passes through unchanged, so
        // workorder gives normal and repair gives repair.
        params.put("flwBizType", TextUtils.equals(taskType, "workorder") ? "normal" : taskType);
        // This is an empty string when no user is stored, because getTenantId falls back to it.
        params.put("tenantId", UserSession.getTenantId());

        openUrl(WorkOrderKeys.FORM_START_PROC, params);
    }


    /**
     * 打开处理工单
     *
     * @param flowRecordId        工单记录id
     * @param processInstanceId   工单id
     * @param title               标题
     * @param taskType            工单类型，workorder 为普通工单
     * @param pageFrom            工单来源
     */
    public static void openWorkOrderHandle(String flowRecordId, String processInstanceId, String title, String taskType, String pageFrom) {
        Map<String, String> params = new HashMap<>();

        params.put("processInstanceId", processInstanceId);
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("source", "APP");
        params.put("token", "Bearer " + UserSession.getAuthToken());
        // A null or empty title falls back to a default page title.
        params.put("title", TextUtils.isEmpty(title) ? "工单处理" : title);
        params.put("channel", "app");
        params.put("taskType", taskType);
        params.put("pageFrom", pageFrom);
        params.put("tenantId", UserSession.getTenantId());
        params.put("flowRecordId", flowRecordId);

        openUrl(WorkOrderKeys.TASK_DEAL, params);
    }

    /**
     * @param flowRecordId      工单记录ID
     * @param processInstanceId 工单ID
     * @param title             标题
     * @param taskType          工单类型，workorder 为普通工单
     * @param taskStatus        工单状态
     * @param pageFrom          工单来源
     */
    public static void openWorkOrderDetail(String flowRecordId, String processInstanceId, String title,
                                           String taskType, String taskStatus, String pageFrom) {
        Map<String, String> params = new HashMap<>();

        params.put("processInstanceId", processInstanceId);
        params.put("app", WorkOrderKeys.ROUTE_ROOT);
        params.put("source", "APP");
        params.put("token", "Bearer " + UserSession.getAuthToken());
        params.put("title", TextUtils.isEmpty(title) ? "工单处理详情" : title);
        params.put("channel", "app");
        params.put("taskType", taskType);
        params.put("pageFrom", pageFrom);
        params.put("tenantId", UserSession.getTenantId());
        params.put("flowRecordId", flowRecordId);
        params.put("taskStatus", taskStatus);

        // Calls launchH5 directly, rather than openUrl, so this page gets a non-empty right-hand
        // label.
        launchH5(WorkOrderKeys.TASK_DETAIL, params, "进度跟踪");
    }


    /**
     * 以 H5 页面打开 url，参数拼接到查询串
     *
     * @param url    url
     * @param params 参数
     */
    private static void openUrl(String url, Map<String, String> params) {
        // Every page opened this way gets an empty right-hand label.
        launchH5(url, params, "");
    }

    private static void launchH5(String url, Map<String, String> params, String rightText) {
        // buildUpon keeps any query already present in url and appends the new parameters after
        // it.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // A null or empty map leaves the URL as parsed.
        if (params != null && CollectionUtils.isNotEmpty(params.keySet())) {
            for (String key : params.keySet()) {
                // appendQueryParameter encodes each key and value. HashMap iteration order is
                // unspecified, so parameter order in the URL is not fixed.
                builder.appendQueryParameter(key, params.get(key));
            }
        }
        // The activity receives the final URL and the label as the url and rightText extras.
        Bundle parame = new Bundle();
        parame.putString("url", builder.toString());
        parame.putString("rightText", rightText);
        ActivityUtils.startActivity(parame, H5Activity.class);
    }


    /**
     * 流程跟踪
     *
     * @param processInstanceId 流程id
     */
    public static void openProgressTrack(String processInstanceId) {
        // Unlike the other pages, this one sends the stored token without the Bearer prefix and
        // adds no tenant id, source or channel.
        String token = TextUtils.isEmpty(UserSession.getAuthToken()) ? "" : UserSession.getAuthToken();
        Map<String, String> params = new HashMap<>();

        params.put("processInstanceId", processInstanceId);
        params.put("token", token);
        params.put("title", "进度跟踪");
        params.put("app", WorkOrderKeys.ROUTE_ROOT);

        openUrl(WorkOrderKeys.PROGRESS_DETAIL, params);
    }
}
