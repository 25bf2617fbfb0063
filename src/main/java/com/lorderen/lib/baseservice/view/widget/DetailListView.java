/*
 * Displays a detail card made of a title, a colored state badge and a list of label/value rows.
 * The constructors inflate the bound layout into this LinearLayout and attach a single
 * BaseQuickAdapter to detailList. After construction, setTitle, setState and setDetailDataList
 * only update views or adapter data, so they can be called in any order.
 */
package com.lorderen.lib.baseservice.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.bean.DetailItemBean;
import com.lorderen.lib.baseservice.databinding.ViewDetailListBinding;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;

/**
 * 描述：业务中常用的详情列表
 */
public class DetailListView extends LinearLayout {

    private ViewDetailListBinding binding;
    private BaseQuickAdapter<DetailItemBean, BaseViewHolder> adapter;

    public DetailListView(Context context) {
        this(context, null);
    }

    public DetailListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();

    }

    /**
     * Each DetailItemBean becomes one item_detail_list row, with getLabel going into labelTv and
     * getValue into valueTv. binding must already exist here, because the adapter is attached to
     * binding.detailList.
     */
    private void setupAdapter() {
        adapter = new BaseQuickAdapter<DetailItemBean, BaseViewHolder>(R.layout.item_detail_list) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, DetailItemBean detailItemBean) {
                holder.setText(R.id.labelTv, detailItemBean.getLabel())
                        .setText(R.id.valueTv, detailItemBean.getValue());
            }
        };

        binding.detailList.setAdapter(adapter);

    }

    private void initView() {
        // Inflating with this as parent and attach set to true makes the layout a child of this
        // view, so every binding view lives inside DetailListView.
        binding = ViewDetailListBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setupAdapter();
    }

    /**
     * 设置状态
     *
     * @param state 状态文字
     * @param fc    字体颜色
     * @param bgc   背景颜色
     */
    public void setState(String state, int fc, int bgc) {
        binding.tvState.setText(state);
        binding.tvState.setTextColor(fc);
        // Each call builds a new badge background: a solid bgc shape whose 5dp corner radius is
        // converted to pixels. It replaces any earlier background.
        Drawable bg = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(5.0F))
                .setSolidColor(bgc)
                .build();
        binding.tvState.setBackground(bg);
    }

    /**
     * 设置列表数据
     */
    public void setDetailDataList(List<DetailItemBean> dataList) {
        // Replaces the adapter's whole data set rather than appending to it.
        adapter.setList(dataList);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        binding.tvTitleName.setText(title);
    }
}
