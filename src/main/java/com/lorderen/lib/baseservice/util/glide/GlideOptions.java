/*
 * Holds shared Glide RequestOptions presets and builds a request listener. The listener resizes an
 * ImageView's height so that a loaded drawable keeps its aspect ratio at the view's current width.
 */
package com.lorderen.lib.baseservice.util.glide;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideOptions {
    /**
     * Disables all transformations so images load unaltered.
     */
    public static RequestOptions defaultOptions = new RequestOptions().dontTransform();
    /**
     * Despite the name, this crops to a circle with a 2 dp border in color -1, which is opaque
     * white as an ARGB int.
     */
    public static RequestOptions blurOptions = RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(SizeUtils.dp2px(2.0F), -1));
    /**
     * Rounds all four corners with a 10 dp radius and no margin.
     */
    public static RequestOptions roundedCornersOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(SizeUtils.dp2px(10.0F), 0, RoundedCornersTransformation.CornerType.ALL));
    /**
     * Center-crops first, then rounds corners with a radius of 10 pixels, not dp.
     */
    public static RequestOptions centerCropOptions = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)));


    /**
     * Both callbacks return false, so Glide still sets the drawable on the target normally.
     */
    public static RequestListener createAdjustHeightListener(ImageView imageView) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (imageView == null) {
                    return false;
                }

                // FIT_XY stretches the drawable to fill the exact height computed below.
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Example: width 300 with 10 px side padding gives vw 280. A 140x100 drawable
                // gives scale 2.0, and height 200 plus 5+5 vertical padding gives 210. An
                // unmeasured view has width 0, so its height collapses to just the padding.
                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight(); // 减去Padding
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom(); // 加上Padding
                params.height = vh;
                imageView.setLayoutParams(params);
                return false;
            }
        };
    }
}
