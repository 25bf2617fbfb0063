// Stand-in for XPopupExt (com.lxj.xpopupext, not served on Maven Central): a bottom popup with one wheel of texts; confirm reports the current entry.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import v3.b;

public class CommonPickerPopup extends BottomPopupView {

    private List<String> list = new ArrayList<>();
    private int currentItem;
    private b commonPickerListener;

    public CommonPickerPopup(Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> list) {
        this.list = list;
        return this;
    }

    /** Read when the popup is first shown. */
    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(b commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout content = (LinearLayout) getPopupImplView();
        content.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.n, popupInfo.n, 0, 0));
        PickerBar bar = new PickerBar(getContext(), content);
        WheelView wheel = new WheelView(getContext());
        wheel.setCyclic(false);
        wheel.setItemsVisibleCount(7);
        wheel.setAdapter(new ArrayWheelAdapter<>(list));
        wheel.setCurrentItem(currentItem);
        bar.wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.cancel.setOnClickListener(v -> {
            if (commonPickerListener != null) {
                commonPickerListener.onCancel();
            }
            dismiss();
        });
        bar.confirm.setOnClickListener(v -> {
            int index = wheel.getCurrentItem();
            if (commonPickerListener != null && index < list.size()) {
                commonPickerListener.a(index, list.get(index));
            }
            dismiss();
        });
    }
}
