package com.lorderen.app.watermeter2.ui.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import appevent.AppEvent;

import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.bean.msg.response.MsgBean;
import com.lorderen.app.watermeter2.databinding.FragmentMsgListBinding;
import com.lorderen.app.watermeter2.utils.PushMessageDispatcher;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.fragment.BaseMVPFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * One list of messages filtered by read type. The msgList widget decides when to load and calls
 * back here for data.
 */
public class MsgListFragment extends BaseMVPFragment<MsgPresenter> implements MsgContract.MsgViewContract {

    private FragmentMsgListBinding layout;
    private String msgReadType;

    /**
     * Used when the system recreates the fragment; onCreate takes msgReadType from the arguments.
     */
    public MsgListFragment() {}

    public MsgListFragment(String msgReadType) {
        this.msgReadType = msgReadType;
        Bundle bundle = new Bundle();
        bundle.putString("msgReadType", msgReadType);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            msgReadType = bundle.getString("msgReadType");
        }
    }

    /**
     * isLoadMore makes the presenter ask for the next page instead of page one. isShowDialog is
     * handed through to the request observer.
     */
    private void getMsgList(boolean isLoadMore, boolean isShowDialog) {
        ((MsgPresenter) mPresenter).loadMsgList(msgReadType, isLoadMore, isShowDialog);
    }

    private void initMsgList() {
        BaseQuickAdapter<MsgBean,BaseViewHolder> listAdapter = new BaseEmptyViewQuickAdapter<MsgBean, BaseViewHolder>(R.layout.item_msg) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, MsgBean item) {
                // The unread dot is hidden once the message is read.
                helper.setText(R.id.tv_msg_title, item.getMessageTitle())
                        .setText(R.id.tv_msg_type, item.getMsgListType())
                        .setText(R.id.tv_msg_content, item.getMsgContent())
                        .setText(R.id.tv_msg_time, item.getPushTime())
                        .setGone(R.id.v_msg_unread, item.isRead());
            }
        };
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click passes only the message itself, so routing depends on its content, not on
            // which tab it is in.
            final MsgBean msg = listAdapter.getItem(position);
            PushMessageDispatcher.handleMessage(msg);
        });
        layout.msgList.setListAdapter(listAdapter);
        // The widget's flags go straight to the presenter unchanged.
        layout.msgList.setGetDataListCallBack((isLoadMore, isShowDialog) -> MsgListFragment.this.getMsgList(isLoadMore, isShowDialog));
    }

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = FragmentMsgListBinding.inflate(inflater);
        return layout;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MsgPresenter();
    }

    @Override
    public void initData() {
        getMsgList(false, true);
    }

    @Override
    public void initView() {
        initMsgList();
    }

    @Override
    public void onEvent(Object msgEvent) {
        super.onEvent(msgEvent);
        // Each tab listens on its own, so one MsgListRefreshEvent reloads both lists from page
        // one.
        if (msgEvent instanceof AppEvent.MsgListRefreshEvent) {
            initData();
        }
    }

    @Override
    public void onGetMsgList(List<MsgBean> list, int pageNum, int total) {
        // list is null and total is 0 when the request failed.
        layout.msgList.setDataList(list, pageNum, total);
    }
}
