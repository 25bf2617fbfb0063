// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served on Maven Central): IPagerIndicator, a view told where the titles are and how far the pager has scrolled.
package a6;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The titles' views, in page order, once they are laid out. */
    void onTitlesLaidOut(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
