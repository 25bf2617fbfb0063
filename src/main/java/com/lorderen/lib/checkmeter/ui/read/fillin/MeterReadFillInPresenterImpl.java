/*
 * Loads one meter-reading record for the fill-in screen, submits the entered reading as a
 * multipart form, and looks up the customer's owed amount. requestMeterDetail picks one of three
 * fetch paths from the read state and ChannelConfig.channel. Each path ends by handing a
 * MeterDetailBean, or null on failure, to the view's onGetMeterDetail. Every request is bound
 * through RxLife to the view's activity, and each result is reported through a matching view
 * callback. The mrId each fetch path sets on the bean is the key submitMeterRead later sends.
 */
package com.lorderen.lib.checkmeter.ui.read.fillin;

import android.text.TextUtils;

import util.slot.SimpleSlot;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.checkmeter.ChannelConfig;
import com.lorderen.lib.checkmeter.bean.printer.QueryBillListRequest;
import com.lorderen.lib.checkmeter.bean.read.request.GetMeterMrDetailRequest;
import com.lorderen.lib.checkmeter.bean.read.request.SubmitMeterReadRequest;
import com.lorderen.lib.checkmeter.bean.read.response.MeterDetailBean;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.meter.MeterInfoDbBean;
import api.ApiService;

public class MeterReadFillInPresenterImpl extends SimpleSlot<MeterReadFillInContract.View2> implements MeterReadFillInContract.Presenter {

    /**
     * Queries the meter-info list by customer number, application number and amount month, and
     * converts only the first returned record into a MeterDetailBean; any later records are
     * ignored. A failed request reports null to the view, the same as an empty result.
     */
    private void fetchMeterDetailByConsNo(String consNo, String appNo, String amtYm) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("consNo", consNo);
        paramsMap.put("appNo", appNo);
        paramsMap.put("amtYm", amtYm);
        ApiService.getInstance()
                .queryMeterInfoList(paramsMap)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<MeterInfoDbBean>>(value ) {

                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetMeterDetail(null);
                    }

