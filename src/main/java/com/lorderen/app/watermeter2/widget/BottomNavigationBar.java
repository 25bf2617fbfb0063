/*
 * A four-tab bottom bar inflated from view_navigation_bar. Its child views are bound by
 * ButterKnife into fields and then gathered into parallel icon, title and badge lists indexed 0 to
 * 3. A tab click maps the container id to an index and calls selectTab. selectTab first lets an
 * optional listener veto the change, then tints the chosen title and icon with the theme colour
 * and the others grey, and switches an optional ViewPager2. Titles and icon arrays come from
 * setters and are applied to the views by index.
 */
package com.lorderen.app.watermeter2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorderen.app.watermeter2.R;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏
 */
public class BottomNavigationBar extends LinearLayout {

    private Context context;
    /**
     * Each list holds the views in tab order, so index i belongs to container ll_tab(i+1).
     */
    private List<TextView> badgeViews;
    private List<TextView> titleViews;
    private List<ImageView> iconViews;
    /**
     * When set, it is asked before every selection and can cancel it by returning true.
     */
    private OnTabInterceptListener tabListener;

    @BindView(R.id.iv_tab1)
    public ImageView ivTab1;

    @BindView(R.id.iv_tab2)
    public ImageView ivTab2;

    @BindView(R.id.iv_tab3)
    public ImageView ivTab3;

    @BindView(R.id.iv_tab4)
    public ImageView ivTab4;

    @BindView(R.id.ll_tab1)
    public RelativeLayout llTab1;

    @BindView(R.id.ll_tab2)
    public RelativeLayout llTab2;

    @BindView(R.id.ll_tab3)
    public RelativeLayout llTab3;

    @BindView(R.id.ll_tab4)
    public RelativeLayout llTab4;

    @BindView(R.id.tv_badge1)
    public TextView tvBadge1;

    @BindView(R.id.tv_badge2)
    public TextView tvBadge2;

    @BindView(R.id.tv_badge3)
    public TextView tvBadge3;

    @BindView(R.id.tv_badge4)
    public TextView tvBadge4;

    @BindView(R.id.tv_tab1)
    public TextView tvTab1;

    @BindView(R.id.tv_tab2)
    public TextView tvTab2;

    @BindView(R.id.tv_tab3)
    public TextView tvTab3;

    @BindView(R.id.tv_tab4)
    public TextView tvTab4;

    private String[] titles;
    /**
     * Empty arrays rather than null, so the icon guards skip every tab until arrays are supplied.
     */
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private ViewPager2 viewPager;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews runs inside the constructor, so the view lists exist before any setter or click
     * handler uses them.
     */
    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        View view = inflate(this.context, R.layout.view_navigation_bar, this);
        // Binding must happen before the lists are filled, or they would hold null views.
        ButterKnife.bind(this, view);
        iconViews = new ArrayList<>();
        iconViews.add(ivTab1);
        iconViews.add(ivTab2);
        iconViews.add(ivTab3);
        iconViews.add(ivTab4);

        titleViews = new ArrayList<>();
        titleViews.add(tvTab1);
        titleViews.add(tvTab2);
        titleViews.add(tvTab3);
        titleViews.add(tvTab4);

