// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served on Maven Central): CommonNavigatorAdapter, which supplies a navigator's titles and indicator.
package a6;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** Used in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1f;
    }
}
