/*
 * Holds the identifiers of a workflow task and its process instance (task id, task name, process
 * instance id, flow id and key) as a mutable value object. Equality and hashing cover all five
 * fields, and the task name starts as an empty string rather than null.
 */
package com.lorderen.lib.workorder.bean.secondarywater;

public class ProcessTaskInfo {
    private String processInstanceId;
    private String taskId;
    /**
     * Starts as "" so a fresh object's getTaskName returns text instead of null until
     * setTaskName(null) is called, and equals treats "" and null as different.
     */
    private String taskName = "";
    private String flowId;
    private String flowKey;

    /**
     * Called on the other object inside equals, so a subclass can refuse the match and equality
     * stays symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof ProcessTaskInfo;
    }

    /**
     * Compares the five fields null-safely in declaration order, where two nulls match and a null
     * against a non-null does not.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessTaskInfo)) {
            return false;
        }
        ProcessTaskInfo that = (ProcessTaskInfo) obj;
        if (!that.canEqual(this)) {
            return false;
        }
        String processInstanceId = getProcessInstanceId();
        String otherProcessInstanceId = that.getProcessInstanceId();
        if (processInstanceId != null) {
            if (!processInstanceId.equals(otherProcessInstanceId)) {
                return false;
            }
        } else if (otherProcessInstanceId != null) {
            return false;
        }
        String taskId = getTaskId();
        String otherTaskId = that.getTaskId();
        if (taskId != null) {
            if (!taskId.equals(otherTaskId)) {
                return false;
            }
        } else if (otherTaskId != null) {
            return false;
        }
        String taskName = getTaskName();
        String otherTaskName = that.getTaskName();
        if (taskName != null) {
            if (!taskName.equals(otherTaskName)) {
                return false;
            }
        } else if (otherTaskName != null) {
            return false;
        }
        String flowId = getFlowId();
        String otherFlowId = that.getFlowId();
        if (flowId != null) {
            if (!flowId.equals(otherFlowId)) {
                return false;
            }
        } else if (otherFlowId != null) {
            return false;
        }
        String flowKey = getFlowKey();
        String otherFlowKey = that.getFlowKey();
        if (flowKey != null) {
            if (!flowKey.equals(otherFlowKey)) {
                return false;
            }
        } else if (otherFlowKey != null) {
            return false;
        }
        return true;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getFlowKey() {
        return flowKey;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * Starts at 59, then each field does result*59 plus its hash, with 43 for null. For a fresh
     * object, where only taskName is set ("" hashes to 0), this gives (59+43)*59+43 = 6061, then
     * 6061*59+0 = 357599, then 357599*59+43 = 21098384, then 21098384*59+43 = 1244804699.
     */
    public int hashCode() {
        String processInstanceId = getProcessInstanceId();
        int result = 1 * 59;
        int hash = processInstanceId == null ? 43 : processInstanceId.hashCode();
        String taskId = getTaskId();
        int result2 = ((result + hash) * 59) + (taskId == null ? 43 : taskId.hashCode());
        String taskName = getTaskName();
        int result3 = (result2 * 59) + (taskName == null ? 43 : taskName.hashCode());
        String flowId = getFlowId();
        int result4 = (result3 * 59) + (flowId == null ? 43 : flowId.hashCode());
        String flowKey = getFlowKey();
        return (result4 * 59) + (flowKey != null ? flowKey.hashCode() : 43);
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setFlowKey(String flowKey) {
        this.flowKey = flowKey;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Accepts null, which replaces the empty default and changes both equality and the hash.
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Null fields print as the text "null", while the default task name prints as nothing after
     * "taskName=".
     */
    public String toString() {
        return "ProcessTaskInfo(processInstanceId=" + getProcessInstanceId() + ", taskId=" + getTaskId() + ", taskName=" + getTaskName() + ", flowId=" + getFlowId() + ", flowKey=" + getFlowKey() + ")";
    }
}
