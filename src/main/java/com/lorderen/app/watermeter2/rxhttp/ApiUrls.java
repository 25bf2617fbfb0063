/*
 * Keeps the request base address in a single mutable static field and several alternative
 * addresses in constant fields, each tagged with an annotation carrying a name.
 */
package com.lorderen.app.watermeter2.rxhttp;

import r6.b;
import r6.c_2;

/**
 * 接口地址统一管理类
 */
public class ApiUrls {

    @b
    public static String baseUrl = "https://api.service.example/app/";
    @c_2(name = "BaseUrlProduceSpace")
    public final static String productionBaseUrl = "";
    @c_2(name = "BaseUrlPrevSpace")
    public final static String prevBaseUrl = "";
    @c_2(name = "BaseUrlTestSpace")
    public final static String testSpaceBaseUrl = "";
    @c_2(name = "BaseUrlTest")
    public final static String testBaseUrl = "https://cn-hangzhou-mgs-gw.cloud.alipay.com/mgw.htm/";
}
