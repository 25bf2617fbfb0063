/*
 * Supplies the loading page for a multi-state container by inflating multi_loading and playing a
 * Lottie animation in it. The animation is read from the lottiefile/ assets folder and loops until
 * the view goes away.
 */
package com.lorderen.lib.baseservice.view.widget.multistateview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lorderen.lib.baseservice.R;
import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

/**
 * 页面多状态更改布局
 */

public class MultiStateLoading extends MultiState {

    private String lottieJsonFileName;

    public MultiStateLoading() {}

    public MultiStateLoading(String lottieJsonFileName) {
        this.lottieJsonFileName = lottieJsonFileName;
    }

    @NonNull
    @Override
    public View onCreateMultiStateView(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull MultiStateContainer container) {
        return inflater.inflate(R.layout.multi_loading, container, false);
    }

    @Override
    public void onMultiStateViewCreate(@NonNull View view) {
        LottieAnimationView lav = view.findViewById(R.id.lottieAnimationView);
        // Builds the asset path under lottiefile/, e.g. null or "" gives
        // "lottiefile/loading.json", and "wait.json" gives "lottiefile/wait.json".
        lav.setAnimation("lottiefile/"+(TextUtils.isEmpty(lottieJsonFileName)?"loading.json":lottieJsonFileName));
        lav.setRepeatCount(LottieDrawable.INFINITE);
        // Images referenced by the animation JSON are looked up in the same assets folder as the
        // JSON itself.
        lav.setImageAssetsFolder("lottiefile/");
        lav.playAnimation();
    }

}
