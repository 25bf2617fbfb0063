/*
 * Lets the user report a problem at a pump house. The region list is fetched on start, turned into
 * a tree and shown in a searchable bottom dialog, where tapping a pump house leaf fills the form
 * and stores its id. Submitting checks that a pump house and a description are present and asks
 * for confirmation. It then either uploads the chosen images and posts the report with the
 * returned file list, or posts at once when there are no images. The selected pump house id and
 * the uploaded file list are kept in fields between these steps, and after a successful post the
 * screen closes itself after a short delay.
 */
package com.lorderen.lib.workorder.ui.exception;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.baseservice.http.upload.ImageUploader;
import com.lorderen.lib.baseservice.http.upload.UploadFileItem;
import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.baseservice.view.widget.bottomdialog.BottomDialog;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.baseservice.view.widget.tree.adapter.TreeRecyclerAdapter;
import com.lorderen.lib.baseservice.view.widget.tree.factory.TreeItemFactory;
import com.lorderen.lib.workorder.R;
import com.lorderen.lib.workorder.bean.secondarywater.RegionItem;
import com.lorderen.lib.workorder.databinding.ActivityExceptionReportBinding;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.bar.TitleBar;
import com.rxjava.rxlife.RxLife;

import app.workorder.api.ApiServices;
import app.workorder.api.FlowApiUrls;

import tree.TreeNode;

import binder.PumpHouseInfoBinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Description：异常反馈
 */
public class ExceptionReportActivity extends BaseMVCActivity {
    private ActivityExceptionReportBinding binding;
    private TreeRecyclerAdapter treeAdapter;
    private BottomDialog bottomPumpHouseDialog;
    /**
     * Set only from a pump house leaf click in the dialog and sent as pumpHouseId; validation
     * checks the displayed pump house name, not this id.
     */
    private String choosePumpHouseId;
    /**
     * Holds the files returned by the image upload for submitException to attach; it is reset to
     * null when no images are chosen, so files from an earlier attempt are not resent.
     */
    private List<UploadFileItem> uploadFileList;
    private SearchInputView inputView;

    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public String getTitleText() {
        return "异常反馈";
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding is created here, and getTitleBar and every form access read it, so this has
        // to run before them.
        binding = ActivityExceptionReportBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // The loaded regions go to setRegionTreeData, which uses treeAdapter; that adapter is
        // assigned only inside the dialog's getContentView.
        getRegionList();
    }

