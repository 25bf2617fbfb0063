/*
 * Full-screen preview of a list of image sources, passed by start as an ImageZoomBean under the
 * intent extra "imgZoomParams". initView reads the bean, or shows a toast and finishes when it is
 * absent, then calls setPhotoViews. setPhotoViews builds one PhotoView per source, loads each
 * through Glide with memory and disk caching off, and shows them in a ViewPager opened at the
 * requested index. curIndex follows the selected page. When the delete title action is enabled,
 * tapping it removes that image from both lists and posts CheckDeletePhoto with its index on the
 * default EventBus.
 */
package com.lorderen.lib.baseservice.activity.selectimg;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.printer.event.CommonEventManager;

import com.lorderen.lib.baseservice.activity.BaseMVCActivity;
import com.lorderen.lib.baseservice.bean.ImageZoomBean;
import com.lorderen.lib.baseservice.databinding.ActivityImageZoomBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.photoview.PhotoView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览页
 */
public class ImageZoomActivity extends BaseMVCActivity {


    private ActivityImageZoomBinding layout;
    private PagerAdapter pagerAdapter;
    /**
     * This is the same list instance handed to ImagePreviewPagerAdapter, so removals here change
     * the pager's pages.
     */
    private List<PhotoView> photoViews = new ArrayList<>();

    private List<String> imgIdArr;
    /**
     * Starts at the bean's position and is then updated by onPageSelected.
     */
    private int curIndex;

    private void setPhotoViews() {
        // A null or empty source list leaves the pager without an adapter.
        if (CollectionUtils.isEmpty(imgIdArr)) return;
        photoViews.clear();
        for (int i = 0; i < imgIdArr.size(); i++) {
            PhotoView photoView = new PhotoView(this);
            Glide.with(this)
                    .load(imgIdArr.get(i))
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(photoView);
            photoViews.add(photoView);
        }
        pagerAdapter = new ImagePreviewPagerAdapter(this, photoViews);
        layout.viewpager.setAdapter(pagerAdapter);
        layout.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is set first so that the pager has pages to select.
        layout.viewpager.setCurrentItem(curIndex);
    }

    public static void start(@NonNull ImageZoomBean imgZoomParams) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("imgZoomParams", imgZoomParams);
        ActivityUtils.startActivity(bundle, ImageZoomActivity.class);
    }

    @Override
    public String getTitleText() {
        return "图片预览";
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        // layout is only assigned here, so getTitleBar and setPhotoViews depend on this having run
        // first.
        layout = ActivityImageZoomBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    public void initView() {
        ImageZoomBean imgZoomParams = null;
        if (getIntent() != null) {
            imgZoomParams = (ImageZoomBean) getIntent().getSerializableExtra("imgZoomParams");
        }
        if (imgZoomParams == null) {
            showToast("预览参数错误");
            finish();
            return;
        }
        imgIdArr = imgZoomParams.getImgList();
        curIndex = imgZoomParams.getCurrentImgPos();
        //是否显示删除按钮
        setRightTitle(imgZoomParams.isShowDelete() ? "删除" : "");
        setPhotoViews();
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Guards against an empty list and an index past the end. For example, with 3 images
        // curIndex 2 passes and curIndex 3 does not.
        if (CollectionUtils.isNotEmpty(imgIdArr) && curIndex <= imgIdArr.size() - 1) {
            //删除指定的图片并通知
            imgIdArr.remove(curIndex);
            photoViews.remove(curIndex);
            // Because the adapter returns POSITION_NONE, this rebuilds every page from the
            // shortened view list.
            pagerAdapter.notifyDataSetChanged();
            // The posted index is the image's position before it was removed.
            EventBus.getDefault()
                    .post(new CommonEventManager.CheckDeletePhoto(curIndex));
        }
    }

    @Override
    public void initData() {

    }
}
