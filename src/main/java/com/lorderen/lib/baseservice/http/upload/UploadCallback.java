package com.lorderen.lib.baseservice.http.upload;

import java.util.List;

/**
 * Called on the main thread once per upload; item is null when the upload failed.
 */
public interface UploadCallback {

    /**
     * 上传完成
     *
     * @param item item
     */
    void onUploaded(List<UploadFileItem> item);

}
