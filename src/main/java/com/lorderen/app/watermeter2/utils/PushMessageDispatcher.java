package com.lorderen.app.watermeter2.utils;

import android.text.TextUtils;

import com.lorderen.app.watermeter2.bean.msg.request.MsgRequestBean;
import com.lorderen.app.watermeter2.bean.msg.response.MsgBean;

import org.greenrobot.eventbus.EventBus;

import app.network.api.ServiceProvider;
import app.workorder.WorkOrderNavigator;
import appevent.AppEvent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Opens what a message points at (from the message centre, the home notice or a push) and marks
 * the message read.
 */
public class PushMessageDispatcher {

    public static void handleMessage(MsgBean msg) {
        if (msg == null) {
            return;
        }
        if (!msg.isRead()) {
            readMessage(msg);
        }
        MsgBean.ContentBean content = msg.getContent();
        if (content != null && !TextUtils.isEmpty(content.getPid())) {
            // 工单消息: 打开工单详情, pageFrom 决定由首页还是消息列表响应"进度跟踪"
            WorkOrderNavigator.openWorkOrderDetail(content.getFid(), content.getPid(), content.getTaskName(),
                    content.getTaskType(), "", msg.isFormMain() ? "main" : "msgList");
            return;
        }
        switch (msg.getMessageType()) {
            case 1:
            case 9:
                AppSchemeRouter.openAppLink("meterRead/list");
                break;
            case 8:
                AppSchemeRouter.openAppLink("check/plan");
                break;
            case 10:
                AppSchemeRouter.openAppLink("charge/urgePlan");
                break;
            default:
                break;
        }
    }

    /**
     * Marks the message read on the server; the message lists then reload.
     */
    private static void readMessage(MsgBean msg) {
        MsgRequestBean request = new MsgRequestBean();
        request.setUserId(UserSession.getUserId());
        request.setId(msg.getId());
        ServiceProvider.getMainService().readMessage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        msg.setReadFlag("Y");
                        EventBus.getDefault().post(new AppEvent.MsgListRefreshEvent());
                    }
                }, Throwable::printStackTrace);
    }
}
