// Stand-in for XPopup (com.lxj.xpopup, not served on Maven Central): OnSelectListener, told which list entry was picked (a = onSelect).
package r3;

public interface g_2 {

    void a(int position, String text);
}
