/*
 * Pages a fixed list of prebuilt PhotoView instances in a ViewPager. instantiateItem adds the view
 * at that position to the container and returns the view itself as the page key. isViewFromObject
 * compares that key by identity, and destroyItem removes it. Tapping any page finishes the hosting
 * activity.
 */
package com.lorderen.lib.baseservice.activity.selectimg;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.CollectionUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

/**
 *  图片查看 viewPager 适配器
 */
public class ImagePreviewPagerAdapter extends PagerAdapter {
    private List<PhotoView> list;
    private Context mContext;

    public ImagePreviewPagerAdapter(Context context, List<PhotoView> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages.
        return CollectionUtils.isEmpty(list) ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = list.get(position);
        // The tap handler casts the context, so the adapter must be built with an Activity.
        photoView.setOnClickListener(view -> ((Activity) mContext).finish());
        container.addView(photoView);
        return photoView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 返回 POSITION_NONE，使 notifyDataSetChanged 时重新加载全部页面
        return POSITION_NONE;
    }
}
