// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served on Maven Central): IPagerTitleView, told as its page is selected, entered, deselected or left.
package a6;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
