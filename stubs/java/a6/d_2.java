// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served on Maven Central): IPagerTitleView (a onSelected, b onEnter, c onDeselected, d onLeave).
package a6;

public interface d_2 {

    void a(int index, int totalCount);

    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    void c(int index, int totalCount);

    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
