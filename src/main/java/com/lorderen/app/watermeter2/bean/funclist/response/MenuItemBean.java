package com.lorderen.app.watermeter2.bean.funclist.response;

import lombok.Data;

/**
 * One function of the menu. path is what AppSchemeRouter.openAppLink opens; the quick functions
 * are kept as a JSON list of these, and two items with the same fields count as the same
 * function.
 */
@Data
public class MenuItemBean {
    private String name;

    private String path;

    private MetaBean meta;

    @Data
    public static class MetaBean {
        private String title;

        // 图标资源名
        private String icon;
    }
}
