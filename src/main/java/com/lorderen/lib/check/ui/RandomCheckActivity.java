/*
 * Combines a consumer search with a record-creation form so a consumer outside any plan can be
 * inspected. initView places a CreateCheckRecordFragment, built with true, in the create_fragment
 * container and forwards each edit of the name and number inputs to it. The title's right button
 * opens a searchable wheel picker. Each search key calls searchInspectCons, and the results are
 * shown as the beans' toString strings. Picking one splits that string and fills the name, number
 * and address inputs.
 */
package com.lorderen.lib.check.ui;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.view.widget.WheelPickerPopup;
import com.lorderen.lib.check.R;
import com.lorderen.lib.check.bean.response.CheckPlanConsBean;
import com.lorderen.lib.check.databinding.ActivityRandomCheckBinding;
import com.lorderen.lib.check.ui.create.CreateCheckRecordFragment;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.CheckApi;
import picker.OnCommonPickerListener;

public class RandomCheckActivity extends BaseMVCActivity {

    private WheelPickerPopup customPopupView;
    /**
     * Created together with customPopupView in initConsListDialog and reused on every later
     * opening.
     */
    private BasePopupView consPopup;

    /**
     * Assigned in getViewBinding. getTitleBar and every input access below read it, so it must be
     * set first.
     */
    private ActivityRandomCheckBinding layout;
    private CreateCheckRecordFragment createRecordFragment;

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityRandomCheckBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initView() {
        setRightTitle("检索");

        // The fragment is kept in a field so the text listeners below can push the typed name and
        // number into it.
        createRecordFragment = new CreateCheckRecordFragment(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.create_fragment, createRecordFragment).commit();

        // These listeners fire on each text change, so the fragment always holds the latest input
        // values.
        layout.formInputConsName.setOnTextChangedListener(text -> createRecordFragment.setInspectConsName(text));
        layout.formInputConsNo.setOnTextChangedListener(text -> createRecordFragment.setInspectConsNo(text));
    }

    @Override
    public void onTitleRightClick() {
        showConsListDialog();
    }

    private void showConsListDialog() {
        if (consPopup == null) {
            initConsListDialog();
        }
        if (!consPopup.isShow()) {
            // reInit runs before every showing, not just the first, so each opening starts from a
            // reinitialised picker.
            customPopupView.reInit();
            consPopup.show();
        }
    }

    private void initConsListDialog() {
        // The picker runs in search mode: each key the user submits goes to getInspectConsList,
        // and results arrive later through updatePickerData.
        customPopupView = new WheelPickerPopup(this).setCurrentItem(1)
                .setSearchMode(true, getString(R.string.search_hint_cons))
                .setSearchListener(key -> getInspectConsList(key))
                .setCommonPickerListener(new OnCommonPickerListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Picker strings come from CheckPlanConsBean.toString in
                        // setSearchConsList. This indexing assumes that format gives the name,
                        // number and address as the first three space-separated tokens.
                        if (!TextUtils.isEmpty(text)) {
                            String[] values = text.split(" ");

                            layout.formInputConsName.setContentText(values[0]);
                            layout.formInputConsNo.setContentTextAndSelect(values[1], true);
                            layout.formInputConsAddress.setContentText(values[2]);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });

        consPopup = new XPopup.Builder(this)
                .J(getResources().getDimension(com.lorderen.lib.baseservice.R.dimen.common_corners_radius))
                .r(customPopupView);
    }

    /**
     * The key is sent as the consumer number, and only page 1 with up to 99 results is requested.
     */
    private void getInspectConsList(String key) {
        Map<String, Object> request = new HashMap<>();
        request.put("consNo", key);
        request.put("pageNum", 1);
        request.put("pageSize", 99);

        CheckApi.getService().searchInspectCons(request)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<CheckPlanConsBean>>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        showToast("用户查询失败");
                        // Passing null clears the picker, so results from an earlier search do not
                        // stay visible after a failure.
                        setSearchConsList(null);
                    }

                    @Override
                    public void onSuccess(List<CheckPlanConsBean> data, int totalCount) {
                        setSearchConsList(data);
                    }
                });
    }

    private void setSearchConsList(List<CheckPlanConsBean> searchResult) {
        // A null or empty result becomes an empty list, which still replaces the picker's previous
        // data.
        List<String> searchList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(searchResult)) {
            for (CheckPlanConsBean item : searchResult) {
                searchList.add(item.toString());
            }
        }

        customPopupView.updatePickerData(searchList);
    }

    @Override
    public void initData() {

    }

    @Override
    public String getTitleText() {
        return "稽查抽查";
    }
}
