// Stand-in: minified name used by the code for utilcode's SPUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class a1 {

    private final SPUtils sp;

    private a1(SPUtils sp) {
        this.sp = sp;
    }

    /** getInstance() */
    public static a1 i() {
        return new a1(SPUtils.getInstance());
    }

    /** getInstance(spName) */
    public static a1 k(String spName) {
        return new a1(SPUtils.getInstance(spName));
    }

    /** getBoolean */
    public boolean e(String key) {
        return sp.getBoolean(key);
    }

    /** remove */
    public void m(String key) {
        sp.remove(key);
    }

    /** getLong */
    public long o(String key) {
        return sp.getLong(key);
    }

    /** getString */
    public String q(String key) {
        return sp.getString(key);
    }

    /** getString with default */
    public String r(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /** put int */
    public void x(String key, int value) {
        sp.put(key, value);
    }

    /** put long */
    public void z(String key, long value) {
        sp.put(key, value);
    }

    /** put String */
    public void B(String key, String value) {
        sp.put(key, value);
    }

    /** put boolean */
    public void F(String key, boolean value) {
        sp.put(key, value);
    }
}
