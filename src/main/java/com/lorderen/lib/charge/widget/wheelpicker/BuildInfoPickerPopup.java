/*
 * Bottom popup showing a four-wheel linked string picker and reporting the choice to a
 * SelectionListener. Data and start indexes given to setPickerData are stored and, if the picker
 * is already built, applied at once; otherwise onCreate applies them after building the wheels.
 * Confirm reports the four selected labels and cancel calls onCancel, and both dismiss the popup.
 * Wheel changes made by the user are forwarded as indexes. parseData is a separate helper that
 * turns JSON array text into BuildInfoBean objects.
 */
package com.lorderen.lib.charge.widget.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.R;

import java.util.ArrayList;
import java.util.List;

import app.picker.OptionsPicker;
import app.picker.SelectionListener;

import com.lorderen.lib.charge.bean.debt.response.BuildInfoBean;

import org.json.JSONArray;

/**
 * 建筑物选择器（支持4级联动）
 */
public class BuildInfoPickerPopup extends BottomPopupView {
    public TextView btnCancel;
    public TextView btnConfirm;
    /**
     * May be null; every callback checks it before use.
     */
    private SelectionListener buildInfoPickerListener;
    private OptionsPicker wheelOptions;
    /**
     * Start as empty lists; setPickerData replaces these fields with the caller's own list
     * objects.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<String> options2Items = new ArrayList<>();
    private List<String> options3Items = new ArrayList<>();
    private List<String> options4Items = new ArrayList<>();
    /**
     * Start indexes kept until onCreate can apply them; all 0 until setPickerData runs.
     */
    private int[] startItems = new int[4];
    /**
     * Read only in onCreate, so changes take effect only when made before the popup is created;
     * dividerColor and textColorCenter are used only when popupInfo.G is false.
     */
    public int dividerColor = 0xffd5d5d5;
    public float lineSpace = 2.8f;
    public int textColorOut = 0xffA8A8A8;
    public int textColorCenter = 0xff2A2A2A;

    public BuildInfoPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return com.lorderen.lib.charge.R.layout.xpopup_ext_buildinfo_picker;
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        btnCancel.setTextColor(Color.parseColor("#999999"));
        btnConfirm.setTextColor(Color.parseColor("#ffffff"));
        getPopupImplView().setBackground(XPopupUtils.createDrawable(
                getResources().getColor(R.color._xpopup_dark_color),
                popupInfo.n, popupInfo.n,
                0, 0));
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        btnCancel.setTextColor(Color.parseColor("#666666"));
        btnConfirm.setTextColor(Color.parseColor("#222222"));
        getPopupImplView().setBackground(XPopupUtils.createDrawable(
                getResources().getColor(R.color._xpopup_light_color),
                popupInfo.n, popupInfo.n,
                0, 0));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        btnCancel = findViewById(com.lorderen.lib.charge.R.id.btnCancel);
        btnConfirm = findViewById(com.lorderen.lib.charge.R.id.btnConfirm);
        // Cancel notifies the listener, if one is set, before closing.
        btnCancel.setOnClickListener(v -> {
            if (buildInfoPickerListener != null) {
                buildInfoPickerListener.onCancel();
            }
            dismiss();
        });
        btnConfirm.setTextColor(XPopup.d());
        btnConfirm.setOnClickListener(v -> {
            if (buildInfoPickerListener != null && !options1Items.isEmpty() && !options2Items.isEmpty()
                    && !options3Items.isEmpty() && !options4Items.isEmpty()) {
                int[] item = wheelOptions.getCurrentItems();
                // Each selected index is read from its own list, so the selection is only reported
                // when all four lists have entries.
                buildInfoPickerListener.onLabelsSelected(options1Items.get(item[0]), options2Items.get(item[1]), options3Items.get(item[2]), options4Items.get(item[3]), v);
            }
            dismiss();
        });
        // 初始化选项选择器
        wheelOptions = new OptionsPicker<String>(findViewById(com.lorderen.lib.charge.R.id.buildInfoPicker), false);
        // Only changes flagged as user input reach onItemsSelected, which receives the four wheel
        // indexes.
        wheelOptions.setLinkageListener((v, v1, v2, v3, isUserInput) -> {
            if (buildInfoPickerListener != null && isUserInput) {
                buildInfoPickerListener.onItemsSelected(v, v1, v2, v3);
            }
        });
        wheelOptions.setTextSize(16);
        wheelOptions.setVisibleItemCount(7);
        wheelOptions.setAlphaGradient(true);
        wheelOptions.setCyclic(false);
        // When popupInfo.G is true, fixed darker colors replace dividerColor and textColorCenter;
        // textColorOut is used either way.
        wheelOptions.setDividerColor(popupInfo.G ? Color.parseColor("#444444") : dividerColor);
        wheelOptions.setDividerType(WheelView.DividerType.FILL);
        wheelOptions.setLineSpacing(lineSpace);
        wheelOptions.setTextColorOut(textColorOut);
        wheelOptions.setTextColorCenter(popupInfo.G ? Color.parseColor("#CCCCCC") : textColorCenter);
        wheelOptions.setCenterLabel(false);
        if (options1Items != null) {
            wheelOptions.setOptions(options1Items, options2Items, options3Items, options4Items);
            // Lists and indexes set before onCreate are applied here.
            wheelOptions.setCurrentItems(startItems[0], startItems[1], startItems[2], startItems[3]);
        }
        // The theme is applied last, after btnCancel and btnConfirm are found, because both theme
        // methods recolor them.
        if (popupInfo.G) applyDarkTheme();
        else applyLightTheme();
    }

    public BuildInfoPickerPopup setPickerData(List<String> options1Items, int currentItem, List<String> options2, int currentItem2, List<String> options3, int currentItem3, List<String> options4, int currentItem4) {
        this.options1Items = options1Items;
        this.options2Items = options2;
        this.options3Items = options3;
        this.options4Items = options4;
        // Only indexes past the end are reset to 0: with 3 labels an index of 5 becomes 0, and
        // with an empty list (size - 1 is -1) any non-negative index becomes 0.
        if (currentItem > options1Items.size() - 1)
            currentItem = 0;
        if (currentItem2 > options2.size() - 1)
            currentItem2 = 0;
        if (currentItem3 > options3.size() - 1)
            currentItem3 = 0;
        if (currentItem4 > options4.size() - 1)
            currentItem4 = 0;

        // Saved even when the picker exists, so onCreate can apply them if it runs after this
        // call.
        startItems = new int[]{currentItem, currentItem2, currentItem3, currentItem4};
        // wheelOptions is null until onCreate, so before that only the fields are updated.
        if (wheelOptions != null) {
            wheelOptions.setOptions(options1Items, options2, options3, options4);
            wheelOptions.setCurrentItems(currentItem, currentItem2, currentItem3, currentItem4);
        }
        return this;
    }
    /**
     * 解析数据
     */
    public ArrayList<BuildInfoBean> parseData(String data) {
        ArrayList<BuildInfoBean> detail = new ArrayList<>();
        try {
            // Each array element is turned back into text and parsed by Gson into a BuildInfoBean,
            // in array order.
            JSONArray array = new JSONArray(data);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                BuildInfoBean entity = gson.fromJson(array.optJSONObject(i).toString(), BuildInfoBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    /**
     * Returns this so it can be chained with setPickerData.
     */
    public BuildInfoPickerPopup setBuildInfoPickerListener(SelectionListener buildInfoPickerListener) {
        this.buildInfoPickerListener = buildInfoPickerListener;
        return this;
    }
}
