/*
 * Combines a title bar, a tappable title showing the current meter book and a search field, and
 * reports the chosen book together with the search text. showMeterBooks prepares a
 * ChangeMeterBookBottomDialog that opens when the title is tapped; picking a book there goes
 * through setCurMeterBook, which stores its sect id and number, shows its name and fires the
 * BusinessCallBack. The search action on the search field fires the same callback with the current
 * ids and the typed text.
 */
package com.lorderen.lib.checkmeter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.view.widget.SearchInputView;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.databinding.LayoutMeterBookChooseTitleBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.bar.TitleBar;

import java.util.List;

public class MeterBooksChooseTiltleView extends LinearLayout {


    /**
     * Public so the host screen can configure the bar directly.
     */
    public TitleBar titleBar;

    /**
     * Both stay null until a book has been passed to setCurMeterBook, and the callback receives
     * them as they are.
     */
    private String sectId;
    private String sectNo;


    public MeterBooksChooseTiltleView(Context context) {
        this(context, null);
    }

    public MeterBooksChooseTiltleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeterBooksChooseTiltleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private LayoutMeterBookChooseTitleBinding binding;

    private ChangeMeterBookBottomDialog bookDialog;


    /**
     * Receives the selected book's sect id and sect number plus the text currently in the search
     * field.
     */
    public interface BusinessCallBack {
        void onBusiness(String sectId, String sectNo, String searchText);
    }

    private BusinessCallBack doBusinessCallBack;

    /**
     * Does nothing when no callback has been set.
     */
    private void notifyCallBack() {
        if (doBusinessCallBack != null) {
            doBusinessCallBack.onBusiness(sectId, sectNo, binding.searchInputView.getInputText());
        }
    }

    public void setDoBusinessCallBack(BusinessCallBack doBusinessCallBack) {
        this.doBusinessCallBack = doBusinessCallBack;
    }

    private void initView() {
        binding = LayoutMeterBookChooseTitleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        titleBar = binding.titleBar;
        // A tap on the title only opens the dialog; the choice comes back through
        // onMeterBookSelected.
        binding.tvTitle.setOnClickListener(this::onTitleClick);

        binding.searchInputView.setSearchInputListener(new SearchInputView.SearchInputListener() {
            @Override
            public void onSearch(String inputText) {
                // The search action reuses the same callback as a book change; the text is read
                // again from the search field in notifyCallBack rather than taken from inputText.
                notifySearch(MeterBooksChooseTiltleView.this);
            }

            @Override
            public void onTextChanged(String inputText) {

            }
        });
    }

    private void onMeterBookSelected(MeterBookItemBean meterBookItemBean) {
        setCurMeterBook(meterBookItemBean);
    }

    private void onTitleClick(View view) {
        showBookDialog();
    }


    /**
     * Does nothing until showMeterBooks has received a list that passes the CollectionUtils.isEmpty check. It does
     * not reopen a dialog that is already showing.
     */
    private void showBookDialog() {

        if (bookDialog != null && !bookDialog.isShowing()) {
            bookDialog.show();
        }
    }

    /**
     * Each non-empty list builds a new dialog on the top activity, replacing the previous one; an
     * empty or null list keeps whatever dialog existed before.
     */
    public void showMeterBooks(List<MeterBookItemBean> list) {

        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        bookDialog = new ChangeMeterBookBottomDialog(ActivityUtils.getTopActivity());
        // The title's current text becomes the dialog's selected name, so the row whose name
        // matches the title gets the checked radio button.
        bookDialog.setMeterBookList(list, binding.tvTitle.getText().toString());
        bookDialog.setOnItemClickListener(this::onMeterBookSelected);
    }


    /**
     * A null item is ignored; any other item also fires the callback, whether it came from the
     * dialog or from outside.
     */
    public void setCurMeterBook(MeterBookItemBean meterBookItemBean) {
        if (meterBookItemBean == null) {
            return;
        }
        this.sectNo = meterBookItemBean.getMrSectNo();
        this.sectId = meterBookItemBean.getMrSectId();
        binding.tvTitle.setText(meterBookItemBean.getMeterBookName());
        notifyCallBack();
    }

    /**
     * Lets code holding the view trigger the same callback as the search action.
     */
    public static void notifySearch(MeterBooksChooseTiltleView meterBooksChooseTiltleView) {
        meterBooksChooseTiltleView.notifyCallBack();
    }
}
