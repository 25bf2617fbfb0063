/*
 * Lists the customers of one meter book (mrSectNo from the intent) page by page and moves the
 * checked customers into another book at a chosen position. checkedConsList, injectPos and
 * injectMeterBook are shared state. The list checkboxes and MeterBookAdjustDialog write them, and
 * updateMeterBook checks them before calling the presenter. A search dialog under the title bar
 * sets the consNo/consName/address filters and reloads the list from its first page. After a
 * successful update the shared state is cleared and the list reloads.
 */
package com.lorderen.lib.checkmeter.ui.mtrbook;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.view.widget.bottomdialog.BottomListDialog;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.databinding.ActivityMeterBookAdjustBinding;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.List;

public class MeterBookAdjustActivity extends BaseMVPActivity<MeterBookPresenterImpl>
        implements MeterBookContract.MeterBookView {
    /**
     * 抄表册ID
     */
    private String mrSectNo;
    /**
     * 检索-用户编号
     */
    private String consNo = "";
    /**
     * 检索-用户名
     */
    private String consName = "";
    /**
     * 检索-用户地址
     */
    private String address = "";
    /**
     * showSearchDialog builds this dialog on first use and keeps it for later openings.
     */
    private CustomDialog searchDialog;
    private ActivityMeterBookAdjustBinding binding;
    private BaseQuickAdapter<ConsListBean, BaseViewHolder> consAdapter;
    private BottomListDialog<MeterBookItemBean> bottomMeterBookDialog;
    /**
     * Customers ticked in the list. The list is kept across pages and reloads and is only cleared
     * after a successful update. Membership uses contains/remove, so it follows ConsListBean
     * equality.
     */
    List<ConsListBean> checkedConsList = new ArrayList<>();

    /**
     * -1 means no usable position. MeterBookAdjustDialog sets this from the typed input and stores
     * -1 when the input does not parse.
     */
    int injectPos = -1;
    /**
     * The target book picked in the bottom list. It stays null until the user picks one.
     */
    MeterBookItemBean injectMeterBook;

    /**
     * The dialog is built once from initView, and its rows are filled when onGetMeterBookList
     * arrives. The pick is reported through the listener that showMeterBookBottomDialog installs.
     */
    private void initMeterBookBottomDialog(){
        bottomMeterBookDialog = new BottomListDialog<MeterBookItemBean>(this)
                .setTitle("抄表册")
                .setOnBottomDialogListener(new BottomListDialog.OnBottomDialogListener<MeterBookItemBean>() {
                    @Override
                    public void bindItemView(TextView itemNameTv, RadioButton itemCheckBtn, MeterBookItemBean itemBean) {
                        itemNameTv.setText(itemBean.getMeterBookName());
                    }

                    @Override
                    public void onItemSelected(MeterBookItemBean itemBean) {

                    }
                }).build();
    }

    /**
     * Installs the caller's listener before each showing, so the newest adjust dialog receives the
     * pick. Nothing happens if the bottom dialog is not built or is already showing.
     */
    final void showMeterBookBottomDialog(BottomListDialog.OnCheckedListener<MeterBookItemBean> listener){
        if(bottomMeterBookDialog!=null&&!bottomMeterBookDialog.isShowing()){
            bottomMeterBookDialog.setOnCheckedListener(listener);
            bottomMeterBookDialog.show();
        }

    }


    private void initSearchDialog(){
        // Built with setCancelable(false) and placed below the title bar. The dialog closes only
        // through the outer area or a search.
        searchDialog = CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_not_in_cons_search) {
            @Override
            public void onBind(CustomDialog customDialog, View v) {
                LinearLayout searchView = v.findViewById(R.id.dialog_search_view);
                LinearLayout divContent = v.findViewById(R.id.dialog_search_content);
                FormInputView consNoView = v.findViewById(R.id.form_input_cons_no);
                FormInputView consNameView = v.findViewById(R.id.form_input_cons_name);
                FormInputView addressView = v.findViewById(R.id.form_input_cons_address);
                Button resetBtn = v.findViewById(R.id.btn_reset);
                Button searchBtn = v.findViewById(R.id.btn_search);

                searchView.setOnClickListener(vv -> closeSearchDialog(customDialog, vv));

                // The empty listener makes the content clickable, so taps inside it stay there and
                // do not reach the outer view that closes the dialog.
                divContent.setOnClickListener(vv -> {});

                // Reset only clears the inputs. The stored filters stay in effect until the next
                // search reads the inputs.
                resetBtn.setOnClickListener(vv ->
                        resetSearchFields(consNoView, consNameView, addressView, vv));

                searchBtn.setOnClickListener(vv ->
                        applySearch(consNoView, consNameView, addressView, customDialog, vv));
            }

            private void closeSearchDialog(CustomDialog customDialog, View v) {
                customDialog.dismiss();
            }

            private void resetSearchFields(FormInputView consNoView, FormInputView consNameView,
                                           FormInputView addressView, View v) {
                consNoView.clearInput();
                consNameView.clearInput();
                addressView.clearInput();
            }

            private void applySearch(FormInputView consNoView, FormInputView consNameView,
                                     FormInputView addressView, CustomDialog customDialog, View v) {
                // The filters are stored on the activity, so later paging through getDataList
                // keeps using them.
                consNo = consNoView.getInputValue();
                consName = consNameView.getInputValue();
                address = addressView.getInputValue();
                // isLoadMore false restarts from the first page with the new filters.
                getDataList(false, true);
                customDialog.dismiss();
            }
        }).setCancelable(false).setAlignBaseViewGravity(binding.includeTitleBar.titleBar, Gravity.BOTTOM);
    }

    private void showAdjustDialog(){

        BaseDialog.cleanAll();
        // A new MeterBookAdjustDialog is bound for each opening, so the checked count it shows is
        // current.
        CustomDialog.build().setCustomView(new MeterBookAdjustDialog(this, R.layout.widget_meter_book_adjust_dialog))
        .setMaskColor(ColorUtils.getColor(com.lorderen.lib.baseservice.R.color.dialog_mask))
                .setCancelable(true)
                .show(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    }

    /**
     * 更新调册
     * @param customDialog
     */
    final void updateMeterBook(CustomDialog customDialog){
        // With no customers checked, the dialog also closes. The two checks below leave it open so
        // the input can be corrected.
        if(CollectionUtils.isEmpty(checkedConsList)){
            showToast("请选择要调整的用户");
            customDialog.dismiss();
            return;
        }
        // -1 is both the starting value and the value stored for non-numeric input. Any other
        // integer, including 0 or a negative number, passes.
        if(injectPos==-1){
            showToast("请填写插入位置");
            return;
        }
        if(injectMeterBook==null){
            showToast("请选择要插入的抄表册");
            return;
        }
        //可更新
        customDialog.dismiss();
        // Sends the source book, the target book's mrSectNo, the position as typed and the checked
        // customers.
        mPresenter.updateMeterBook(mrSectNo,injectMeterBook.getMrSectNo(),injectPos,checkedConsList);
    }

    private void showSearchDialog(){
        if(searchDialog==null){
            initSearchDialog();
        }
        // Checking isShow keeps a second tap on the title action from showing the dialog twice.
        if(!searchDialog.isShow()){
            searchDialog.show();
        }

    }

    /**
     * Each load uses the current filter fields. The list view also calls this through its callback
     * for refresh and paging.
     */
    public void getDataList(boolean isLoadMore, boolean isLoading) {
        mPresenter.loadConsList(mrSectNo,consNo,consName,address,isLoadMore,isLoading);
    }

    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMeterBookAdjustBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {

        // If the extra is missing, mrSectNo stays null and is sent as null to loadConsList.
        if(getIntent().hasExtra("mrSectNo")){
            mrSectNo = getIntent().getStringExtra("mrSectNo");
        }
        if(getIntent().hasExtra("mrSectName")){
            setTitleBarTitle(getIntent().getStringExtra("mrSectName"));
        }

        getDataList(false, true);

        mPresenter.loadMeterBookList();
    }

    @Override
    public void initPresenter() {
        mPresenter = new MeterBookPresenterImpl();
    }

    @Override
    public void initView() {
        setRightTitle("检索");
        // btn_adjust is the only view registered for clicks, so onClick always means that a user
        // asked to adjust.
        addClickViews(R.id.btn_adjust);

        consAdapter = new BaseEmptyViewQuickAdapter<ConsListBean, BaseViewHolder>(R.layout.item_meter_book_cons_list) {
            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, ConsListBean consListBean) {
                // Row numbers start at 1, taken from the adapter position. For example, the third
                // row shows "3 ".
                int index = consAdapter.getItemPosition(consListBean) + 1;
                baseViewHolder.setText(R.id.tv_cons_info,
                        String.format(getString(R.string.cons_info),
                                index + " ",
                                consListBean.getConsName(),
                                consListBean.getConsNo(),
                                consListBean.getAddr()));
                CheckBox checkbox = baseViewHolder.getView(R.id.checkbox);
                // Rows are recycled, so the listener for this bean is set before setChecked below.
                // This makes any change that setChecked fires update this bean, not the bean the
                // view showed before. The contains check keeps the list free of duplicates.
                checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (isChecked) {
                        if (!checkedConsList.contains(consListBean)) {
                            checkedConsList.add(consListBean);
                        }
                    } else {
                        checkedConsList.remove(consListBean);
                    }
                });

                // Restores the tick from checkedConsList so that checks survive scrolling and page
                // reloads.
                checkbox.setChecked(checkedConsList.contains(consListBean));
            }
        };

        binding.consList.setListAdapter(consAdapter);

        binding.consList.setGetDataListCallBack((isLoadMore, isLoading) -> {
            getDataList(isLoadMore, isLoading);
        });

        initMeterBookBottomDialog();
    }

    @Override
    public void onClick(View view) {
        showAdjustDialog();
    }

    @Override
    public void onGetConsList(List<ConsListBean> consListBeans, int pageNum, int total) {
        // Page size 20 is passed to the list view, which uses it together with total for paging.
        binding.consList.setDataListByPage(consListBeans,pageNum,20,total);
        // The adjust button is hidden when the filtered list has no customers.
        binding.btnAdjust.setVisibility(total==0?View.GONE:View.VISIBLE);
    }

    @Override
    public void onGetMeterBookList(List<MeterBookItemBean> meterBookItemBeans) {
        // Results that arrive before the bottom dialog exists are dropped.
        if(bottomMeterBookDialog!=null){
            bottomMeterBookDialog.setDataList(meterBookItemBeans);
        }
    }

    @Override
    public void onTitleRightClick() {
        showSearchDialog();
    }

    @Override
    public void onUpdateMeterBook(boolean isSuccess) {
        if(isSuccess){
            showSuccessToast("调整成功");
            //清空状态

            injectPos = -1;
            injectMeterBook = null;
            checkedConsList.clear();

            getDataList(false, true);

        }else{
            showFailToast("调整失败");
        }
    }

    @Override
    public String getTitleText() {
        // The title starts empty, and initData replaces it with mrSectName when that extra is
        // present.
        return "";
    }
}
