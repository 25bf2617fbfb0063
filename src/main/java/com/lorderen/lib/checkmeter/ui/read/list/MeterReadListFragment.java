/*
 * Shows one paged list of meter-reading tasks for a single read state and opens the fill-in screen
 * for a tapped item. The read state comes from the fragment arguments, the section filter arrives
 * through refreshData from the host activity, and the search text is read from that activity on
 * each query. Pull-to-refresh, load-more, refreshData and update events all reach the presenter
 * through getMeterList. The page result lands in onGetMeterList, which replaces the list for page
 * 1 and appends later pages.
 */
package com.lorderen.lib.checkmeter.ui.read.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.fragment.BaseMVPFragment;
import com.lorderen.lib.baseservice.util.PageUtils;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.read.response.MeterItemBean;
import com.lorderen.lib.checkmeter.databinding.FragmentMeterReadingListBinding;
import com.lorderen.lib.checkmeter.ui.read.fillin.MeterReadFillInActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import event.MeterEvents;

import java.io.Serializable;
import java.util.List;

/**
 * 抄表任务列表
 */
public class MeterReadListFragment extends BaseMVPFragment<MeterListPresenterImpl> implements MeterReadListContract.MeterReadListView {

    /**
     * 1 is not read, 2 is not billed, and 3 to 5 are the single lists the activity chooses; the
     * value drives the status label, its colours and the query.
     */
    private int readState = 1;
    private String mrSectId;
    private String mrSectNo;
    private FragmentMeterReadingListBinding layout;
    private BaseQuickAdapter<MeterItemBean, BaseViewHolder> meterListAdapter;

