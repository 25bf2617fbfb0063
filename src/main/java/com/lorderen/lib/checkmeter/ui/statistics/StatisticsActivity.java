/*
 * Shows meter-reading progress: overall planned, read and rate figures at the top, and a
 * two-column grid with one progress circle per sect. `initView` wires pull-to-refresh, the adapter
 * and the grid spacing. `initData` shows the loading state and makes the first request. `getData`
 * fetches the progress bean, switches the state view to success or error, ends any running refresh
 * and passes the result to `loadUI`.
 */
package com.lorderen.lib.checkmeter.ui.statistics;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.read.response.MeterReadingProgressBean;
import com.lorderen.lib.checkmeter.databinding.ActivityStatisticsBinding;
import com.lorderen.lib.checkmeter.widget.CircleProgressView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import api.ApiService;

public class StatisticsActivity extends BaseMVCActivity {

    private ActivityStatisticsBinding binding;
    private BaseQuickAdapter<MeterReadingProgressBean.MeterReadingProgressItem, BaseViewHolder> baseQuickAdapter;
    private MeterReadingProgressBean meterReadingProgressBean;

    @Override
    public ViewBinding getViewBinding() {
        // The inflated binding is kept in a field. `getTitleBar` and every later view access read
        // that field, so this must run before them.
        binding = ActivityStatisticsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "数据看板";
    }

    @Override
    public void initView() {
        // A pull-to-refresh re-runs the same request as the first load. Load-more is turned off
        // because the progress data comes back as one unpaged bean.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData());
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Each cell fills its `CircleProgressView` with the sect's read rate and read count, and
        // shows the planned count and sect name as text.
        baseQuickAdapter = new BaseEmptyViewQuickAdapter<MeterReadingProgressBean.MeterReadingProgressItem, BaseViewHolder>(R.layout.item_statistics_data) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, MeterReadingProgressBean.MeterReadingProgressItem bean) {
                CircleProgressView circleProgressView = baseViewHolder.getView(R.id.readProgress);
                circleProgressView.setProgressAndText(bean.getMrRate(), bean.getMrConsCount());
                baseViewHolder.setText(R.id.tv_num, bean.getPlannedConsCount())
                        .setText(R.id.tv_sect_name, bean.getMrSectName());

            }

        };
        // Two columns. The item decoration below depends on this count through `position % 2`.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        // The decoration is only added while none is attached, so running `initView` again does
        // not stack extra spacing on the cells.
        if (binding.recyclerview.getItemDecorationCount() == 0) {
            binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = binding.recyclerview.getChildAdapterPosition(view);
                    // Even positions are the left column and odd the right. Each inner side gets
                    // SizeUtils.dp2px(7), so the columns are split by twice that.
                    int offset = position % 2;
                    if (offset == 0) {
                        outRect.right = SizeUtils.dp2px(7);
                    }
                    if (offset == 1) {
                        outRect.left = SizeUtils.dp2px(7);
                    }
                    // Every cell gets a 14dp bottom gap, whichever column it is in.
                    outRect.bottom = SizeUtils.dp2px(14);
                }
            });

        }
        binding.recyclerview.setAdapter(baseQuickAdapter);
    }

    @Override
    public void initData() {
        // The loading state is shown only on the first load. Pull-to-refresh calls `getData`
        // directly and relies on the refresh header instead.
        showStateViewLoading();
        getData();

    }

    private void getData() {
        ApiService.getInstance().getReadingProgress()
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<MeterReadingProgressBean>(this, false) {

                    @Override
                    public void onSuccess(MeterReadingProgressBean readingProgressBean, int total) {
                        // On success the state view and the refresh header are both cleared before
                        // the UI is filled.
                        showStateViewSuccess();
                        binding.smartRefreshLayout.finishRefresh();
                        loadUI(readingProgressBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the error state is shown and the refresh still finishes, so
                        // the header does not keep spinning.
                        showStateViewError(null);
                        binding.smartRefreshLayout.finishRefresh();
                    }
                });
    }

    private void loadUI(MeterReadingProgressBean readingProgressBean) {
        if (readingProgressBean != null) {
            // Counts are shown as plain text, and the rate has a "%" appended. A null bean leaves
            // all three summary fields unchanged.
            binding.tvTotalPlan.setText(readingProgressBean.getPlanedConsCount() + "");
            binding.tvTotalMrReading.setText(readingProgressBean.getMrConsCount() + "");
            binding.tvTotalProgress.setText(readingProgressBean.getMrRate() + "%");
        }

        // The grid is replaced only when a sect list is present. A null list keeps the items from
        // the previous load.
        if (readingProgressBean != null && readingProgressBean.getSectMrStatisticsList() != null) {
            baseQuickAdapter.setList(readingProgressBean.getSectMrStatisticsList());

        }

    }

}
