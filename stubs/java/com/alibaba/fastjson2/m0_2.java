// Stand-in: minified name used by the code for fastjson2's TypeReference; extends the served class, so an anonymous subclass captures its type argument as the real one does.
package com.alibaba.fastjson2;

public abstract class m0_2<T> extends TypeReference<T> {

    protected m0_2() {
        super();
    }
}
