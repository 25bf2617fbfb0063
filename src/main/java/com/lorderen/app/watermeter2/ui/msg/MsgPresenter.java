package com.lorderen.app.watermeter2.ui.msg;

import util.slot.SimpleSlot;

import com.lorderen.app.watermeter2.bean.msg.request.MsgRequestBean;
import com.lorderen.app.watermeter2.bean.msg.response.MsgBean;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.rxjava.rxlife.RxLife;

import app.network.api.ServiceProvider;

import java.util.List;

/**
 * Each list fragment creates its own presenter, so each tab keeps its own page counter.
 */
public class MsgPresenter extends SimpleSlot<MsgContract.MsgViewContract> implements MsgContract.MsgPresenterContract {

    /**
     * Pages start at 1. A fresh load resets to 1 and load-more adds 1, so two load-mores after a
     * fresh load request page 3.
     */
    private int pageNum = 1;

    public MsgPresenter() {}

    @Override
    public void loadMsgList(String msgReadType, boolean isLoadMore, boolean isShowDialog) {
        if (isLoadMore) {
            // The counter advances before the request is sent, and onFailure reports that same
            // page number.
            pageNum++;
        } else {
            pageNum = 1;
        }
        MsgRequestBean requestBody = new MsgRequestBean();
        requestBody.setUserId(UserSession.getUserId());
        requestBody.setMsgType(msgReadType);
        requestBody.setPageNum(pageNum);
        final int requestedPage = pageNum;
        ServiceProvider.getMainService().messageList(requestBody)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MsgBean>>(value, isShowDialog) {
                    @Override
                    public void onSuccess(List<MsgBean> data, int total) {
                        value.onGetMsgList(data, pageNum, total);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetMsgList(null, pageNum, 0);
                        if (isLoadMore && pageNum == requestedPage) {
                            pageNum--;
                        }
                    }
                });
    }
}
