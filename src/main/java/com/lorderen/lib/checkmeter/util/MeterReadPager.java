package com.lorderen.lib.checkmeter.util;

import android.os.Bundle;

import api.ApiService;
import com.lorderen.lib.checkmeter.bean.read.request.GetListMrTodoRequest;
import com.lorderen.lib.checkmeter.bean.read.response.MeterItemBean;
import com.lorderen.lib.checkmeter.ui.read.fillin.MeterReadFillInActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import response.BaseResponse;

/**
 * @description 自动换页工具类
 */
public class MeterReadPager {
    private String mrSectNo;
    private int pageNo = 1;
    private int maxPage;
    private List<MeterItemBean> meterItems;
    private AutoTurnListener listener;
    private boolean pendingPrevPage;
    private boolean pendingNextPage;
    private boolean autoRead;
    private int currentIndex;
    private int readState;

    // callback for the enabled state of the page-turn buttons
    public interface AutoTurnListener{
        void setPrevEnabled(boolean enabled);
        void setNextEnabled(boolean enabled);
    }

    public String getMrSectNo() {
        return mrSectNo;
    }

    public void configure(String mrSectNo, int pageNo, int currentIndex, int readState, boolean load, AutoTurnListener listener) {
        this.mrSectNo = mrSectNo;
        this.readState = readState;
        this.pageNo = pageNo;
        this.currentIndex = currentIndex;
        this.listener = listener;

        if (load) {
            loadMeters();
        }

        updateTurnButtons();
    }

    /**
     * 从当前页列表中查找首个未抄表用户，找不到则返回null
     */
    private MeterItemBean findReadable(int startIndex, boolean back, boolean setCurrentIndex) {
        if (CollectionUtils.isEmpty(meterItems) || CommonUtils.isOutOfRange(meterItems, startIndex)) {
            return null;
        }

        MeterItemBean meterItemBean = meterItems.get(startIndex);

        if (meterItemBean.isRead()) {
            return findReadable(back ? startIndex - 1 : startIndex + 1, back, setCurrentIndex);
        } else {
            if (setCurrentIndex) {
                currentIndex = startIndex;
            }

            return meterItemBean;
        }
    }

    public void turnNext(boolean auto) {
        if (meterItems == null) {
            finishPage();
            return;
        }

        autoRead = auto;

        if (currentIndex == meterItems.size() - 1) {
            if (pageNo < maxPage) {
                pendingNextPage = true;
                pageNo += 1;
                loadMeters();
            } else if (auto) {
                finishPage();
            }

            return;
        }

        MeterItemBean meterItemBean = findReadable(currentIndex + 1, false, true);

        if (meterItemBean == null) {
            if (auto) {
                finishPage();
            }

            return;
        }

        openMeter(meterItemBean);
    }

    public void turnPrev() {
        if (meterItems == null) {
            finishPage();
            return;
        }

        if (currentIndex == 0) {
            if (pageNo > 0) {
                pendingPrevPage = true;
                pageNo -= 1;
                loadMeters();
            }

            return;
        }

        MeterItemBean meterItemBean = findReadable(currentIndex - 1, true, true);

        if (meterItemBean == null) {
            return;
        }

        openMeter(meterItemBean);
    }

    private void finishPage() {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(MeterReadFillInActivity.class);
    }

    private void loadMeters() {
        GetListMrTodoRequest request = new GetListMrTodoRequest();
        request.setReaderId(UserSession.getUserId());
        request.setMrSectNo(mrSectNo);
        request.setPageNum(pageNo);
        request.setPageSize(10);

        ApiService.getInstance().listMeterTodo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponse<List<MeterItemBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<List<MeterItemBean>> response) {
                        meterItems = response.getData();
                        int totalCount = response.getTotal();
                        maxPage = totalCount % 10 == 0 ? totalCount / 10 : totalCount / 10 + 1;

                        updateTurnButtons();

                        // handle turning to the previous page
                        if (pendingPrevPage) {
                            pendingPrevPage = false;
                            currentIndex = 10; // max+1 to find the last one of meterItems
                            turnPrev();
                        }

                        if (pendingNextPage) {
                            pendingNextPage = false;
                            currentIndex = -1; // 0-1 to find the first one of meterItems
                            turnNext(autoRead);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (pendingNextPage) {
                            pendingNextPage = false;
                            pageNo -= 1;
                        }
                        if (pendingPrevPage) {
                            pendingPrevPage = false;
                            pageNo += 1;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void openMeter(MeterItemBean meterItemBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("meterInfo", meterItemBean);
        bundle.putInt("readState", readState);
        bundle.putString("mrSectNo", mrSectNo);
        bundle.putInt("pageNo", pageNo);
        bundle.putInt("currentConsIndexInPage", currentIndex);
        com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, MeterReadFillInActivity.class);
    }

    /**
     * 刷新前后翻页按钮的状态
     */
    private void updateTurnButtons() {
        if (listener == null) {
            return;
        }

        boolean turnOn = SPUtils.getInstance().getBoolean("READ_METER_PAGE_TURN");
        // page turning is offered only when enabled and the read state is not 3
        boolean needTurn = readState != 3;
        MeterItemBean prev = findReadable(currentIndex - 1, true, false);
        boolean prevNeeded = needTurn && turnOn && (pageNo > 1 || prev != null);
        listener.setPrevEnabled(prevNeeded);
        MeterItemBean next = findReadable(currentIndex + 1, false, false);
        boolean nextNeeded = needTurn && turnOn && (pageNo < maxPage || next != null);
        listener.setNextEnabled(nextNeeded);
    }

    /**
     * 释放资源
     */
    public void release() {
        if (meterItems != null) {
            meterItems.clear();
        }
        meterItems = null;
        listener = null;
    }

    /**
     * 标记当前用户为已读状态
     */
    public void markRead() {
        if (CollectionUtils.isEmpty(meterItems) || CommonUtils.isOutOfRange(meterItems, currentIndex)) {
            return;
        }

        MeterItemBean meterItemBean = meterItems.get(currentIndex);
        meterItemBean.setRead(true);
    }
}
