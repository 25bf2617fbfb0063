// Stand-in for XPopupExt (com.lxj.xpopupext, not served on Maven Central): CommonPickerListener, told the picked entry (a = onItemSelected) or a cancel.
package v3;

public interface b {

    void a(int position, String text);

    void onCancel();
}
