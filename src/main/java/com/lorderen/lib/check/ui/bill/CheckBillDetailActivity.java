/*
 * Displays one inspection bill passed in as a serialized CheckBillItemBean under the
 * "inspectBillItem" extra, the key that CheckBillListFragment.goToBillDetail uses. initData reads
 * the extra, and setBillDetailData fills a title, a coloured state badge and four label/value
 * rows. The date row is converted from yyyyMMdd to a localized year-month-day pattern.
 */
package com.lorderen.lib.check.ui.bill;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.bean.DetailItemBean;
import com.lorderen.lib.check.bean.response.CheckBillItemBean;
import com.lorderen.lib.check.databinding.ActivityCheckBillDetailBinding;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CheckBillDetailActivity extends BaseMVCActivity {

    private ActivityCheckBillDetailBinding layout;
    
    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        layout = ActivityCheckBillDetailBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // item stays null when the extra is absent, and setBillDetailData then leaves the layout
        // untouched.
        CheckBillItemBean item = null;
        if (getIntent().hasExtra("inspectBillItem")) {
            item = (CheckBillItemBean) getIntent().getSerializableExtra("inspectBillItem");
        }

        setBillDetailData(item);
    }

    private void setBillDetailData(CheckBillItemBean data) {
        if (data == null) {
            return;
        }

        // The title joins the consumer name and number with a vertical bar.
        layout.billDetailList.setTitle(data.getConsName() + "|" + data.getConsNo());
        layout.billDetailList.setState(data.getChargeState(), data.getChargeStateColor(), data.getChargeStateBgColor());

        List<DetailItemBean> detailList = new ArrayList<>();
        // The amount is shown as the raw value followed by the currency unit, with no formatting
        // or rounding here.
        detailList.add(new DetailItemBean("账单金额", data.getRcvblAmt() + "元"));
        // The bill type is a fixed label rather than a value read from the bean.
        detailList.add(new DetailItemBean("账单类型", "稽查追补"));
        detailList.add(new DetailItemBean("账单日期", billDateFormat(data.getReleaseDate())));
        detailList.add(new DetailItemBean("账单状态", data.getChargeState()));
        layout.billDetailList.setDetailDataList(detailList);
    }

    /**
     * Returns an empty string for an empty input and for any text that does not parse as yyyyMMdd,
     * so a bad date shows as blank instead of failing.
     */
    private String billDateFormat(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        Date billDate = TimeUtils.string2Date(date, TimeUtils.getSafeDateFormat("yyyyMMdd"));

        return billDate != null ? TimeUtils.date2String(billDate, TimeUtils.getSafeDateFormat("yyyy年MM月dd日")) : "";
    }

    @Override
    public String getTitleText() {
        return "账单明细";
    }
}
