// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served on Maven Central): a title text in the normal colour, or the selected colour when its page is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import a6.d_2;

public class SimplePagerTitleView extends TextView implements d_2 {

    /** The normal colour. */
    protected int b_3;
    /** The selected colour. */
    protected int a_4;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.b_3 = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.a_4 = selectedColor;
    }

    @Override
    public void a(int index, int totalCount) {
        setTextColor(a_4);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void c(int index, int totalCount) {
        setTextColor(b_3);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }
}
