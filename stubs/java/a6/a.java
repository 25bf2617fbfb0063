// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served on Maven Central): CommonNavigatorAdapter, which supplies a navigator's titles and indicator.
package a6;

import android.content.Context;

public abstract class a {

    /** getCount */
    public abstract int a();

    /** getIndicator */
    public abstract c_2 b(Context context);

    /** getTitleView */
    public abstract d_2 c(Context context, int index);

    /** getTitleWeight, used in adjust mode */
    public float d(Context context, int index) {
        return 1f;
    }
}
