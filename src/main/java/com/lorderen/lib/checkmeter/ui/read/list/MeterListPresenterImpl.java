/*
 * Loads meter-reading lists and meter-book lists for the attached view `value`, and picks which
 * backend call to make from the list type and from whether `ChannelConfig.channel` equals
 * "TestV1". Each loader builds a request, binds the call to the view's activity through RxLife,
 * and hands results back through `value.onGetMeterList` or `value.loadMeterBooks`. Responses that
 * use other bean types (sects, `ConsMeterDBBean`) are copied into `MeterBookItemBean` or
 * `MeterItemBean`, so the view always gets the same item types. The only shared state is
 * `pageNum`: `queryMeterList` sets it, the loaders send it, and their failure handlers may roll it
 * back.
 */
package com.lorderen.lib.checkmeter.ui.read.list;

import android.text.TextUtils;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.ChannelConfig;
import com.lorderen.lib.checkmeter.bean.offline.request.GetMeterDataRequest;
import com.lorderen.lib.checkmeter.bean.offline.response.MeterBookBean;
import com.lorderen.lib.checkmeter.bean.read.request.GetArcMrDataListRequest;
import com.lorderen.lib.checkmeter.bean.read.request.GetListMrTodoRequest;
import com.lorderen.lib.checkmeter.bean.read.request.GetMrBookListRequest;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterItemBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterListRespV1Bean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterSectsV1Bean;
import com.lorderen.lib.checkmeter.util.UserSession;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import api.ApiService;
import app.meter.ConsMeterDBBean;
import util.slot.SimpleSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 抄表列表模块
 */
public class MeterListPresenterImpl extends SimpleSlot<MeterReadListContract.MeterReadListView> implements MeterReadListContract.MeterReadListPresenter {

    /**
     * Page last requested. It is shared by every list loader and starts at 1. `queryMeterList`
     * sets it before any request is built, and failure callbacks step it back.
     */
    private int pageNum = 1;


