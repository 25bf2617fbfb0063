// Stand-in for fastjson2's Spring Data Redis GenericFastJsonRedisSerializer (the fastjson2-extension-spring5 module is not served at 2.0.66): the untyped serializer; the flag selects the binary JSONB format.
package com.alibaba.fastjson2.support.spring.data.redis;

public class b {

    private final boolean jsonb;

    public b(boolean jsonb) {
        this.jsonb = jsonb;
    }
}
