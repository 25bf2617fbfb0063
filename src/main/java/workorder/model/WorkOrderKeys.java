/*
 * Collects string constants for the work order module: an app code, endpoint paths formed by
 * appending names to the workflow base URL, and keys for tabs, modules and statuses grouped in
 * nested classes.
 */
package workorder.model;

public class WorkOrderKeys
{
    public static final String APP_CODE = "APP";
    public static final String ROUTE_ROOT = api.ApiUrls.BASE_URL;
    /**
     * Each endpoint is the workflow base URL with the operation name appended by plain
     * concatenation; no separator is added here.
     */
    public static final String FORM_START_PROC = api.ApiUrls.WORKFLOW_URL + "formStartProc";
    public static final String TASK_DEAL = api.ApiUrls.WORKFLOW_URL + "taskDeal";
    public static final String TASK_DETAIL = api.ApiUrls.WORKFLOW_URL + "taskDetail";
    /**
     * Unlike the endpoints, these two are plain keys with no URL part.
     */
    public static final String CREATE_WORK_ORDER_TYPE = "createWorkOrderType";
    public static final String WORK_ORDER_TYPE = "workOrderType";
    public static final String PROGRESS_DETAIL = api.ApiUrls.WORKFLOW_URL + "progessDetail";

    public static class TabKeys
    {
        public static final String MAIN_TAB = "main";
        public static final String WORK_LIST_TAB = "workList";
        public static final String MSG_LIST_TAB = "msgList";
    }

    public static class ModuleKeys
    {
        public static final String INSTALL_MODULE = "install";
        public static final String WORKORDER_MODULE = "workorder";
        public static final String SECOND_WATER_MODULE = "secondWater";
    }

    public static class StatusKeys
    {
        public static final String I_CREATE_STATUS = "i_create";
        public static final String WAIT_HANDLE_STATUS = "wait_handle";
        public static final String WAIT_CHECKIN_STATUS = "wait_checkin";
    }
}
