/*
 * Supplies the empty-state page for a multi-state container. The library first inflates the
 * multi_empty layout and then fills it in. The image falls back to a bundled default unless a
 * positive drawable id was given. The text falls back to a default string when no content was
 * given.
 */
package com.lorderen.lib.baseservice.view.widget.multistateview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.StringUtils;
import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

/**
 * 页面多状态更改布局
 */

public class MultiStateEmpty extends MultiState {

    /**
     * Drawable resource id; 0 (the default) or any negative value selects the built-in empty
     * image.
     */
    private int picId;
    private String content;

    public MultiStateEmpty() {

    }

    public MultiStateEmpty(int picId) {
        this.picId = picId;
    }

    public MultiStateEmpty(int picId, String content) {
        this.picId = picId;
        this.content = content;
    }

    @NonNull
    @Override
    public View onCreateMultiStateView(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull MultiStateContainer container) {
        return inflater.inflate(R.layout.multi_empty, container, false);
    }

    @Override
    public void onMultiStateViewCreate(@NonNull View view) {
        ImageView iv = view.findViewById(R.id.iv_state_empty);
        TextView tv = view.findViewById(R.id.tv_state_empty);
        if (picId > 0) {
            iv.setImageResource(picId);
        } else {
            iv.setImageResource(R.mipmap.multi_state_empty);
        }
        // A null or "" content shows the default string resource; any other text is shown as
        // given.
        tv.setText(TextUtils.isEmpty(content) ? StringUtils.getString(R.string.multi_tv_state_empty) : content);
    }

}
