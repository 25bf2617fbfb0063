// Stand-in: minified name used by the code for fastjson2's JSON; hands on to the served class.
package com.alibaba.fastjson2;

public final class c_2 {

    private c_2() {
    }

    /** parseObject(text, typeReference) */
    public static <T> T f0(String text, TypeReference<T> typeReference) {
        return JSON.parseObject(text, typeReference);
    }

    /** toJSONString */
    public static String Z0(Object object) {
        return JSON.toJSONString(object);
    }
}
