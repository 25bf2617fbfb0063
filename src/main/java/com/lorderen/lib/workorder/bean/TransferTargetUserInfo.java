/*
 * Plain holder for a target user id, department id and phone, with accessors generated by Lombok.
 */
package com.lorderen.lib.workorder.bean;

import lombok.Data;

@Data
public class TransferTargetUserInfo {
    private String targetUserId;
    private String wfDeptId;

    private String phone;
}
