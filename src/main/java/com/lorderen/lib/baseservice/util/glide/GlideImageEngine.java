/*
 * Supplies image loading for the picture selector library by implementing its ImageEngine with
 * Glide. A single lazily created instance serves all callers. Every load method first checks that
 * the context can still accept requests, and returns silently otherwise. Album covers and grid
 * thumbnails are decoded small and cropped. Full images load at view size. loadBitmap hands a
 * decoded Bitmap, or null on failure, to a listener instead of a view.
 */
package com.lorderen.lib.baseservice.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * 基于Glide的图片加载引擎
 */
public class GlideImageEngine implements ImageEngine {

    // 单例模式
    private static GlideImageEngine instance = null;

    private GlideImageEngine() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * building an instance.
     */
    public static GlideImageEngine getInstance() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }


    /**
     * 加载图片
     * <p>
     * 用于加载相册目录的缩略图
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // When the context check fails, no request is made and the view keeps whatever it showed.
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(context).asBitmap();
        // The 180x180 target is scaled by 0.5, so covers decode at about 90x90, then get
        // center-cropped with 8 px rounded corners.
        bitmapRequest.load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // Grid cells decode at a fixed 200x200 and are center-cropped to fill the cell.
        Glide.with(context)
                .load(url)
                .override(200,200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // No override, so Glide sizes the image to the ImageView itself.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context)
                .load(url)
                .into(imageView);
    }


    @Override
    public void pauseRequests(Context context) {
        // Pauses pending requests of the request manager tied to this context; resumeRequests
        // restarts them. Neither method checks the context first.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    public void loadBitmap(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, final OnCallbackListener<Bitmap> listener) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(context).asBitmap();
        // The override is set before load, so the bitmap is decoded to fit within maxWidth by
        // maxHeight.
        bitmapRequest.override(maxWidth, maxHeight)
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (null != listener) {
                            listener.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (null != listener) {
                            // A failure is reported as a null Bitmap, so listeners must handle
                            // null.
                            listener.onCall(null);
                        }
                    }
                });
    }
}
