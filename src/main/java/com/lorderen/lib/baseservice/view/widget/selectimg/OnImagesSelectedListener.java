package com.lorderen.lib.baseservice.view.widget.selectimg;

import com.lorderen.lib.baseservice.bean.ImageBean;

import java.util.List;

/**
 * 图片选择回调
 */

public interface OnImagesSelectedListener {
    /**
     * 图片选择成功
     */
    void onImagesSelected(List<ImageBean> list);
}