    /**
     * Keeping readState in the arguments bundle lets it survive recreation, when the framework
     * rebuilds the fragment with its no-argument constructor and restores the arguments.
     */
    public static MeterReadListFragment newInstance(int readState) {
        MeterReadListFragment fragment = new MeterReadListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("readState", readState);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String consParam;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = FragmentMeterReadingListBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MeterListPresenterImpl();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("readState")) {
            readState = bundle.getInt("readState");
        }
        // A book chosen by the activity before this page's view existed reached refreshData
        // without a presenter; it is loaded now.
        if (mrSectNo != null) {
            getMeterList(false, true);
        }
    }

    @Override
    public void initView() {
        // Pull-to-refresh reloads the first page and load-more asks for the next; both pass
        // showLoading false.
        layout.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMeterList(true, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMeterList(false, false);
            }
        });
        initMeterList();
    }

    /**
     * Casts the host, so this fragment must live in a MeterReadListActivity. The result is that
     * activity's current search text.
     */
    private String getSearchParam() {
        return ((MeterReadListActivity) getActivity()).getSearchParams();
    }

    /**
     * 1 gives 未抄 (not read), 2 to 4 give 已抄 (read), 5 gives 审核不通过 (review not passed), and any
     * other value gives an empty label. The two colour methods below use the same grouping, with 5
     * sharing the colours of 1.
     */
    private String getReadState() {
        if (readState == 1) {
            return "未抄";
        } else if (readState == 2 || readState == 3 || readState == 4) {
            return "已抄";
        } else if (readState == 5) {
            return "审核不通过";
        } else {
            return "";
        }
    }

    private int getReadStateBgColor() {
        if (readState == 1) {
            return ColorUtils.getColor(R.color.download_update_bg);
        } else if (readState == 2 || readState == 3 || readState == 4) {
            return ColorUtils.getColor(R.color.download_comple_bg);
        } else if (readState == 5) {
            return ColorUtils.getColor(R.color.download_update_bg);
        } else {
            return ColorUtils.getColor(R.color._666666_bg);
        }
    }

    private int getReadStateColor() {
        if (readState == 1) {
            return ColorUtils.getColor(R.color.download_update);
        } else if (readState == 2 || readState == 3 || readState == 4) {
            return ColorUtils.getColor(R.color.download_comple);
        } else if (readState == 5) {
            return ColorUtils.getColor(R.color.download_update);
        } else {
            return ColorUtils.getColor(R.color._666666);
        }
    }

    private void initMeterList() {
        meterListAdapter = new BaseEmptyViewQuickAdapter<MeterItemBean, BaseViewHolder>(R.layout.item_meter) {

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, MeterItemBean meterItemBean) {
                baseViewHolder
                        .setText(R.id.tv_userName, meterItemBean.getConsName())
                        .setText(R.id.tv_userNo, meterItemBean.getConsNo())
                        .setText(R.id.tv_read_status, getReadState())
                        .setTextColor(R.id.tv_read_status, getReadStateColor());
                // The status label gets a rounded 5 dp background in the state's background
                // colour, built fresh for each bound row.
                Drawable drawable = new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(5.0f))
                        .setSolidColor(getReadStateBgColor())
                        .build();
                baseViewHolder.getView(R.id.tv_read_status)
                        .setBackground(drawable);
                FormTextView meterNoForm = baseViewHolder.getView(R.id.form_meter_no);
                meterNoForm.setContentText(meterItemBean.getMeterNo());
                FormTextView addressForm = baseViewHolder.getView(R.id.form_address);
                addressForm.setContentText(meterItemBean.getAddr());
                FormTextView form_last_time = baseViewHolder.getView(R.id.form_last_time);
                // The title and value of the last-time row depend on readState, so the same item
                // bean renders differently in each list.
                form_last_time.setTitleText(meterItemBean.getReadTimeTitle(readState));
                form_last_time.setContentText(meterItemBean.getReadTime(readState));
            }
        };
        meterListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("meterInfo", (Serializable) meterListAdapter.getData().get(position));
            bundle.putInt("readState", readState);
            bundle.putString("mrSectNo", mrSectNo);
            bundle.putInt("pageNo", PageUtils.pageOf(position));
            // position % pageSize is the item's offset inside its page, e.g. position 23 with a
            // page size of 10 gives 3; together with pageNo it locates the item in the paged
            // query.
            bundle.putInt("currentConsIndexInPage", position % pageSize);
            ActivityUtils.startActivity(bundle, MeterReadFillInActivity.class);
        });
        layout.meterList.setAdapter(meterListAdapter);
    }

    private void getMeterList(boolean isLoadMore, boolean showLoading) {
        // No query is sent until initPresenter has set the presenter, e.g. when the activity
        // refreshes before this page is set up.
        if (mPresenter == null) {
            return;
        }
        mPresenter.queryMeterList(readState, mrSectId, mrSectNo,  getSearchParam(),isLoadMore, showLoading);
    }

    @Override
    public void onEvent(Object message) {
        super.onEvent(message);
        // Customer or meter updates reload the first page without the loading indicator; other
        // events go only to the base handler.
        if (message instanceof MeterEvents.ConsInfoUpdatedEvent
                || message instanceof MeterEvents.MeterInfoUpdatedEvent) {
            getMeterList(false, false);
        }
    }

    @Override
    public void onGetMeterList(List<MeterItemBean> meterList, int page, int totalSize) {
        // Load-more stays enabled only while PageUtils reports more pages after this result.
        boolean isHasMore = PageUtils.hasMorePages(meterList, page, totalSize);
        layout.smartRefreshLayout.setEnableLoadMore(isHasMore);
        // A later page finishes the load-more gesture, marks no more data when the last page has
        // arrived, and appends only a non-empty result. Page 1 or lower ends the refresh gesture
        // and replaces the whole list, even with an empty result.
        if (page > 1) {
            if (!isHasMore) {
                layout.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                layout.smartRefreshLayout.finishLoadMore();
            }
            if (CollectionUtils.isNotEmpty(meterList)) {
                meterListAdapter.addData(meterList);
            }
        } else {
            layout.smartRefreshLayout.finishRefresh();
            meterListAdapter.setList(meterList);
        }
    }

    /**
     * Called by the host activity with a new filter. The values are stored first, so a call made
     * before the presenter exists is replayed from initData; then the first page loads with the
     * loading indicator.
     */
    public void refreshData(String mrSectId, String mrSectNo, String consParam) {
        this.mrSectId = mrSectId;
        this.mrSectNo = mrSectNo;
        this.consParam = consParam;
        getMeterList(false, true);
    }
}
