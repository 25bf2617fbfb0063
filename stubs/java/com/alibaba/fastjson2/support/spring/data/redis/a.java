// Stand-in for fastjson2's Spring Data Redis FastJsonRedisSerializer (the fastjson2-extension-spring5 module is not served at 2.0.66; the code types its config as json.config.JsonConfig): a typed serializer holding its config.
package com.alibaba.fastjson2.support.spring.data.redis;

import json.config.JsonConfig;

public class a<T> {

    private final Class<T> type;
    private JsonConfig config = new JsonConfig();

    public a(Class<T> type) {
        this.type = type;
    }

    /** getFastJsonConfig */
    public JsonConfig b() {
        return config;
    }

    /** setFastJsonConfig */
    public void d(JsonConfig config) {
        this.config = config;
    }
}
