package com.lorderen.app.watermeter2.bean.funclist.response;

import java.util.List;

import lombok.Data;

/**
 * Top-level entry of the app routes (app/sys/getAppRouters): an app, e.g. "外勤app", with its
 * menu groups.
 */
@Data
public class MenuRespBean {
    private String name;

    private String path;

    private MenuItemBean.MetaBean meta;

    private List<MenuGroupBean> children;
}
