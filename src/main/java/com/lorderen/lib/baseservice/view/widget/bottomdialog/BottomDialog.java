/*
 * Bottom sheet dialog with a title row and a body half the screen high, into which each subclass
 * puts its own view through getContentView. Callers chain setTitle and setTitleIcon, then call
 * build() or showWithInValid(), which inflate the shared layout and run initView. The title and
 * icon are read only at that moment, so set them first. onCreate later registers the drag callback
 * on the sheet behavior. Every inflate asks getContentView for a fresh view, so any subclass state
 * tied to that view is replaced as well.
 */
package com.lorderen.lib.baseservice.view.widget.bottomdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.databinding.DialogBottomSheetBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BottomDialog extends BottomSheetDialog {

    /**
     * Binding of the shared layout; null until setContentView runs, and replaced on each call.
     */
    private DialogBottomSheetBinding layout;
    private String title;
    /**
     * Drawable resource id for the title icon; -1 means none and hides the icon view.
     */
    private int titleIcon = -1;
    // 拖动时保持展开状态
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Whenever a drag starts, the state is set straight back to expanded, so dragging
            // cannot pull the sheet down to collapse it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                if (getBehavior() != null) {
                    getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public BottomDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogStyle);
    }

    private void initView() {
        layout.titleTv.setText(title);

        if (titleIcon != -1) {
            layout.titleIv.setImageResource(titleIcon);
        }

        layout.titleIv.setVisibility(titleIcon == -1 ? View.GONE : View.VISIBLE);

        // 弹窗高度为屏幕高度的一半
        ViewGroup.LayoutParams params = layout.bottomDialogLl.getLayoutParams();

        // Half of the screen height in pixels, e.g. 2400 gives 1200.
        params.height = ScreenUtils.getScreenHeight() / 2;
        layout.bottomDialogLl.setLayoutParams(params);

        View contentView = getContentView();

        if (contentView != null) {
            layout.contentLayout.addView(contentView);
        }
    }

    public abstract View getContentView();

    private void setBottomSheetCallback() {
        if (getBehavior() != null) {
            getBehavior().addBottomSheetCallback(bottomSheetCallback);
        }
    }

    public BottomDialog build() {
        setContentView();
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBottomSheetCallback();
    }

    public void setContentView() {
        layout = DialogBottomSheetBinding.inflate(getLayoutInflater());
        super.setContentView(layout.getRoot());
        initView();
    }

    public BottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomDialog setTitleIcon(int res) {
        this.titleIcon = res;
        return this;
    }

    /**
     * 重新填充布局后显示
     */
    public void showWithInValid() {
        // Inflates again, so the title, icon and content view are rebuilt from the current values
        // before the dialog shows.
        setContentView();
        super.show();
    }
}