        badgeViews = new ArrayList<>();
        badgeViews.add(tvBadge1);
        badgeViews.add(tvBadge2);
        badgeViews.add(tvBadge3);
        badgeViews.add(tvBadge4);
    }

    /**
     * 设置图标
     */
    private void setIconAt(int i, ImageView iv) {
        // Tabs whose index lies beyond the supplied array keep their current icon.
        if (iv == null || normalIcons == null || i >= normalIcons.length) {
            return;
        }

        int resId = normalIcons[i];
        iv.setImageResource(resId);
    }

    /**
     * 设置图标的选中状态
     * @param selected 是否选中
     */
    private void setIconSelected(ImageView iv, boolean selected) {
        if(iv == null) {
            return;
        }

        // Selection is shown by tinting the same drawable with a colour filter, not by swapping
        // images.
        if(selected) {
            iv.setColorFilter(ColorUtils.getColor(R.color.theme_color));
        } else {
            iv.setColorFilter(ColorUtils.getColor(R.color._999999));
        }
    }

    /**
     * 正常图标
     *
     * @param position 图标下标
     */
    private void applyNormalIcon(int position, ImageView iv) {
        if (normalIcons == null || position > normalIcons.length) {
            return;
        }

        iv.setImageDrawable(ResourceUtils.getDrawable(normalIcons[position]));
    }

    /**
     * 被选中的图标
     *
     * @param position 图标下标
     */
    private void applySelectedIcon(int position, ImageView iv) {
        if (selectedIcons == null || position > selectedIcons.length) {
            return;
        }

        iv.setImageDrawable(ResourceUtils.getDrawable(selectedIcons[position]));
    }

    /**
     * 设置标题
     *
     * @param position 标题的位置
     */
    private void setTitleText(int position, TextView tv) {
        if (tv == null || titles == null || position >= titles.length) {
            return;
        }

        tv.setText(titles[position]);
    }

    /**
     * 设置标题的选中状态
     *
     * @param selected 是否选中
     */
    private void setTitleSelected(TextView tv, boolean selected) {
        if (tv == null) {
            return;
        }

        if (selected) {
            tv.setTextColor(ColorUtils.getColor(R.color.theme_color));
        } else {
            tv.setTextColor(ColorUtils.string2Int("#999999"));
        }
    }

    /**
     * 选中第几个tab
     *
     * @param position 标签view的下标
     */
    private void selectTab(int position) {
        // A veto returns before any colour change or page switch, so the bar and pager keep their
        // previous state.
        if (tabListener != null && tabListener.intercept(position)) {
            //触发了拦截
            return;
        }

        // Loops over all four tabs, clearing every other tab as it highlights the chosen one.
        int len = iconViews.size();

        for (int i = 0; i < len; i++) {
            TextView titleView = titleViews.get(i);
            setTitleSelected(titleView, position == i);

            ImageView ivTab = iconViews.get(i);
            setIconSelected(ivTab, position == i);
        }

        // Passing false switches the page without a smooth-scroll animation.
        if (viewPager != null) {
            // 实现页面的切换
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * 设置badge的数量
     *
     * @param position tab的下标
     * @param count   badge的数量
     */
    public void setBadgeCount(int position, int count) {
        // Positions at or above the list size are ignored. A count of 0 or less hides the badge,
        // and counts above 99 show "99+"; for example 150 shows "99+" and 5 shows "5".
        if (position < badgeViews.size()) {
            final TextView badge = badgeViews.get(position);
            if (badge == null) {
                return;
            }

            badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            //展示数量，超过99则显示99+
            badge.setText(count > 99 ? "99+" : count + "");
        }
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4})
    public void onClick(View view) {
        // Maps each container id to its zero-based tab index; other ids do nothing.
        switch (view.getId()) {
            case R.id.ll_tab1:
                selectTab(0);
                break;
            case R.id.ll_tab2:
                selectTab(1);
                break;
            case R.id.ll_tab3:
                selectTab(2);
                break;
            case R.id.ll_tab4:
                selectTab(3);
                break;
            default:
                break;
        }
    }

    /**
     * 设置当前选中的tab
     * @param position tab的下标
     */
    public void setCurrentPosition(int position) {
        // Positions above the list size fall back to tab 0; for example 9 selects the first tab.
        if (position <= iconViews.size()) {
            selectTab(position);
        } else {
            selectTab(0);
        }
    }

    /**
     * 设置普通状态的icon
     * @param icons 图标数组
     */
    public void setIcons(int[] icons) {
        // Stores the array and applies it to the views at once. A shorter array leaves the later
        // tabs' icons unchanged.
        this.normalIcons = icons;
        for (int i = 0; i < iconViews.size(); i++) {
            ImageView iv = iconViews.get(i);
            setIconAt(i, iv);
        }
    }

    /**
     * 设置普通状态的icon
     * @param icons 图标数组
     */
    public void setNormalIcons(int[] icons) {
        // Only stores the array; no view is updated here.
        this.normalIcons = icons;
    }

    /**
     * 点击事件监听
     */
    public void setOnTabClickListener(OnTabInterceptListener listener) {
        this.tabListener = listener;
    }

    /**
     * 设置选中状态的icon
     */
    public void setSelIcons(int[] icons) {
        this.selectedIcons = icons;
    }

    /**
     * 设置标题
     */
    public void setTitles(String[] titles) {
        // Applies the titles by index at once; tabs beyond the array keep their layout text.
        this.titles = titles;
        for (int i = 0; i < titleViews.size(); i++) {
            TextView tv = titleViews.get(i);
            setTitleText(i, tv);
        }
    }

    /**
     * 为ViewPager与bottomBar设置联动
     */
    public void setViewPager2(ViewPager2 vp) {
        // Links only one way: tab selection moves the pager, and this class registers no pager
        // callback to update the bar.
        this.viewPager = vp;
    }

    /**
     * tab切换拦截监听器
     */
    public interface OnTabInterceptListener {
        /**
         * 拦截切换
         *
         * @param position tab的下标
         * @return 是否拦截
         */
        boolean intercept(int position);
    }
}
