package com.lorderen.app.watermeter2.bean.funclist.response;

import java.util.List;

import lombok.Data;

/**
 * A menu section, e.g. "客户管理": its title and its functions.
 */
@Data
public class MenuGroupBean {
    private String name;

    private String path;

    private MenuItemBean.MetaBean meta;

    private List<MenuItemBean> children;
}
