/*
 * Serializable arguments for an image zoom screen: the image list, the starting position and
 * whether a delete button shows.
 */
package com.lorderen.lib.baseservice.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ImageZoomBean implements Serializable {

    private List<String> imgList;//图片列表
    private int currentImgPos;//当前图片位置
    private boolean isShowDelete;//是否显示删除按钮

    /**
     * Stores the list reference as given, and the position is not checked against the list size.
     */
    public ImageZoomBean(List<String> imgList, int currentImgPos, boolean isShowDelete) {
        this.imgList = imgList;
        this.currentImgPos = currentImgPos;
        this.isShowDelete = isShowDelete;
    }
}