    private void getRegionList() {
        HashMap<String, Object> params = new HashMap<>();
        ApiServices.getSecondaryWaterApi().listRegions(FlowApiUrls.selectRegionListUrl, params)
                .to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<List<RegionItem>>(this) {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // A failed load passes null, which setRegionTreeData ignores, so the tree
                        // keeps whatever data it had.
                        setRegionTreeData(null);
                    }

                    @Override
                    public void onSuccess(List<RegionItem> result, int total) {
                        setRegionTreeData(result);
                    }
                });
    }

    @Override
    public void initView() {
        binding.formSelectPumphouse.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
            @Override
            public void onSelectClick() {
                showPumpHouseBottomDialog();
            }

            // Clearing the pump house also blanks the region and address fields that were filled
            // from the same selection.
            @Override
            public void onClearSelect() {
                binding.formInputRegion.clearInput();
                binding.formInputPumphouseAddress.clearInput();
            }
        });
        addClickViews(R.id.btnSubmit);
        initPumpHouseBottomDialog();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // All three form values are read before validation; the pump house is checked first, then
        // the description, and images stay optional.
        String selectPumpHouse = binding.formSelectPumphouse.getSelectValue();
        String desc = binding.formExceptionDesc.getInputValue();
        List<ImageBean> imgList = binding.formImgUpload.getValue();
        if (TextUtils.isEmpty(selectPumpHouse)) {
            showToast("请选择泵房");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            showToast("请填写问题描述");
            return;
        }
        showMessageDialog("提示","即将上报该异常，请确认！","",(dialog, v1) -> {
            // With images, submission waits for the upload callback; without them it posts
            // straight away.
            if (CollectionUtils.isNotEmpty(imgList)) {
                uploadImgs(imgList);
            } else {
                uploadFileList = null;
                submitException();
            }
            return false;
        },"取消",(dialog, v1) -> false);
    }

    private void uploadImgs(List<ImageBean> imgList) {
        ImageUploader.upload(FlowApiUrls.uploadUrl, imgList, fileList -> {
            // The upload callback stores the returned files and then submits, so the report is
            // posted only after the upload reports back.
            uploadFileList = fileList;
            submitException();
        }, true);
    }

    private void submitException() {
        Map<String, Object> params = new HashMap<>();
        params.put("pumpHouseId", choosePumpHouseId);
        params.put("description", binding.formExceptionDesc.getInputValue());
        // docList is added only when at least one uploaded file exists.
        if (CollectionUtils.isNotEmpty(uploadFileList)) {
            params.put("docList", uploadFileList);
        }
        ApiServices.getSecondaryWaterApi().submitObjectMap(FlowApiUrls.submitExceptionUrl, params).to(RxLife.x(getBaseActivity()))
                .subscribe(new ResultObserver<Object>(this) {
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        showFailToast("异常上报失败");
                    }

                    @Override
                    public void onSuccess(Object result, int total) {
                        showSuccessToast("异常上报成功");
                        // Closes the screen 500 ms after the success toast rather than
                        // immediately.
                        new Handler().postDelayed(() -> {
                            finish();
                        },500);
                    }
                });
    }

    private void showPumpHouseBottomDialog() {
        // Opens only when the dialog exists and is not already showing; the search box is then
        // cleared and the current pump house name is passed as the selected tree key.
        if (bottomPumpHouseDialog != null && !bottomPumpHouseDialog.isShowing()) {
            bottomPumpHouseDialog.show();
            inputView.clearInput();
            treeAdapter.setSelectTreeKey(binding.formSelectPumphouse.getSelectValue());
        }
    }

    private void initPumpHouseBottomDialog() {
        bottomPumpHouseDialog = new BottomDialog(this) {
            @Override
            public View getContentView() {
                View contentView = View.inflate(getContext(), R.layout.dialog_bottom_pumphouse_list, null);
                inputView = contentView.findViewById(R.id.search_input_view);
                inputView.setSearchInputListener(new SearchInputView.SearchInputListener() {
                    @Override
                    public void onTextChanged(String value) {
                        // Each keystroke filters the tree by the typed text; onSearch below does
                        // nothing.
                        treeAdapter.setSearchKeyword(value);
                    }

                    @Override
                    public void onSearch(String value) {

                    }
                });
                treeAdapter = new TreeRecyclerAdapter();
                treeAdapter.setOnItemClickListener((holder, position, node) -> {
                    // Only pump house leaves react; clicks on region nodes have no effect here.
                    if (node instanceof PumpHouseInfoBinder) {
                        dismissPumpHouseBottomDialog();
                        RegionItem.PumpHouseInfoBean pumpHouseInfo = (RegionItem.PumpHouseInfoBean) ((PumpHouseInfoBinder)node).getData();
                        binding.formSelectPumphouse.setSelectValue(pumpHouseInfo.getPumpHouseName());

                        // A pump house leaf's parent node carries the RegionItem, which supplies
                        // the region name for the form.
                        RegionItem parentNode = (RegionItem) node.getParent().getData();
                        binding.formInputRegion.setContentText(parentNode.getRegionName());
                        binding.formInputPumphouseAddress.setContentText(pumpHouseInfo.getAddr());
                        choosePumpHouseId = pumpHouseInfo.getPumpHouseId();
                    }
                });
                RecyclerView recyclerView = contentView.findViewById(R.id.pumphouse_list);
                recyclerView.setAdapter(treeAdapter);
                return contentView;
            }
        }.setTitle("泵房选择").build();
    }

    /**
     * 设置区域树数据
     *
     * @param clearList 区域列表
     */
    private void setRegionTreeData(List<RegionItem> clearList) {
        // A null or empty list leaves the adapter data untouched.
        if (CollectionUtils.isEmpty(clearList)) {
            return;
        }
        List<TreeNode> treeItemList = TreeItemFactory.createItems(clearList);
        //将数据加入到需要显示的集合中去
        treeAdapter.setData(treeItemList);
    }

    private void dismissPumpHouseBottomDialog() {
        if (bottomPumpHouseDialog != null && bottomPumpHouseDialog.isShowing()) {
            bottomPumpHouseDialog.dismiss();
        }
    }
}
