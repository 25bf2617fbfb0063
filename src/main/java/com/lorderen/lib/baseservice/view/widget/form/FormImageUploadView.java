/*
 * Form row for picking images: a label plus an image selector list that caps how many images can
 * be chosen. Attributes read in setCustomAttrs are applied to the selector when init inflates the
 * layout, and both run inside the base constructor. The defaults are a maximum of 8, vertical
 * layout, the count shown and no auto upload. The label appends a count, built from the current
 * number and the maximum, to the title, and it is refreshed whenever an image is added or deleted.
 * getValue reads the current images straight from the selector.
 */
package com.lorderen.lib.baseservice.view.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.baseservice.databinding.ViewFormImageUploadBinding;
import com.lorderen.lib.baseservice.view.widget.selectimg.OnImagesSelectedListener;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class FormImageUploadView extends FormItemView {

    private ViewFormImageUploadBinding binding;
    private int maxUploadSize;
    private int orientation;
    private boolean showImgCount;
    private boolean autoUpload;
    private OnImagesSelectedListener uploadListener;

    public FormImageUploadView(Context context) {
        super(context);
    }

    public FormImageUploadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormImageUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        binding = ViewFormImageUploadBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setLabelWidth(binding.tvLeftLabel);
        setLeftlabelText(0);
        binding.selectImgList.setMax(maxUploadSize);
        binding.selectImgList.setAutoUpload(autoUpload);
        binding.selectImgLayout.setOrientation(orientation);

        // Both callbacks recount the selector's images, so the label follows additions and
        // deletions.
        binding.selectImgList.setOnAddListener(this::onAddClicked);
        binding.selectImgList.setOnDeleteListener(this::onImageDeleted);
        // uploadListener is still null here because init runs inside the constructor;
        // setUploadListener passes the real listener on later.
        binding.selectImgList.setUploadListener(uploadListener);
    }

    private void onAddClicked() {
        setLeftlabelText(binding.selectImgList.getValue().size());
    }

    private void onImageDeleted(ImageBean img) {
        setLeftlabelText(binding.selectImgList.getValue().size());
    }

    public List<ImageBean> getValue() {
        return binding.selectImgList.getValue();
    }


    @Override
    public void setCustomAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FormImageUploadView);
        maxUploadSize = typedArray.getInt(R.styleable.FormImageUploadView_maxUploadSize, 8);
        orientation = typedArray.getInt(R.styleable.FormImageUploadView_android_orientation, LinearLayout.VERTICAL);
        showImgCount = typedArray.getBoolean(R.styleable.FormImageUploadView_showImgCount, true);
        autoUpload = typedArray.getBoolean(R.styleable.FormImageUploadView_autoUpload, false);
        typedArray.recycle();
    }

    private void setLeftlabelText(int count) {
        // Formats the upload_size text with the current count and maxUploadSize, e.g. (0, 8) right
        // after init, and appends it after a space only when showImgCount is true.
        String countDesc = String.format(StringUtils.getString(R.string.upload_size), count, maxUploadSize);
        String formTitle = getTitleText();
        if (showImgCount) {
            formTitle += " " + countDesc;
        }
        applyText(binding.tvLeftLabel, formTitle);
    }

    /**
     * Stores the listener and also hands it to the selector, which already exists by the time any
     * setter can be called.
     */
    public void setUploadListener(OnImagesSelectedListener uploadListener) {
        this.uploadListener = uploadListener;
        binding.selectImgList.setUploadListener(uploadListener);
    }
}
