// Stand-in: minified name used by the code for utilcode's CollectionUtils; hands on to the served class.
package com.blankj.utilcode.util;

import java.util.Collection;

public final class t_2 {

    private t_2() {
    }

    /** isEmpty */
    public static boolean r(Collection<?> coll) {
        return CollectionUtils.isEmpty(coll);
    }

    /** isNotEmpty */
    public static boolean t(Collection<?> coll) {
        return CollectionUtils.isNotEmpty(coll);
    }
}
