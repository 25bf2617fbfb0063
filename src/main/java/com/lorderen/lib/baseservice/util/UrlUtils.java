package com.lorderen.lib.baseservice.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {

    /**
     * 获取 URL 中的参数的值。
     *
     * @param paramName 参数名称，不包括 '&' 或 '?'。
     * @param url       需要提取参数值的 URL。
     * @return 提取的参数值，如果没有找到参数则返回空字符串。
     */
    public static String getQueryParam(String url, String paramName) {
        // Pattern.quote makes regex characters in the name literal. The value runs up to the next
        // '&' or the end of the string and is not decoded.
        Pattern pattern = Pattern.compile("(?:^|[?&])" + Pattern.quote(paramName) + "=([^&]*)");  // 创建正则表达式模式
        Matcher matcher = pattern.matcher(url);  // 用正则表达式模式匹配 URL
        String paramValue = "";
        if (matcher.find()) {
            paramValue = matcher.group(1);  // 如果找到匹配项，提取参数值
        }
        return paramValue;
    }

}
