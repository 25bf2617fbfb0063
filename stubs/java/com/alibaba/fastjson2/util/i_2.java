// Stand-in: minified name used by the code for fastjson2's BeanUtils; hands on to the served class.
package com.alibaba.fastjson2.util;

public final class i_2 {

    private i_2() {
    }

    /** fieldName(name, namingStrategy) */
    public static String v(String name, String namingStrategy) {
        return BeanUtils.fieldName(name, namingStrategy);
    }
}