    /**
     * 按列表类型加载表计列表，TestV1 渠道走 V1 接口
     */
    @Override
    public void queryMeterList(int listType, String mrSectId, String mrSectNo, String consParam, boolean isLoadMore, boolean showLoading) {
        // A fresh query restarts at page 1, and a load-more advances one page. This happens before
        // the loader runs, so the request and the callback both see the new value.
        pageNum = isLoadMore ? pageNum + 1 : 1;
        // Type 1 and types 3–5 depend on the channel. Type 2 always uses the handled-data
        // endpoint. Any other type makes no request, but `pageNum` has still been changed above.
        if (listType == 1) {
            if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
                loadMeterData(mrSectId);
            } else {
                loadTodoMeters(mrSectNo, consParam, showLoading);
            }
        } else if (listType == 2) {
            loadHandleMeters(mrSectNo, consParam, showLoading);
        } else if (listType == 3) {
            // TestV1 types 3, 4 and 5 share one search call and differ only in the search type
            // code passed: "02", "01" and "03" respectively.
            if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
                loadTestMeterList(mrSectId, mrSectNo, consParam, "02", showLoading);
            } else {
                // Outside TestV1, types 3, 4 and 5 make the same archived-data call with the same
                // arguments.
                loadArchivedMeters(mrSectNo, consParam, showLoading);
            }
        } else if (listType == 4) {
            if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
                loadTestMeterList(mrSectId, mrSectNo, consParam, "01", showLoading);
            } else {
                loadArchivedMeters(mrSectNo, consParam, showLoading);
            }
        } else if (listType == 5) {
            if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
                loadTestMeterList(mrSectId, mrSectNo, consParam, "03", showLoading);
            } else {
                loadArchivedMeters(mrSectNo, consParam, showLoading);
            }
        }
    }

    /**
     * Outside TestV1 the books come from the reader's book list. Under TestV1 they come from the
     * sect list, converted to the same item type.
     */
    @Override
    public void loadMeterBookList() {
        if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
            loadSectList();
        } else {
            loadBookList();
        }
    }


    /**
     * 获取待抄表
     */
    private void loadTodoMeters(String mrSectNo, String consParam, boolean needLoading) {
        // Reader id comes from `UserSession`, and the page size is fixed at 10. `pageNum` is read
        // here, so it must already have been set by `queryMeterList`.
        GetListMrTodoRequest request = new GetListMrTodoRequest();
        request.setReaderId(UserSession.getUserId());
        request.setMrSectNo(mrSectNo);
        request.setConsParam(consParam);
        request.setPageNum(pageNum);
        request.setPageSize(10);

        // The observer gets `value` and the caller's loading flag. `RxLife.x` ties the
        // subscription to the view's activity.
        ApiService.getInstance().listMeterTodo(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MeterItemBean>>(value, needLoading) {
                    @Override
                    public void onSuccess(List<MeterItemBean> meterItemBeanList, int total) {
                        // The callback reads the shared `pageNum`, not a value captured when the
                        // request was sent. The view uses it together with `total` to tell a first
                        // page from an appended one.
                        value.onGetMeterList(meterItemBeanList, pageNum, total);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The view is told about the failing page first, and only then is the
                        // counter stepped back. For example, if a load-more to page 3 fails, the
                        // view sees page 3 with a null list, `pageNum` returns to 2, and the next
                        // load-more asks for page 3 again. Page 1 is never decremented.
                        value.onGetMeterList(null, pageNum, 0);
                        if (pageNum > 1) pageNum--;
                    }
                });
    }

    /**
     * Same request shape and paging as the to-do loader, but sent to `listMeterData`. Type 2 uses
     * this on every channel.
     */
    private void loadHandleMeters(String mrSectNo, String consParam, boolean needLoading) {
        GetListMrTodoRequest request = new GetListMrTodoRequest();
        request.setReaderId(UserSession.getUserId());
        request.setMrSectNo(mrSectNo);
        request.setConsParam(consParam);
        request.setPageNum(pageNum);
        request.setPageSize(10);

        ApiService.getInstance().listMeterData(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MeterItemBean>>(value, needLoading) {
                    @Override
                    public void onSuccess(List<MeterItemBean> meterItemBeanList, int total) {
                        value.onGetMeterList(meterItemBeanList, pageNum, total);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetMeterList(null, pageNum, 0);
                        if (pageNum > 1) pageNum--;
                    }
                });
    }

    /**
     * 获取抄表档案列表
     */
    private void loadArchivedMeters(String mrSectNo, String consParam, boolean needLoading) {
        // Archived data uses its own request type with the same fields and page size as the to-do
        // request. On failure it rolls `pageNum` back in the same way.
        GetArcMrDataListRequest request = new GetArcMrDataListRequest();
        request.setReaderId(UserSession.getUserId());
        request.setMrSectNo(mrSectNo);
        request.setConsParam(consParam);
        request.setPageNum(pageNum);
        request.setPageSize(10);

        ApiService.getInstance().listArcMeterData(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MeterItemBean>>(value, needLoading) {
                    @Override
                    public void onSuccess(List<MeterItemBean> meterItemBeanList, int total) {
                        value.onGetMeterList(meterItemBeanList, pageNum, total);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetMeterList(null, pageNum, 0);
                        if (pageNum > 1) pageNum--;
                    }
                });
    }

    /**
     * 获取表册List
     */
    private void loadBookList() {
        // The endpoint takes a list of reader ids. Only the current user's id is sent.
        GetMrBookListRequest request = new GetMrBookListRequest();
        List<String> list = new ArrayList<>();
        list.add(UserSession.getUserId());
        request.setReaderIdList(list);

        ApiService.getInstance().listMeterBooks(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MeterBookItemBean>>(value, false) {
                    @Override
                    public void onSuccess(List<MeterBookItemBean> meterBookItemBeans, int total) {
                        // The books are passed to the view unchanged.
                        value.loadMeterBooks(meterBookItemBeans);
                    }

                    // On failure `value.loadMeterBooks` is not called, so the view keeps whatever
                    // books it already had.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 获取表册List
     */
    private void loadSectList() {
        // Fetches the TestV1 sect list and reshapes it into `MeterBookItemBean`, so
        // `loadMeterBooks` receives the same type as on the other channel.
        ApiService.getInstance().getMeterSects()
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<MeterSectsV1Bean>(value, false) {
                    @Override
                    public void onSuccess(MeterSectsV1Bean meterSectsV1Bean, int total) {
                        List<MeterBookItemBean> list = new ArrayList<>();
                        // A null response or a null or empty `getMrData()` skips the loop. The
                        // view then receives an empty list, not null.
                        List<MeterBookBean> listBooks = meterSectsV1Bean != null ? meterSectsV1Bean.getMrData() : null;
                        if (CollectionUtils.isNotEmpty(listBooks)) {
                            MeterBookItemBean meterBookItemBean;
                            for (MeterBookBean meterBookBean : listBooks) {
                                meterBookItemBean = new MeterBookItemBean();
                                meterBookItemBean.setMrSectNo(meterBookBean.getMrSectNo());
                                meterBookItemBean.setMrSectId(meterBookBean.getMrSectId());
                                meterBookItemBean.setName(meterBookBean.getMrSectName());
                                list.add(meterBookItemBean);
                            }
                        }
                        // The list is always non-null here, even when no sects came back.
                        value.loadMeterBooks(list);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 获取待抄表
     */
    private void loadMeterData(String mrSectId) {
        // TestV1 to-do loader. The request carries only the sect id, with no page number or page
        // size, and the loading flag passed to the observer is always false.
        GetMeterDataRequest request = new GetMeterDataRequest();
        request.setMrSectId(mrSectId);

        ApiService.getInstance().getMeterData(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<MeterListRespV1Bean>(value, false) {
                    @Override
                    public void onSuccess(MeterListRespV1Bean meterListRespV1Bean, int total) {
                        // Each `ConsMeterDBBean` is copied field by field into a `MeterItemBean`.
                        // For example, the plan id becomes `mrId`, `madeNo` becomes `meterNo`, and
                        // `lastMrDate` becomes `lastMrTime`.
                        List<MeterItemBean> resultList = new ArrayList<>();
                        List<ConsMeterDBBean> listBeans = meterListRespV1Bean != null ? meterListRespV1Bean.getMrDatas() : null;
                        if (CollectionUtils.isNotEmpty(listBeans)) {
                            MeterItemBean meterItemBean;
                            for (ConsMeterDBBean consMeterDBBean : listBeans) {
                                meterItemBean = new MeterItemBean();
                                meterItemBean.setMrId(consMeterDBBean.getMrPlanId());
                                meterItemBean.setMrSectNo(consMeterDBBean.getMrSectNo());
                                meterItemBean.setConsNo(consMeterDBBean.getConsNo());
                                meterItemBean.setConsName(consMeterDBBean.getConsName());
                                meterItemBean.setAddr(consMeterDBBean.getAddr());
                                meterItemBean.setMobile(consMeterDBBean.getMobile());
                                meterItemBean.setMeterNo(consMeterDBBean.getMadeNo());
                                meterItemBean.setLastMrNum(consMeterDBBean.getLastMrNum());
                                meterItemBean.setLastMrPq(consMeterDBBean.getLastMrPq());
                                meterItemBean.setLastMrTime(consMeterDBBean.getLastMrDate());
                                meterItemBean.setPriceName(consMeterDBBean.getPrice());
                                // The digit count is turned into a String by concatenating it with
                                // "".
                                meterItemBean.setMeterDigits(consMeterDBBean.getMrDigit() + "");
                                meterItemBean.setRunFactor(consMeterDBBean.getTFactor());
                                meterItemBean.setMrNumType(consMeterDBBean.getExcpTypeCodeWithoutPrefix());
                                resultList.add(meterItemBean);
                            }
                        }
                        // The current `pageNum` and the response `total` are reported, even though
                        // `pageNum` was not sent with this request.
                        value.onGetMeterList(resultList, pageNum, total);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetMeterList(null, pageNum, 0);
                        if (pageNum > 1) pageNum--;
                    }
                });
    }


    /**
     * TestV1 渠道下按类型查询表计列表
     */
    private void loadTestMeterList(String mrSectId, String mrSectNo, String consParam, String searchType, boolean needLoading) {
        // The TestV1 search endpoint takes a plain map. The keys must match what `searchMeterList`
        // sends. `searchType` selects the list, and `consParam` is sent as the search value.
        Map<String, Object> map = new HashMap<>();
        map.put("type", searchType);
        map.put("mrSectId", mrSectId);
        map.put("mrSectNo", mrSectNo);
        map.put("searchValue", consParam);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);

        ApiService.getInstance().searchMeterList(map)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<ConsMeterDBBean>>(value, needLoading) {
                    @Override
                    public void onSuccess(List<ConsMeterDBBean> consMeterDBBeans, int total) {
                        // Only consumer number, name, meter number, address, application number
                        // and `amtYm` (stored as `thisReadTime`) are copied. The other
                        // `MeterItemBean` fields keep their defaults.
                        List<MeterItemBean> results = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(consMeterDBBeans)) {
                            MeterItemBean meterItemBean;
                            for (ConsMeterDBBean consMeterDBBean : consMeterDBBeans) {
                                meterItemBean = new MeterItemBean();
                                meterItemBean.setConsNo(consMeterDBBean.getConsNo());
                                meterItemBean.setConsName(consMeterDBBean.getConsName());
                                meterItemBean.setMeterNo(consMeterDBBean.getMadeNo());
                                meterItemBean.setAddr(consMeterDBBean.getAddr());
                                meterItemBean.setAppNo(consMeterDBBean.getAppNo());
                                meterItemBean.setThisReadTime(consMeterDBBean.getAmtYm());
                                results.add(meterItemBean);
                            }
                        }
                        value.onGetMeterList(results, pageNum, total);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Same rollback as the other paged loaders: the view gets a null list for
                        // the current page, then the counter drops back if it is above 1.
                        value.onGetMeterList(null, pageNum, 0);
                        if (pageNum > 1) pageNum--;
                    }
                });
    }
}
