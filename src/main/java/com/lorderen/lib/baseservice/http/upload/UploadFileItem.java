/*
 * Server record for one uploaded attachment, one per element of the upload response list. Lombok
 * @Data generates its accessors, equals, hashCode and toString, and Serializable lets instances be
 * serialized.
 */
package com.lorderen.lib.baseservice.http.upload;

import java.io.Serializable;

import lombok.Data;

@Data
public class UploadFileItem implements Serializable {

    /**
     * 附件ID
     */
    private String docId;
    /**
     * 附件名称
     */
    private String docName;
    /**
     * 附件类型
     */
    private String docType;
    /**
     * 备注
     */
    private String remark;
    /**
     * 附件路径
     */
    private String storePath;
    /**
     * 存储方式
     */
    private String storeType;
    /**
     * 租户ID
     */
    private String tenantId;
    /**
     * 上传时间
     */
    private String uploadTime;
    /**
     * 上传人
     */
    private String uploader;
    /**
     * 上传人名称
     */
    private String uploaderName;
}
