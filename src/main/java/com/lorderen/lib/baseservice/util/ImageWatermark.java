/*
 * Stamps a text watermark onto an image file, writes the result into a waterMark folder in the
 * app's external cache, and then compresses that copy in the background. addWatermark decodes the
 * file, passes the drawing to drawWatermark, and saves as PNG or JPEG depending on the source
 * type. It returns the saved path at once, and Luban later overwrites that file with its
 * compressed output. drawWatermark works on a mutable copy, lays the text out with StaticLayout
 * and moves the canvas to a chosen corner before drawing.
 */
package com.lorderen.lib.baseservice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 图片加水印
 */

public class ImageWatermark {

    public static String addWatermark(Context context, String path, @NonNull String watermark) {
        //获取图片类型
        ImageUtils.ImageType type = ImageUtils.getImageType(path);
        //获取文件名
        String fileName = FileUtils.getFileName(path);

        //获取图片的Bitmap
        Bitmap bitmap = ImageUtils.getBitmap(path);

        // Text size is one hundredth of the pixel width, later treated as dp; a 1080-pixel-wide
        // image gives 10, then dp2px(10), and images under 100 pixels wide give 0. Location 1 with
        // zero margins puts the text at the top left.
        bitmap = drawWatermark(bitmap, watermark, bitmap.getWidth() / 100, Color.parseColor("#1677FF"), 0, 0,
                1);
        String imagePath = PathUtils.getExternalAppCachePath() + "/waterMark";
        if (FileUtils.createOrExistsDir(imagePath)) {
            // If the folder cannot be created, path keeps the source path, so the watermarked
            // image is saved over the original file.
            path = imagePath + "/" + fileName;
        }
        //新path，保存
        ImageUtils.save(bitmap, path,
                type == ImageUtils.ImageType.TYPE_PNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);

        List<String> pathList = new ArrayList<>();
        pathList.add(path);
        String finalPath = path;
        Luban.with(context)
                .load(pathList)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are passed over by the compressor.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // Replaces the watermarked file with its compressed version; this runs
                        // after addWatermark has returned, so a caller that reads the path at once
                        // may get the uncompressed file.
                        FileUtils.copy(compressFile, new File(finalPath));
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                    }
                })
                .launch();
        return path;
    }

    public static Bitmap drawWatermark(Bitmap bitmap, String watermark, int textSize, int textColor,
            int margin_Start, int margin_End, int location) {
        // A null or empty watermark returns the input bitmap itself, not a copy.
        if (TextUtils.isEmpty(watermark)) {
            return bitmap;
        }
        // Margins are given in dp; start becomes the horizontal offset and end the vertical offset
        // in the translations below.
        int clipHorizontalStart = SizeUtils.dp2px(margin_Start);
        int clipHorizontalEnd = SizeUtils.dp2px(margin_End);

        Bitmap.Config bitmapConfig = bitmap.getConfig();

        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }

        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);

        canvas.drawBitmap(bitmap, 0, 0, null);

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        Rect textPaintRect = new Rect();
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

        textPaint.setColor(textColor);
        textPaint.setTextSize(SizeUtils.dp2px(textSize));
        // The corner offsets below use these single-line text bounds, not the size of the wrapped
        // StaticLayout.
        textPaint.getTextBounds(watermark, 0, watermark.length(), textPaintRect);
        textPaint.bgColor = Color.parseColor("#1677FF");
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);
        textPaint.setAntiAlias(true);
        // Text wraps within the canvas width minus twice the start margin, with a spacing
        // multiplier of 1 and no extra spacing.
        StaticLayout staticLayout = new StaticLayout(watermark, textPaint,
                canvas.getWidth() - clipHorizontalStart - clipHorizontalStart, alignment, 1, 0, false);

        // Values 1 to 4 pick top-left, top-right, bottom-right and bottom-left; any other value
        // leaves the canvas at its origin.
        if (location == 1) {//左上
            canvas.translate(clipHorizontalStart, clipHorizontalEnd);
        } else if (location == 2) {//右上
            canvas.translate(canvas.getWidth() - textPaintRect.width() - clipHorizontalStart, clipHorizontalEnd);
        } else if (location == 3) {//右下
            canvas.translate(canvas.getWidth() - textPaintRect.width() - clipHorizontalStart,
                    canvas.getHeight() - textPaintRect.height() - clipHorizontalEnd);
        } else if (location == 4) {//左下
            canvas.translate(clipHorizontalStart, canvas.getHeight() - textPaintRect.height() - clipHorizontalEnd);
        }
        staticLayout.draw(canvas);

        canvas.save();
        canvas.restore();

        // Returns the drawn copy; the bitmap passed in is left unchanged.
        return bitmap;
    }
}
