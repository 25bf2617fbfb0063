package com.lorderen.app.watermeter2.ui.msg;

import com.lorderen.app.watermeter2.bean.msg.response.MsgBean;

import util.slot.Slot;
import mvp.BaseMvpView;

import java.util.List;

/**
 * View and presenter roles for the paged message list.
 */
public interface MsgContract {

    interface MsgViewContract extends BaseMvpView {
        /**
         * data is null when the request failed.
         */
        void onGetMsgList(List<MsgBean> data, int pageNum, int total);
    }

    interface MsgPresenterContract extends Slot<MsgViewContract> {
        void loadMsgList(String msgReadType, boolean isLoadMore, boolean isShowDialog);
    }
}
