/*
 * Shows a bottom sheet with a searchable list of meter books and reports the book the user picks.
 * setMeterBookList fills the adapter and remembers the full list and the selected name, typing in
 * the search field swaps in a substring-filtered list, and a tap on a row or its radio button
 * notifies the listener, records the choice and dismisses. onStop clears the search and restores
 * the full list, and onCreate sets the sheet's peek height, the window height and a state callback
 * on the sheet's BottomSheetBehavior.
 */
package com.lorderen.lib.checkmeter.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.databinding.DialogChangeMeterBookBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class ChangeMeterBookBottomDialog extends BottomSheetDialog {


    private MeterBookItemClickListener mOnItemClickListener;
    private DialogChangeMeterBookBinding binding;
    private List<MeterBookItemBean> meterBookList;
    /**
     * Name of the selected book; a row's radio button is checked only when its name equals this
     * text, compared with TextUtils.equals.
     */
    private String curMeterBook;

    public interface MeterBookItemClickListener {
        void onItemSelected(MeterBookItemBean meterBookItemBean);
    }

    /**
     * Built in initMeterBookList; it holds either the full meterBookList or a filtered copy
     * produced by filterMeterBookByName.
     */
    private BaseQuickAdapter<MeterBookItemBean, BaseViewHolder> meterBookAdapter;

    public ChangeMeterBookBottomDialog(@NonNull Context context) {
        super(context, R.style.CommentBottomSheetStyle);
        setContentView();
    }


    /**
     * Registered in onCreate through setBottomSheetCallback.
     */
    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
                // After dismissing, the behavior is put back to collapsed so the stored state is
                // no longer hidden when the dialog is shown again.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // As soon as a drag starts the state is set back to expanded.
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * Field initializers run after the BottomSheetDialog constructor returns and before
     * setContentView() in this class's constructor, so the window already exists here.
     */
    private Window mWindow = getWindow();
    /**
     * 弹窗的高度
     */
    private int mPeekHeight = (int) (ScreenUtils.getScreenHeight() * 0.7);
    /**
     * Window的最大高度
     */
    private int mMaxHeight = mPeekHeight;

    /**
     * Called once from the constructor; the binding must exist before initView, which sizes the
     * list area and wires the adapter and search field into it.
     */
    public void setContentView() {
        binding = DialogChangeMeterBookBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());
        initView();
    }

    /**
     * Keeps every book whose name contains the typed text as a case-sensitive substring, in list
     * order; for example "A1" matches "A1-North" and "BA12" but not "a1".
     */
    private List<MeterBookItemBean> filterMeterBookByName(String meterBookName) {
        List<MeterBookItemBean> meters = new ArrayList<>();
        for (int i = 0; i < meterBookList.size(); i++) {
            if (meterBookList.get(i).getMeterBookName().contains(meterBookName)) {
                meters.add(meterBookList.get(i));
            }
        }
        return meters;
    }


    /**
     * Each row shows the book name and checks its radio button against curMeterBook, so calling
     * notifyDataSetChanged after curMeterBook changes moves the check mark.
     */
    private void initMeterBookList() {
        (meterBookAdapter = new BaseEmptyViewQuickAdapter<MeterBookItemBean, BaseViewHolder>(com.lorderen.lib.baseservice.R.layout.item_bottom_dialog_list) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, MeterBookItemBean item) {
                helper.setText(com.lorderen.lib.baseservice.R.id.tv_name, item.getMeterBookName());
                RadioButton radioButton = helper.getView(com.lorderen.lib.baseservice.R.id.rb_check);
                radioButton.setChecked(TextUtils.equals(curMeterBook, item.getMeterBookName()));
            }
        }).addChildClickViewIds(com.lorderen.lib.baseservice.R.id.rb_check);

        // The radio button is registered as a child click view, so a tap on the button and a tap
        // on the row both end in onItemClick.
        meterBookAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(position));
        meterBookAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));
        binding.meterbookList.setAdapter(meterBookAdapter);
    }

    private void initView() {
        // The list area gets a fixed half of ScreenUtils.getScreenHeight(), independent of mPeekHeight.
        int height = ScreenUtils.getScreenHeight() / 2;
        ViewGroup.LayoutParams lp = binding.bottomDialogLl.getLayoutParams();
        lp.height = height;
        binding.bottomDialogLl.setLayoutParams(lp);

        initMeterBookList();

        // Only text changes matter here: empty text puts back the stored full list and any other
        // text shows the filtered copy; the search action itself does nothing.
        binding.searchInputView.setSearchInputListener(new SearchInputView.SearchInputListener() {
            @Override
            public void onSearch(String inputText) {

            }

            @Override
            public void onTextChanged(String inputText) {
                if (TextUtils.isEmpty(inputText)) {
                    meterBookAdapter.setList(meterBookList);
                } else {
                    meterBookAdapter.setList(filterMeterBookByName(inputText));
                }


            }
        });

        //软键盘弹出时调整窗口大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The position refers to whatever list the adapter holds at the time, so after filtering it is
     * an index into the filtered list, not into meterBookList.
     */
    private void onItemClick(int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemSelected(meterBookAdapter.getItem(position));
        }
        // The listener sees the new item before curMeterBook changes; the redraw then moves the
        // radio check before the dialog closes.
        curMeterBook = meterBookAdapter.getItem(position).getMeterBookName();
        meterBookAdapter.notifyDataSetChanged();
        dismiss();
    }

    @Override
    public void onStop() {
        // Resetting on stop means the next time the dialog opens it shows the empty search field
        // and the full list instead of the last filter.
        super.onStop();
        binding.searchInputView.clearInput();
        meterBookAdapter.setList(meterBookList);
    }

    /**
     * 设置Dialog初始展示时的最大高度
     */
    private void setMaxHeight() {
        // The window is made full width with the given height and kept at the bottom edge; a
        // height of zero or less leaves the window layout as it is.
        if (mMaxHeight <= 0) return;
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mMaxHeight);
        mWindow.setGravity(Gravity.BOTTOM);
    }


    /**
     * 设置Dialog初始展示时的高度（隐藏高度）
     */
    private void setPeekHeight() {
        if (mPeekHeight <= 0) return;
        // The behavior may not be found yet, in which case the peek height is skipped.
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.setPeekHeight(mPeekHeight);
        }
    }

    /**
     * 设置Dialog移动回调
     */
    private void setBottomSheetCallback() {
        if (getBottomSheetBehavior() != null) {
            mBottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);
        }
    }

    /**
     * Finds the Material design_bottom_sheet view inside the window and caches its behavior;
     * returns null while that view does not exist, and the cache is not filled in that case.
     */
    private BottomSheetBehavior getBottomSheetBehavior() {
        if (mBottomSheetBehavior != null) {
            return mBottomSheetBehavior;
        }
        View bottomSheet = mWindow.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return null;
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        return mBottomSheetBehavior;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These run after super.onCreate so the bottom sheet view can be looked up; with a screen
        // 2000 px tall the peek height and window height are both 1400 px.
        setPeekHeight();
        setMaxHeight();
        setBottomSheetCallback();
        // Touching outside the sheet cancels the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
    }


    public void setMeterBookList(List<MeterBookItemBean> list, String curMeterBook) {
        // When CollectionUtils.isEmpty(list) holds, nothing changes and the previous list and selection stay.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // The adapter and meterBookList share the same list reference, so an empty search restores
        // exactly what was passed in here.
        meterBookAdapter.setList(list);
        this.meterBookList = list;
        this.curMeterBook = curMeterBook;

    }


    public void setOnItemClickListener(MeterBookItemClickListener listener) {
        mOnItemClickListener = listener;
    }

}
