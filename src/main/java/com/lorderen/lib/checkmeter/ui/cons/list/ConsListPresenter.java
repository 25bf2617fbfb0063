/*
 * Loads a reader's meter books, paged consumer lists and arrears counts from the server and hands
 * each result to the attached view through value. Meter books and consumer lists call one of two
 * API versions, picked by whether ChannelConfig.channel equals "TestV1"; the V1 results are
 * converted to the same bean types the V2 calls return, so the view handles both the same way.
 * loadConsList sets the shared pageNum before the request is built, and a failed request can roll
 * it back. Pages hold 10 records.
 */
package com.lorderen.lib.checkmeter.ui.cons.list;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import util.slot.SimpleSlot;

import com.lorderen.lib.checkmeter.ChannelConfig;
import com.lorderen.lib.checkmeter.bean.cons.request.GetConsListRequest;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.OweCount;
import com.lorderen.lib.checkmeter.bean.read.request.GetMrBookListRequest;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemV1Bean;
import com.lorderen.lib.checkmeter.util.UserSession;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import app.meter.ConsMeterDBBean;

import api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsListPresenter extends SimpleSlot<ConsListContract.ViewContract>
        implements ConsListContract.PresenterContract {

    /**
     * 1-based page of the consumer list. loadConsList resets it to 1 or adds one before each
     * request, and the failure handlers take it back down.
     */
    private int pageNum = 1;
    /**
     * Role code sent only by the V1 list request.
     */
    private String roleCode = "01";

    /**
     * Builds the V1 query as a plain map, using pageNum as loadConsList left it.
     */
    @SuppressLint("CheckResult")
    private void loadConsListV1(String mrSectNo, String consParam, boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("mrSectNo", mrSectNo);
        map.put("searchValue", consParam);
        //默认传01
        map.put("roleCode", roleCode);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        // Copies the page this request asks for, so the callbacks report that page even if a later
        // call has already changed pageNum.
        final int page = pageNum;

        ApiService.getInstance().getConsList(map)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsMeterDBBean>>(value, isShowLoading) {

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // Rolls back only a load-more page that is still the current one. For
                        // example, a load-more from 2 to 3 fails, so pageNum goes back to 2 and
                        // the next load-more asks for 3 again. A failed page 1 leaves pageNum at
                        // 1.
                        if (page > 1 && page == pageNum) {
                            pageNum--;
                        }
                        int totalCount = 0;
                        // A null list with a total of 0 is how the view learns the request failed.
                        value.onGetConsList(null, page, totalCount);
                    }

                    @Override
                    public void onSuccess(List<ConsMeterDBBean> consListBeanList, int totalCount) {
                        // Converts V1 records to ConsListBean; a null or empty response gives an
                        // empty list, not null, so the view can tell it from a failure.
                        List<ConsListBean> dataList = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(consListBeanList)) {
                            for (ConsMeterDBBean consMeterDBBean : consListBeanList) {
                                ConsListBean consListBean = new ConsListBean();
                                consListBean.setConsId(consMeterDBBean.getConsId());
                                consListBean.setConsNo(consMeterDBBean.getConsNo());
                                consListBean.setConsName(consMeterDBBean.getConsName());
                                consListBean.setAddr(consMeterDBBean.getAddrName());
                                // The arrears amount comes from the record's dues money, read as a
                                // double.
                                consListBean.setOweAmt(consMeterDBBean.getDuesMoneyAsDouble());

                                dataList.add(consListBean);
                            }
                        }

                        value.onGetConsList(dataList, page, totalCount);
                    }

                });

    }

    /**
     * Sends the settle flag and arrears range filters as well, which V1 drops, and passes the
     * server list to the view unchanged.
     */
    @SuppressLint("CheckResult")
    private void loadConsListV2(String mrSectNo, String consParam, String settleFlag, String arrearsAmtMin, String arrearsAmtMax, boolean isShowLoading) {
        GetConsListRequest request = new GetConsListRequest();
        request.setMrSectNo(mrSectNo);
        request.setConsParam(consParam);
        request.setSettleFlag(settleFlag);
        request.setArrearsAmtMin(arrearsAmtMin);
        request.setArrearsAmtMax(arrearsAmtMax);
        request.setPageNum(pageNum);
        final int page = pageNum;
        request.setPageSize(10);

        ApiService.getInstance().listCons(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsListBean>>(value, isShowLoading) {

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        if (page > 1 && page == pageNum) {
                            pageNum--;
                        }
                        int totalCount = 0;
                        value.onGetConsList(null, page, totalCount);
                    }

                    @Override
                    public void onSuccess(List<ConsListBean> consListBeanList, int totalCount) {
                        value.onGetConsList(consListBeanList, page, totalCount);
                    }

                });
    }

    /**
     * Always asks for role "01" and copies each V1 book into MeterBookItemBean. A failure is
     * ignored, so the view gets no callback.
     */
    @SuppressLint("CheckResult")
    private void loadMeterBooksV1() {

        ApiService.getInstance().getMeterBooks("01")
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MeterBookItemV1Bean>>(value, false) {
                    @Override
                    public void onSuccess(List<MeterBookItemV1Bean> meterBookItemBeans, int totalCount) {
                        List<MeterBookItemBean> meterBookItemBeanList = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(meterBookItemBeans)) {
                            for (MeterBookItemV1Bean meterBookItemBean : meterBookItemBeans) {
                                MeterBookItemBean meterBookV2Bean = new MeterBookItemBean();
                                meterBookV2Bean.setMrSectNo(meterBookItemBean.getMrSectNo());
                                meterBookV2Bean.setMrSectId(meterBookItemBean.getMrSectId());
                                meterBookV2Bean.setName(meterBookItemBean.getMrSectName());

                                meterBookItemBeanList.add(meterBookV2Bean);
                            }
                        }
                        value.onGetMeterBooks(meterBookItemBeanList);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {

                    }
                });

    }

    /**
     * Asks for the books of the logged-in user only, sent as a one-item reader id list. A failure
     * gets no view callback.
     */
    @SuppressLint("CheckResult")
    private void loadMeterBooksV2() {

        GetMrBookListRequest request = new GetMrBookListRequest();
        List<String> readerIdList = new ArrayList<>();
        readerIdList.add(UserSession.getUserId());
        request.setReaderIdList(readerIdList);

        ApiService.getInstance().listMeterBooks(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MeterBookItemBean>>(value, false) {
                    @Override
                    public void onSuccess(List<MeterBookItemBean> meterBookItemBeans, int totalCount) {
                        value.onGetMeterBooks(meterBookItemBeans);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {

                    }
                });

    }

    /**
     * Same channel check as loadConsList.
     */
    @Override
    public void loadMeterBooks() {
        //TestV1渠道调用V1接口
        if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
            loadMeterBooksV1();
        } else {
            loadMeterBooksV2();
        }
    }

    /**
     * pageNum must be updated before dispatch, because both loaders read it when they build the
     * request.
     */
    @Override
    public void loadConsList(String mrSectNo, String consParam, String settleFlag, String arrearsAmtMin, String arrearsAmtMax, boolean isLoadMore, boolean isShowLoading) {
        if (isLoadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }

        //TestV1渠道调用V1接口
        if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
            loadConsListV1(mrSectNo, consParam, isShowLoading);
        } else {
            loadConsListV2(mrSectNo, consParam, settleFlag, arrearsAmtMin, arrearsAmtMax, isShowLoading);
        }
    }

    /**
     * Counts arrears with the same filters as the list but without paging; the view gets null on
     * failure.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadOweCount(String mrSectNo, String consParam, String settleFlag, String arrearsAmtMin, String arrearsAmtMax) {
        GetConsListRequest request = new GetConsListRequest();
        request.setMrSectNo(mrSectNo);
        request.setConsParam(consParam);
        request.setSettleFlag(settleFlag);
        request.setArrearsAmtMin(arrearsAmtMin);
        request.setArrearsAmtMax(arrearsAmtMax);

        ApiService.getInstance().countConsOwe(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<OweCount>(value, false) {

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        value.onGetOweCount(null);
                    }

                    @Override
                    public void onSuccess(OweCount oweCount, int totalCount) {
                        value.onGetOweCount(oweCount);
                    }

                });
    }

}
