// Stand-in: minified name used by the code for Glide's CustomTarget; extends the served class and hands its callbacks on to the minified hooks the code overrides.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

public abstract class e_2<T> extends CustomTarget<T> {

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        b(resource, transition);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        o(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        j(errorDrawable);
    }

    /** onResourceReady */
    public abstract void b(@NonNull T resource, @Nullable Transition<? super T> transition);

    /** onLoadCleared */
    public abstract void o(@Nullable Drawable placeholder);

    /** onLoadFailed */
    public void j(@Nullable Drawable errorDrawable) {
    }
}
