// Stand-in for XPopupExt (com.lxj.xpopupext, not served on Maven Central): ArrayWheelAdapter under its minified name.
package t3;

import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.List;

public class a<T> extends ArrayWheelAdapter<T> {

    public a(List<T> items) {
        super(items);
    }
}
