/*
 * Uploads an inspection record as a multipart request. Each field of the request bean, converted
 * through fastjson, becomes a text/plain part, and each local image becomes an "inspectImgs" file
 * part. The call goes to addInspect or addRandomInspect depending on the flag. The call is tied to
 * the view's activity through RxLife. On success it shows a toast, posts a RefreshEvent, closes
 * the screen that started the flow and also a BillRecoveryActivity left on top. On failure it
 * shows a failure toast.
 */
package com.lorderen.lib.check.ui.create;

import util.slot.SimpleSlot;

import api.CheckApi;
import event.CheckEvents;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.check.bean.request.AddInspectRequest;
import com.lorderen.lib.check.ui.BillRecoveryActivity;
import com.lorderen.lib.check.ui.RandomCheckActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateCheckRecordPresenter extends SimpleSlot<CreateCheckRecordContract.View> implements CreateCheckRecordContract.Presenter {

    @Override
    public void submitRecord(AddInspectRequest bean, List<ImageBean> data, boolean isRandom) {
        // A null bean stops here with a toast and no request.
        if (bean == null) {
            value.showToast("参数异常");
            return;
        }
        // Serializing the bean yields a JSONObject whose keys become the multipart field names.
        JSONObject jsonObject = (JSONObject) JSON.toJSON(bean);
        Map<String, RequestBody> params = new HashMap<>();
        if (jsonObject != null && CollectionUtils.isNotEmpty(jsonObject.keySet())) {
            for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
                // A null field is sent as an empty string instead of being dropped, e.g. a missing
                // remark still sends the field with "".
                String value = entry.getValue() == null ? "" : entry.getValue().toString();
                params.put(entry.getKey(), RequestBody.create(value, MediaType.parse("text/plain")));
            }
        }
        List<MultipartBody.Part> imgList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(data)) {
            for (ImageBean imageBean : data) {
                // Each image is read from its local path, and all images share the part name
                // "inspectImgs" so the server receives them as one repeated field.
                File file = new File(imageBean.getLocalPath());
                RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/*"));
                imgList.add(MultipartBody.Part.createFormData("inspectImgs", file.getName(), requestBody));
            }
        }
        if (isRandom) {
            //随机稽查提交
            submitRandomInspect(params, imgList);
        } else {
            //非随机稽查提交
            submitInspect(params, imgList);
        }
    }

    private void submitInspect(Map<String, RequestBody> params, List<MultipartBody.Part> imgList) {
        // RxLife ties the subscription to the view's activity, so the callbacks are tied to that
        // activity's lifecycle.
        CheckApi.getService().addInspect(params, imgList)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<Object>(value) {
                    @Override
                    public void onSuccess(Object data, int count) {
                        finishSubmit(false);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        showSubmitFailure();
                    }
                });
    }

    private void submitRandomInspect(Map<String, RequestBody> params, List<MultipartBody.Part> imgList) {
        CheckApi.getService().addRandomInspect(params, imgList)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<Object>(value) {
                    @Override
                    public void onSuccess(Object data, int count) {
                        finishSubmit(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        showSubmitFailure();
                    }
                });
    }

    private void showSubmitFailure() {
        value.showFailToast("提交失败");
    }

    /**
     * The finish target matches the submit path: random submissions close RandomCheckActivity,
     * planned ones close CreateCheckRecordActivity.
     */
    private void finishSubmit(boolean isRandom) {
        value.showSuccessToast("提交成功");
        EventBus.getDefault().post(new CheckEvents.RefreshEvent());
        if (isRandom) {
            ActivityUtils.finishActivity(RandomCheckActivity.class);
        } else {
            ActivityUtils.finishActivity(CreateCheckRecordActivity.class);
        }
        // After that finish, the top activity is checked again, and a BillRecoveryActivity found
        // there is closed too.
        if (ActivityUtils.getTopActivity() instanceof BillRecoveryActivity) {
            ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
        }
    }

}
