/*
 * Shows a bottom popup with a scroll wheel of strings, Cancel and Confirm buttons, and an optional
 * search box. Fluent setters collect the configuration before the popup is created. onCreate finds
 * the views, wires the buttons and the search box, and hands off to initWheelData, which applies
 * the stored settings and data. After creation, only updatePickerData and reInit change what the
 * wheel shows. Search text goes out through WheelSearchListener, and the caller can answer by
 * passing new items to updatePickerData.
 */
package com.lorderen.lib.baseservice.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.R;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import v3.b;

/**
 * 描述：滚轮选择器（带搜索框）
 */
public class WheelPickerPopup extends BottomPopupView {

    /**
     * Read only in onCreate, so setSearchMode must be called before the popup is first created for
     * it to take effect.
     */
    private boolean isSearchMode;
    private WheelView wheelView;
    private View emptyView;
    private ArrayWheelAdapter wheelAdapter;
    private String searchInputHint;

    public TextView btnCancel, btnConfirm;
    private b commonPickerListener;
    private SearchInputView searchInputView;
    private WheelSearchListener searchListener;

    // 配置项
    private int itemsVisibleCount = 7;
    /**
     * These settings, together with itemsVisibleCount, are applied once in initWheelData. Changing
     * them after onCreate leaves the wheel as it is.
     */
    private int itemTextSize = 16;
    public int dividerColor = 0xffD5D5D5;
    public float lineSpace = 2.8f;
    public int textColorOut = 0xffA8A8A8;
    public int textColorCenter = 0xff2A2A2A;

    // 数据
    public List<String> list = new ArrayList<>();
    /**
     * The wheel's initial index, applied in initWheelData. updatePickerData does not reset it.
     */
    public int currentItem = 0;

    public WheelPickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return com.lorderen.lib.baseservice.R.layout.popup_wheel_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // All views are looked up here, so before onCreate they are null; reInit and
        // updatePickerData check for that.
        btnCancel = findViewById(com.lorderen.lib.baseservice.R.id.btnCancel);
        btnConfirm = findViewById(com.lorderen.lib.baseservice.R.id.btnConfirm);
        searchInputView = findViewById(com.lorderen.lib.baseservice.R.id.search_input_view);
        wheelView = findViewById(com.lorderen.lib.baseservice.R.id.commonWheel);
        emptyView = findViewById(com.lorderen.lib.baseservice.R.id.empty_view);

        btnCancel.setOnClickListener(v -> {
            if (commonPickerListener != null) {
                commonPickerListener.onCancel();
            }
            dismiss();
        });
        btnConfirm.setTextColor(XPopup.d());
        btnConfirm.setOnClickListener(v -> {
            // The selected index comes from the wheel, not from the currentItem field. Example:
            // with list ["A","B","C"] and the wheel on index 2, a receives 2 and "C". With an
            // empty list a is not called, but the popup still dismisses.
            int currentItem = wheelView.getCurrentItem();
            if (commonPickerListener != null && CollectionUtils.isNotEmpty(list)) {
                commonPickerListener.a(currentItem, list.get(currentItem));
            }
            dismiss();
        });

        // The box stays hidden unless setSearchMode(true, ...) ran before creation, and the hint
        // is applied only in search mode.
        searchInputView.setVisibility(isSearchMode ? View.VISIBLE : View.GONE);
        if (isSearchMode) {
            searchInputView.setInputHint(searchInputHint);
        }
        // Only onSearch is forwarded, so typing alone never searches. The IME search action or the
        // clear icon does, and a clear-icon tap sends "".
        searchInputView.setSearchInputListener(new SearchInputView.SearchInputListener() {
            @Override
            public void onSearch(String input) {
                if (searchListener != null) {
                    searchListener.onSearch(input);
                }
            }

            @Override
            public void onTextChanged(String input) {

            }
        });