                    @Override
                    public void onSuccess(List<MeterInfoDbBean> meterInfoDBBeans, int total) {
                        // If the guard on the next line fails, null is delivered so the view can
                        // treat an empty result as a failed load.
                        MeterDetailBean meterDetailBean = new MeterDetailBean();
                        if (CollectionUtils.isNotEmpty(meterInfoDBBeans)) {
                            MeterInfoDbBean infoDBBean = meterInfoDBBeans.get(0);
                            meterDetailBean.setMrId(infoDBBean.getMrPlanId());
                            meterDetailBean.setMeterNo(infoDBBean.getMadeNo());
                            meterDetailBean.setThisReadNum(infoDBBean.getThisRead());
                            meterDetailBean.setThisReadPq(infoDBBean.getThisReadPq());
                            meterDetailBean.setLastMrNum(infoDBBean.getLastMrNum());
                            meterDetailBean.setLastMrPq(infoDBBean.getLastMrPq());
                            meterDetailBean.setLastMrTime(infoDBBean.getLastMrDate());
                            // adjustPq comes from getCalculateQuantity and actualPq from getAdjPq;
                            // submitMeterRead sends adjustPq, so this pairing decides which of the
                            // two values is submitted.
                            meterDetailBean.setAdjustPq(infoDBBean.getCalculateQuantity());
                            meterDetailBean.setActualPq(infoDBBean.getAdjPq());
                            meterDetailBean.setPriceName(infoDBBean.getPrice());
                            meterDetailBean.setMrRemark(infoDBBean.getMeterRemark());
                            // Concatenating with an empty string turns the digit count into the
                            // String the bean holds.
                            meterDetailBean.setMeterDigits(infoDBBean.getMrDigit() + "");
                            meterDetailBean.setRunFactor(infoDBBean.getTFactor());
                            meterDetailBean.setMrNumType(infoDBBean.getExcpTypeCode());
                            // The record's document location is wrapped as the only local image;
                            // submitMeterRead uploads each entry of this list as a file part.
                            List<ImageBean> imageList = new ArrayList<>();
                            ImageBean imageBean = new ImageBean();
                            imageBean.setLocalPath(infoDBBean.getDocLoc());
                            imageList.add(imageBean);
                            meterDetailBean.setLocalImages(imageList);
                        }
                        value.onGetMeterDetail(CollectionUtils.isNotEmpty(meterInfoDBBeans) ? meterDetailBean : null);
                    }
                });
    }

    /**
     * Fetches the detail through getArcMeterDetail; it is used only for read state 3 outside the
     * TestV1 channel.
     */
    private void fetchMeterDetailById(GetMeterMrDetailRequest getMeterMrDetailRequest) {
        ApiService.getInstance()
                .getArcMeterDetail(getMeterMrDetailRequest)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<MeterDetailBean>(value) {
                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetMeterDetail(null);
                    }

                    @Override
                    public void onSuccess(MeterDetailBean meterMrDetail, int total) {
                        // The response's mrId is overwritten with the requested id, so the later
                        // submit carries the key that was asked for, whatever the server put in
                        // that field.
                        meterMrDetail.setMrId(getMeterMrDetailRequest.getMrId());
                        value.onGetMeterDetail(meterMrDetail);
                    }
                });
    }

    /**
     * Fetches the detail through getMeterDetail, the path for every read state other than 3, 4 and
     * 5.
     */
    private void fetchMeterDetailByRequest(GetMeterMrDetailRequest getMeterMrDetailRequest) {
        ApiService.getInstance()
                .getMeterDetail(getMeterMrDetailRequest)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<MeterDetailBean>(value) {
                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetMeterDetail(null);
                    }

                    @Override
                    public void onSuccess(MeterDetailBean meterMrDetail, int total) {
                        meterMrDetail.setMrId(getMeterMrDetailRequest.getMrId());
                        value.onGetMeterDetail(meterMrDetail);
                    }
                });
    }


    /**
     * State 3 uses the customer-number query on the TestV1 channel and the id-based arc lookup
     * elsewhere. States 4 and 5 use the customer-number query only on TestV1; on any other channel
     * no request is sent and onGetMeterDetail is never called. Any other state, e.g. 1, goes
     * through getMeterDetail by mrId. consNo, appNo and amtYm are read only by the customer-number
     * path, which ignores mrId.
     */
    @Override
    public void requestMeterDetail(String mrId, int readState, String consNo, String appNo, String amtYm) {
        GetMeterMrDetailRequest getMeterMrDetailRequest = new GetMeterMrDetailRequest();
        getMeterMrDetailRequest.setMrId(mrId);

        if (readState == 3) {
            if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
                fetchMeterDetailByConsNo(consNo, appNo, amtYm);
            } else {
                fetchMeterDetailById(getMeterMrDetailRequest);
            }
        } else if (readState == 4) {
            if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
                fetchMeterDetailByConsNo(consNo, appNo, amtYm);
            }
        } else if (readState == 5) {
            if (TextUtils.equals("TestV1", ChannelConfig.channel)) {
                fetchMeterDetailByConsNo(consNo, appNo, amtYm);
            }
        } else {
            fetchMeterDetailByRequest(getMeterMrDetailRequest);
        }
    }

    /**
     * Builds a SubmitMeterReadRequest from the edited detail and sends its fields as text parts
     * plus its local images as file parts, reporting true or false through onSubmitMeterRead. A
     * null detail returns at once with no request and no callback.
     */
    @Override
    public void submitMeterRead(MeterDetailBean meterMrDetail, int submitMeterStatus, boolean isForcePass) {
        if (meterMrDetail == null) {
            return;
        }
        SubmitMeterReadRequest submitRequest = new SubmitMeterReadRequest();
        submitRequest.setMrId(meterMrDetail.getMrId());
        submitRequest.setMrStatus(submitMeterStatus);
        submitRequest.setMrNumType(meterMrDetail.getMrNumType());
        submitRequest.setThisReadNum(meterMrDetail.getThisReadNum());
        submitRequest.setAdjustPq(meterMrDetail.getAdjustPq());
        submitRequest.setMrRemark(meterMrDetail.getMrRemark());
        submitRequest.setLongitude(meterMrDetail.getLongitude());
        submitRequest.setLatitude(meterMrDetail.getLatitude());
        submitRequest.setLocation(meterMrDetail.getLocation());
        // isForcePass is sent as the flag string "Y" or "N", not as a boolean.
        submitRequest.setEstimatedFlag(isForcePass ? "Y" : "N");

        // fastjson turns the request bean into a key-value object, so each property can go out as
        // its own form field named after the property.
        JSONObject jsonObject = (JSONObject) JSON.toJSON(submitRequest);
        Map<String, RequestBody> map = new HashMap<>();
        if (jsonObject != null && CollectionUtils.isNotEmpty(jsonObject.keySet())) {
            for (Map.Entry<String, Object> stringObjectEntry : jsonObject.entrySet()) {
                // Every value travels as text/plain via toString, and a null value, if present,
                // becomes an empty string.
                RequestBody requestBody = RequestBody
                        .create(stringObjectEntry.getValue() == null ? "" : stringObjectEntry.getValue().toString(), MediaType.parse("text/plain"));
                map.put(stringObjectEntry.getKey(), requestBody);
            }
        }

        // 单独处理图片
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(meterMrDetail.getLocalImages())) {
            for (ImageBean imageBean : meterMrDetail.getLocalImages()) {
                // Each image is read from its local path and added under the same part name
                // mrImageList, so the server receives them as one repeated field. The file's own
                // name is sent as the upload file name.
                File file = new File(imageBean.getLocalPath());
                RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/*"));
                MultipartBody.Part part = MultipartBody.Part.createFormData("mrImageList", file.getName(), requestBody);
                parts.add(part);
            }
        }

        // The text-field map and the image parts go out together in one call. Only success or
        // failure reaches the view; the response string is not used.
        ApiService.getInstance().submitMeterForm(map, parts)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<String>(value ) {
                    @Override
                    public void onFailure(int code, String msg) {
                        value.onSubmitMeterRead(false);
                    }

                    @Override
                    public void onSuccess(String s, int total) {
                        value.onSubmitMeterRead(true);
                    }
                });
    }

    /**
     * Asks for the customer's owed amount by customer number. A failed request is reported to the
     * view as 0.0, not as an error.
     */
    @Override
    public void queryOweBill(String consNo) {
        QueryBillListRequest request = new QueryBillListRequest();
        request.setConsNo(consNo);
        ApiService.getInstance()
                .queryConsOverPay(request)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<Double>(value ) {
                    @Override
                    public void onFailure(int code, String msg) {
                        value.onQueryOweBill(0.0);
                    }

                    @Override
                    public void onSuccess(Double oweFee, int total) {
                        value.onQueryOweBill(oweFee);
                    }
                });
    }
}
