/*
 * Holds absolute workflow-service URLs built on ServerConfig.WORK_FLOW_BASE_URL, with process task
 * and node paths under api/v1 and form-binding, flow-type and task-info paths under
 * external/api/v1.
 */
package app.workorder.api;

import config.ServerConfig;

public class ProcessTaskUrls {

    /**
     * None of these paths starts with a slash, so the base URL has to end with one for the joined
     * string to be a valid address.
     */
    public static final String listIFinishedUrl = ServerConfig.WORK_FLOW_BASE_URL + "api/v1/process/tasks/listIFinished";

    public static final String transferUrl =  ServerConfig.WORK_FLOW_BASE_URL + "api/v1/process/tasks/transfer";

    public static final String getUserAvailUsersUrl = ServerConfig.WORK_FLOW_BASE_URL + "external/api/v1/flowFormBind/getUserAvailUsers";

    public static final String workOrderTypeListUrl = ServerConfig.WORK_FLOW_BASE_URL + "external/api/v1/flwExtendFlowType/workOrderTypeList";

    public static final String taskSummaryUrl = ServerConfig.WORK_FLOW_BASE_URL + "api/v1/process/tasks/taskSummary";

    public static final String getNoteStatusUrl = ServerConfig.WORK_FLOW_BASE_URL + "api/v1/process/node/getNoteStatus";

    public static final String dynamicCompleteTaskUrl = ServerConfig.WORK_FLOW_BASE_URL + "api/v1/process/tasks/dynamicCompleteTask";

    public static final String processTaskInfoUrl = ServerConfig.WORK_FLOW_BASE_URL + "external/api/v1/task/processTaskInfo";
}
