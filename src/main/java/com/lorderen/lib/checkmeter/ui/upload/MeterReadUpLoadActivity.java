/*
 * Shows the meter-read rows stored on the device a page at a time and lets the user tick rows,
 * tick all, delete one, and upload the ticked rows from the title bar. Paging runs through
 * getConsDBList, which sets pageIndex and asks the presenter for that page; onGetConsList then
 * reads pageIndex to choose between replacing and appending. Ticked rows live in
 * checkedConsBeanList, filled row by row from the checkboxes or wholesale from the database on
 * select-all, and matched by consNo. After an upload or a delete the list reloads from page 1.
 */
package com.lorderen.lib.checkmeter.ui.upload;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.util.PageUtils;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.databinding.ActivityMeterReadUploadBinding;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.meter.ConsDBBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 离线抄表上传
 *
 */
public class MeterReadUpLoadActivity extends BaseMVPActivity<MeterReadPresenter> implements MeterReadUploadContract.View2 {
    private ActivityMeterReadUploadBinding binding;
    private SmartRefreshLayout smartRefresh;
    /**
     * Rows to upload. It may hold adapter items or, after select-all, separate database rows, so
     * entries are compared by consNo rather than by identity.
     */
    private List<ConsDBBean> checkedConsBeanList = new ArrayList<>();
    private BaseQuickAdapter<ConsDBBean, BaseViewHolder> uploadListAdapter;
    /**
     * 1-based page last requested; it is set before the request because onGetConsList reads it to
     * tell a refresh from a load-more.
     */
    private int pageIndex = 1;
    /**
     * Count of all stored rows from the last page result; select-all counts as ticked only when
     * the selection reaches it.
     */
    private int totalSize;
    /**
     * Raised while code sets cbAllSelect, so that change is not taken as a user's select-all.
     */
    private boolean syncingAllSelect;

    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "本地数据";
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMeterReadUploadBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        getConsDBList(false);
    }

    @Override
    public void initPresenter() {
        mPresenter = new MeterReadPresenter();
    }

    @Override
    public void initView() {
        smartRefresh = binding.smartRefreshLayout;
        // The item checkbox handler sets cbAllSelect from code with syncingAllSelect raised, so
        // this listener then leaves checkedConsBeanList and the rows as they are.
        binding.cbAllSelect.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (syncingAllSelect) {
                return;
            }

            // Only rows loaded so far are ticked on screen; the selection itself comes from the
            // database query below, so it also covers pages not yet loaded.
            for (int i = 0; i < uploadListAdapter.getData().size(); i++) {
                uploadListAdapter.getData().get(i).setChecked(checked);
            }
            uploadListAdapter.notifyDataSetChanged();
            //查询当前存储是否有对应数据：
            if (checked) {//全选：需要查询数据库所有数据进行处理
                // The selection is replaced only when onGetAllConsList arrives. If that query
                // fails, the box stays ticked while the selection is left empty.
                mPresenter.loadAllCons();
            } else {//全不选：清理缓存
                checkedConsBeanList.clear();
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getConsDBList(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getConsDBList(true);
            }
        });
        initUploadList();
    }

    /**
     * 获取本地抄表数据
     *
     * @param loadMore true 加载更多，refresh:false
     */
    private void getConsDBList(boolean loadMore) {
        // A load-more from page 2 requests page 3; a refresh always restarts at page 1.
        pageIndex = loadMore ? (pageIndex + 1) : 1;
        mPresenter.loadConsPage(pageIndex);
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
    }

    /**
     * 本地数据列表
     */
    private void initUploadList() {
        (uploadListAdapter = new BaseEmptyViewQuickAdapter<ConsDBBean, BaseViewHolder>(R.layout.item_meter_read_upload) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, ConsDBBean item) {
                holder.setText(R.id.tv_cons_no, item.describeConsNo());

                CheckBox checkBox = holder.findView(R.id.checkbox);
                checkBox.setChecked(item.isChecked());
            }
        }).setOnItemClickListener((adapter, view, position) -> {

        });

        //子控件点击
        uploadListAdapter.addChildClickViewIds(R.id.checkbox, R.id.btn_delete);
        uploadListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.checkbox) {
                // CompoundButton toggles itself before its click listener runs, so this reads the
                // new state.
                boolean checked = ((CheckBox) view).isChecked();
                uploadListAdapter.getData().get(position).setChecked(checked);
                // Matched by consNo: after select-all the list holds the database rows, not these.
                removeChecked(uploadListAdapter.getData().get(position));
                if (checked) {
                    checkedConsBeanList.add(uploadListAdapter.getData().get(position));
                }
                syncingAllSelect = true;
                // With totalSize 3, the box ticks only once three rows are selected; an empty
                // selection never ticks it, even when totalSize is 0.
                binding.cbAllSelect.setChecked(!checkedConsBeanList.isEmpty() && checkedConsBeanList.size() == totalSize);
                syncingAllSelect = false;

            } else if (id == R.id.btn_delete) {
                //移除本地缓存：
                showMessageDialog("提示", "确认删除该抄表记录", "删除", (dialog, v) -> {
                    // position is the one captured when the delete button was tapped. The row
                    // leaves the selection before the database delete, so it cannot be uploaded
                    // afterwards.
                    removeChecked(uploadListAdapter.getData().get(position));
                    mPresenter.deleteCons(uploadListAdapter.getData().get(position));
                    return false;
                }, "取消", (dialog, v) -> false);
            }
        });
        binding.uploadList.setAdapter(uploadListAdapter);
    }

    /**
     * Drops every selected entry whose consNo equals the item's, using the iterator so removal
     * during the loop is allowed; TextUtils.equals also treats two null numbers as equal.
     */
    private void removeChecked(ConsDBBean item) {
        for (Iterator<ConsDBBean> it = checkedConsBeanList.iterator(); it.hasNext(); ) {
            if (TextUtils.equals(it.next().getConsNo(), item.getConsNo())) {
                it.remove();
            }
        }
    }

    @Override
    public void onGetConsList(List<ConsDBBean> consList, int total) {
        totalSize = total;
        // Pages after the first are appended, and only when non-empty; page 1 replaces the whole
        // list, including with a failed null result.
        if (pageIndex > 1) {//下一页:
            smartRefresh.finishLoadMore();
            if (CollectionUtils.isNotEmpty(consList)) {
                uploadListAdapter.addData(consList);
            }
        } else {
            smartRefresh.finishRefresh();
            uploadListAdapter.setList(consList);
        }
        smartRefresh.setEnableLoadMore(PageUtils.hasMorePages(consList, pageIndex, totalSize));
        // A failed load-more steps back, so the next load-more asks for the same page again: a
        // failed page 3 resets pageIndex to 2 and the retry requests 3.
        if (consList == null && pageIndex > 1) pageIndex--;
        // The select-all bar and the upload title action exist only while rows are shown.
        binding.llAllSelect.setVisibility(CollectionUtils.isNotEmpty(uploadListAdapter.getData()) ? View.VISIBLE : View.GONE);
        setRightTitle(CollectionUtils.isNotEmpty(uploadListAdapter.getData()) ? "上传" : "");
    }

    @Override
    public void onGetAllConsList(List<ConsDBBean> consList) {
        // Select-all replaces, not merges, the earlier selection; a null or empty result leaves it
        // empty.
        checkedConsBeanList.clear();
        if (CollectionUtils.isNotEmpty(consList)) {
            checkedConsBeanList.addAll(consList);
        }
    }

    @Override
    public void onTitleRightClick() {
        //上传本地数据：
        if (CollectionUtils.isEmpty(checkedConsBeanList)) {
            //提示没有选择数据：
            showToast("请先勾选需要提交的数据");
        } else {
            //提交服务端接口
            showMessageDialog("提示", "确定进行抄表数据提交吗？", "确定", (dialog, v) -> {
                mPresenter.uploadMeterReads(checkedConsBeanList);
                return false;
            }, "取消", (dialog, v) -> false);

        }
    }

    @Override
    public void onUploadMeterReadData(boolean success) {
        // Uploaded rows are deleted locally, so they cannot be sent twice.
        if (success) {
            // Each delete calls back onDeleteCons, which reloads page 1, so N uploaded rows
            // trigger N reloads besides the one below.
            for (ConsDBBean consDBBean : checkedConsBeanList) {
                mPresenter.deleteCons(consDBBean);
            }
            checkedConsBeanList.clear();
        }
        // Runs on failure too, so pageIndex resets to 1 and the list reflects the database; on
        // failure the selection is kept.
        getConsDBList(false);
    }

    @Override
    public void onDeleteCons(boolean success) {
        // Reloads from page 1 whether or not the delete succeeded; the selection is not touched
        // here.
        getConsDBList(false);
    }


}