        initWheelData();
    }

    private void initWheelData() {
        // 滚轮显示的item个数
        wheelView.setItemsVisibleCount(itemsVisibleCount);
        // 是否开启透明度渐变
        wheelView.setAlphaGradient(true);
        // 文字的大小
        wheelView.setTextSize(itemTextSize);
        // 是否开启循环
        wheelView.setCyclic(false);
        // 分割线的颜色
        wheelView.setDividerColor(popupInfo.G ? Color.parseColor("#444444") : dividerColor);
        // 分割线的样式
        wheelView.setDividerType(WheelView.c_2.FILL);
        // 行间距倍数
        wheelView.setLineSpacingMultiplier(lineSpace);
        // 非中间区域的文字颜色
        wheelView.setTextColorOut(textColorOut);
        // 中间区域的文字颜色
        wheelView.setTextColorCenter(popupInfo.G ? Color.parseColor("#CCCCCC") : textColorCenter);
        wheelView.i(false);
        // 设置默认选中项
        wheelView.setCurrentItem(currentItem);
        // Visibility follows the list: a non-empty list shows the wheel and hides emptyView, and
        // an empty list does the reverse.
        wheelView.setVisibility(CollectionUtils.isNotEmpty(list) ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(CollectionUtils.isEmpty(list) ? View.VISIBLE : View.GONE);

        // 设置数据
        wheelAdapter = new ArrayWheelAdapter<>(list);
        wheelView.setAdapter(wheelAdapter);

        // 选择监听
        wheelView.setOnItemSelectedListener(new z2.b() {
            @Override
            public void a(int index) {
            }
        });
        // Runs last, so the theme's button colors replace the confirm color set in onCreate. The
        // same popupInfo.G flag also chose the divider and center text colors above.
        if (popupInfo.G) applyDarkTheme(); else applyLightTheme();
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        btnCancel.setTextColor(Color.parseColor("#999999"));
        btnConfirm.setTextColor(Color.parseColor("#ffffff"));
        // The first two corner arguments get popupInfo.n and the last two get 0. The light variant
        // builds its background the same way and differs only in the color resource and the button
        // colors.
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_dark_color),
                popupInfo.n, popupInfo.n, 0, 0));
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        btnCancel.setTextColor(Color.parseColor("#333333"));
        btnConfirm.setTextColor(Color.parseColor("#333333"));
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_light_color),
                popupInfo.n, popupInfo.n, 0, 0));
    }

    /**
     * 设置展示个数
     */
    public WheelPickerPopup setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
        return this;
    }

    /**
     * 设置Item文字大小
     */
    public WheelPickerPopup setItemTextSize(int size) {
        itemTextSize = size;
        return this;
    }

    /**
     * 设置选择器数据
     *
     * @param dataList 数据集
     */
    public WheelPickerPopup setPickerData(List<String> dataList) {
        // Swaps the list reference without touching any views. Before creation, this is the data
        // initWheelData loads. After creation, the wheel keeps showing its old adapter until
        // updatePickerData runs.
        list = dataList;
        return this;
    }

    /**
     * 设置item间距
     *
     * @param space 间距
     */
    public WheelPickerPopup setLineSpace(float space) {
        lineSpace = space;
        return this;
    }

    /**
     * 设置滚轮默认选项
     */
    public WheelPickerPopup setCurrentItem(int index) {
        currentItem = index;
        return this;
    }

    /**
     * 设置选择监听
     */
    public WheelPickerPopup setCommonPickerListener(b listener) {
        commonPickerListener = listener;
        return this;
    }

    /**
     * 设置是否开启搜索
     */
    public WheelPickerPopup setSearchMode(boolean enable, String inputHint) {
        isSearchMode = enable;
        searchInputHint = inputHint;
        return this;
    }

    /**
     * 设置搜索监听
     */
    public WheelPickerPopup setSearchListener(WheelSearchListener searchListener) {
        this.searchListener = searchListener;
        return this;
    }

    /**
     * 重置popup
     */
    public void reInit() {
        // clearInput does not call onSearch, so reInit sends nothing to searchListener, and the
        // empty list that follows makes emptyView visible.
        if (searchInputView != null) {
            searchInputView.clearInput();
        }
        updatePickerData(new ArrayList<>());
    }

    /**
     * 更新数据
     */
    public void updatePickerData(List<String> dataList) {
        // The list is stored even before onCreate, so data passed early is later loaded by
        // initWheelData. After creation, every call builds a fresh ArrayWheelAdapter.
        list = dataList;
        if (wheelView != null) {
            wheelView.setVisibility(CollectionUtils.isNotEmpty(list) ? View.VISIBLE : View.GONE);
            wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        }
        if (emptyView != null) {
            emptyView.setVisibility(CollectionUtils.isEmpty(list) ? View.VISIBLE : View.GONE);
        }
    }

    public interface WheelSearchListener {
        void onSearch(String input);
    }
}
