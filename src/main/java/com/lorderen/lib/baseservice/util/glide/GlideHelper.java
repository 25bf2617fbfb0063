package com.lorderen.lib.baseservice.util.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * 一个用于访问和管理Glide实例的辅助类。
 * 提供了一系列初始化、设置和获取Glide上下文的静态方法。
 */

public final class GlideHelper {

    /**
     * 私有构造函数，防止直接实例化此辅助类。
     * 所有功能通过静态方法提供。
     */
    private GlideHelper() {
    }

    /**
     * VisibleForTesting makes lint flag calls from production code. SuppressLint silences that
     * warning inside this wrapper only, not for its callers.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void resetGlide() {
        Glide.enableHardwareBitmaps();
    }

    /**
     * 从给定上下文中获取Glide实例。
     * @param context 调用Glide所需的上下文。
     * @return 非空的Glide实例。
     */
    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    /**
     * 获取Glide的默认图片缓存目录。
     * @param context 应用上下文。
     * @return 缓存目录的File对象，可能为null。
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * 根据给定的名称获取Glide的图片缓存目录。
     * @param context 应用上下文。
     * @param cacheName 目录名称。
     * @return 命名目录的File对象，可能为null。
     */
    @Nullable
    public static File getPhotoCacheDirNamed(@NonNull Context context, @NonNull String cacheName) {
        // Each cacheName maps to its own subdirectory of the app cache, so distinct names keep
        // cached images apart.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * 使用自定义配置初始化Glide。
     * @param context 应用上下文。
     * @param builder 自定义构建器。
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    /**
     * 初始化并设置全局的Glide实例。
     * @param glide 要设置的全局Glide实例。
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlideInstance(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * 返回一个GlideRequests。
     * @param activity 用于请求管理的活动上下文。
     * @return 一个GlideRequests实例。
     */
    @NonNull
    public static GlideRequests withActivity(@NonNull Activity activity) {
        // The cast holds only while Glide's generated API supplies the request managers. With a
        // plain RequestManager it throws ClassCastException, and the same applies to every with
        // method below.
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * 通过Fragment返回一个GlideRequests。
     * @param fragment 用于请求管理的Fragment。
     * @return 一个GlideRequests实例。
     */
    @Deprecated
    @NonNull
    public static GlideRequests withFragment(@NonNull Fragment fragment) {
        // This takes the platform android.app.Fragment. Androidx fragments go through
        // withSupportFragment.
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * 根据给定的上下文返回一个GlideRequests。
     * @param context 需要被管理的上下文。
     * @return 一个GlideRequests实例。
     */
    @NonNull
    public static GlideRequests withContext(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /**
     * 通过View返回一个GlideRequests。
     * @param view 用于管理的视图。
     * @return 一个GlideRequests实例。
     */
    @NonNull
    public static GlideRequests withView(@NonNull View view) {
        // Glide looks up the fragment or activity that owns the view, so requests follow that
        // lifecycle.
        return (GlideRequests) Glide.with(view);
    }

    /**
     * 通过Fragment(androidx)返回一个GlideRequests。
     * @param fragment 用于请求管理的Fragment。
     * @return 一个GlideRequests实例。
     */
    @NonNull
    public static GlideRequests withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * 通过FragmentActivity返回一个GlideRequests。
     * @param fragmentActivity 用于请求管理的FragmentActivity。
     * @return 一个GlideRequests实例。
     */
    @NonNull
    public static GlideRequests withFragmentActivity(@NonNull FragmentActivity fragmentActivity) {
        return (GlideRequests) Glide.with(fragmentActivity);
    }

}
