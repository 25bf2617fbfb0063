/*
 * Lists meter books that can be downloaded and downloads one book's meter data at a time through
 * MeterBookDownloadPresenter. The book list is requested on start and again from the right title
 * action. Tapping a row stores that book in downloadingBook and requests its data. When the data
 * arrives, that stored book is marked with status 1 and the list is redrawn. Status 1 then blocks
 * a repeat download of the book.
 */
package com.lorderen.lib.checkmeter.ui.download;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.offline.response.MeterBookBean;
import com.lorderen.lib.checkmeter.databinding.ActivityMeterListDownloadBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;

import app.meter.ConsMeterDBBean;

import java.util.List;

import androidx.annotation.NonNull;

public class MeterListDownLoadActivity extends BaseMVPActivity<MeterBookDownloadPresenter>
        implements MeterDownloadContract.DownloadView{

    private ActivityMeterListDownloadBinding binding;
    private BaseQuickAdapter<MeterBookBean,BaseViewHolder> meterBookAdapter;
    /**
     * The book whose download was requested last. Only row taps set it, and only
     * onGetMeterBookDatas reads it.
     */
    private MeterBookBean downloadingBook;
    @Override
    public TitleBar getTitleBar() {
        return binding.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMeterListDownloadBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        mPresenter.loadMeterBooks();
    }

    @Override
    public void initPresenter() {
        mPresenter = new MeterBookDownloadPresenter();
    }

    @Override
    public void initView() {
        setRightTitle("一键下载");
        initMeterBookList();
    }

    private void initMeterBookList(){
        meterBookAdapter = new BaseEmptyViewQuickAdapter<MeterBookBean, BaseViewHolder>(R.layout.item_meter_book_download){

            @Override
            public void convert(@NonNull BaseViewHolder baseViewHolder, MeterBookBean meterBookBean) {
                baseViewHolder.setText(R.id.tv_meter_book_name,meterBookBean.getMrSectName())
                        .setText(R.id.tv_meter_book_size,"xxM")
                        .setText(R.id.tv_meter_book_download_status,meterBookBean.getDownloadStatusDesc())
                        .setTextColor(R.id.tv_meter_book_download_status,
                                meterBookBean.getDownloadStatusColor());
            }
        };

        meterBookAdapter.setOnItemClickListener((adapter, view, position) -> {
            MeterBookBean bookBean = meterBookAdapter.getData().get(position);
            // Status 1 is the value that onGetMeterBookDatas sets after a successful download.
            // Such rows only show a toast.
            if(bookBean.getDownloadStatus()==1){
                showToast("无需重复下载");
                return;
            }
            downloadingBook = bookBean;
            mPresenter.loadMeterDatas(bookBean.getMrSectId());
        });
        binding.meterBookList.setAdapter(meterBookAdapter);

    }

    @Override
    public void onGetMeterBooks(List<MeterBookBean> meterBookBeans) {
        // Replaces the adapter's rows with the new list, which is null after a failed request.
        meterBookAdapter.setList(meterBookBeans);


    }

    @Override
    public void onGetMeterBookDatas(List<ConsMeterDBBean> consMeterDBBeans) {
        // The presenter sends null when the request fails.
        if (consMeterDBBeans == null) {
            showFailToast("下载失败");
            return;
        }
        // Only the in-memory bean changes here. notifyDataSetChanged redraws every row so the
        // status text and colour update.
        downloadingBook.setDownloadStatus(1);
        meterBookAdapter.notifyDataSetChanged();
        showSuccessToast("下载成功");
    }

    @Override
    public void onTitleRightClick() {
        // Asks for the list again, which replaces the rows and with them any status set locally.
        mPresenter.loadMeterBooks();
    }

    @Override
    public String getTitleText() {
        return "更新列表";
    }
}
