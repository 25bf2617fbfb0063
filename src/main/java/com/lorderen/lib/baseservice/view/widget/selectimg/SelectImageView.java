/*
 * A LinearLayout widget that shows a grid of images the user picks from the gallery or takes with
 * the camera, and can watermark each one. A tap on the add tile requests permissions, then shows a
 * bottom list popup, then opens the gallery or camera; ResultCallback then fills the lists,
 * refreshes the adapter and fires the upload and add listeners. Two lists are kept in step:
 * imageBeans is what the grid shows and getValue returns, and localMedias is handed back to the
 * gallery as its preselected data. Static nested classes supply Luban compression, sandbox
 * copying, permission explanation banners and permission-denied dialogs.
 */
package com.lorderen.lib.baseservice.view.widget.selectimg;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.selectimg.CommonGridImageAdapter;
import com.lorderen.lib.baseservice.activity.selectimg.ImageZoomActivity;
import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.baseservice.bean.ImageZoomBean;
import com.lorderen.lib.baseservice.util.ImageWatermark;
import com.lorderen.lib.baseservice.util.PermissionHelper;
import com.lorderen.lib.baseservice.util.glide.GlideImageEngine;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 图片选择控件（相册/拍照，可加水印）
 */
public class SelectImageView extends LinearLayout {

    /**
     * Not read anywhere in this class except as the default waterMarkType.
     */
    public static final int TYPE_SINGLE = 1;

    /**
     * Its value 2 is the watermark type that the result code compares against literally to add the
     * address.
     */
    public static final int TYPE_MULTIPLE = 2;

    /**
     * 说明tag
     */
    private static final String EXPLAIN_VIEW_TAG = "TAG_EXPLAIN_VIEW";

    /**
     * Looked up from the inflated layout in initView; it hosts the image grid.
     */
    private RecyclerView recyclerView;

    /**
     * Cast from the constructor's context, so the widget can only be created with an Activity
     * context; any other context throws ClassCastException.
     */
    private Activity activity;

    private Context context;

    /**
     * 是否单选
     */
    private boolean isSingle = false;

    /**
     * 是否必填
     */
    private boolean isRequired;

    /**
     * 需要水印
     */
    private boolean needWaterMark = false;

    /**
     * 只能拍照
     */
    private boolean onlyCamera = false;

    /**
     * 地址（水印）
     */
    private String address = "";

    /**
     * 最大张数
     */
    private int maxCount = 8;

    /**
     * 多选时的最大张数
     */
    private int multipleMaxCount = 8;

    /**
     * 几列
     */
    private int spanCount = 4;

    /**
     * Created in initAdapter during construction; the setters still null-check it before
     * forwarding limits and the read-only flag.
     */
    private CommonGridImageAdapter adapter;

    /**
     * Rows the grid shows and getValue returns, changed in place by results, setValue and the
     * adapter refresh calls.
     */
    public List<ImageBean> imageBeans = new ArrayList<>();

    /**
     * Passed to setSelectedData so the gallery opens with these entries already ticked. A gallery
     * result replaces the list, a camera result appends to it, and a delete removes by id.
     */
    public List<LocalMedia> localMedias = new ArrayList<>();

    private PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();

    /**
     * Built in initAdapter, where only the select-complete button text is customised.
     */
    private PictureSelectorStyle selectorStyle;

    /**
     * 水印类型，2 时水印附带地址
     */
    private int waterMarkType = TYPE_SINGLE;

    /**
     * 是否只读
     */
    private boolean readOnly = false;

    /**
     * 是否自动上传
     */
    private boolean autoUpload;

    /**
     * 选中的图片上传监听（选中即上传）
     */
    private OnImagesSelectedListener uploadListener;

    /**
     * 添加图片监听
     */
    private CommonGridImageAdapter.AddPicClickListener addListener;

    /**
     * 删除监听
     */
    private CommonGridImageAdapter.ItemDeleteListener deleteListener;

    /**
     * The add tile only starts the permission request; the chooser popup appears after the grant.
     */
    private CommonGridImageAdapter.AddPicClickListener defaultAddListener = () -> requestStoragePermission();

    /**
     * Handed to the adapter in place of the external listener, so a delete always updates
     * localMedias first and then forwards the bean to a listener set with setOnDeleteListener, if
     * any.
     */
    private CommonGridImageAdapter.ItemDeleteListener defaultDeleteListener = new CommonGridImageAdapter.ItemDeleteListener() {
        @Override
        public void onDelete(ImageBean imageBean) {
            // Dropping the LocalMedia by id keeps the next gallery launch from preselecting a
            // deleted image.
            removeImageById(SelectImageView.this, imageBean.getId());
            if (getDeleteListener(SelectImageView.this) != null) {
                getDeleteListener(SelectImageView.this).onDelete(imageBean);
            }
        }
    };

    /**
     * Choose callback
     */
    private r3.g_2 chooseListener = (position, text) -> onChooseResult(position, text);

    /**
     * Used when the popup holds only the camera item, so any position opens the camera.
     */
    private r3.g_2 cameraListener = (position, text) -> onCameraResult(position, text);

    /**
     * 弹窗
     */
    private BottomListPopupView popupView;

    /**
     * 图片选择引擎
     */
    private ImageEngine imageEngine;

    /**
     * For creation from code; the chained constructors apply the attribute defaults because attrs
     * is null.
     */
    public SelectImageView(Context context) {
        this(context, null);
        this.context = context;
        this.activity = (Activity) context;
    }

    public SelectImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        this.activity = (Activity) context;
    }

    /**
     * Attributes must be read before initView, because initAdapter uses spanCount, maxCount and
     * readOnly from them.
     */
    public SelectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.activity = (Activity) context;
        readAttributes(context, attrs);
        initView();
    }

    /**
     * Positions follow the two-item popup list: 0 is the gallery entry and 1 is the camera entry.
     */
    private void onChooseResult(int position, String text) {
        if (position == 0) {
            openGallery();
        } else if (position == 1) {
            openCamera();
        }
    }

    private void onCameraResult(int position, String text) {
        openCamera();
    }

    private static void removeExplainView(ViewGroup container) {

        // findViewWithTag searches the container and its descendants and returns the first view
        // carrying the tag set in addExplainView.
        View explainView = container.findViewWithTag(EXPLAIN_VIEW_TAG);
        container.removeView(explainView);
    }

    /**
     * Camera-only capture. The launch is intercepted to use SimpleCameraX, and the shot is
     * compressed and copied into the sandbox. Because the result is tagged REQUEST_CAMERA,
     * ResultCallback appends it to the existing images.
     */
    private void openCamera() {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCameraInterceptListener(new CameraInterceptListener())
                .setCompressEngine(new LubanCompressEngine())
                .setSandboxFileEngine(new SandboxFileEngine())
                .setPermissionDescriptionListener(new FragmentPermissionDescriptionListener())
                .setOutputCameraDir(getCustomCameraOutputPath())
                .forResult(new ResultCallback(PictureConfig.REQUEST_CAMERA));
    }

    /**
     * The selection mode comes from isSingle and the limit from maxCount. The current localMedias
     * are preselected, the in-grid camera tile is hidden, and only JPEG and PNG files are listed.
     * The CHOOSE_REQUEST tag makes the result replace the current images.
     */
    private void openGallery() {
        int selectionMode = isSingle ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE;
        PictureSelector.create(getContext())
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(imageEngine)
                .setCompressEngine(new LubanCompressEngine())
                .setCameraInterceptListener(new CameraInterceptListener())
                .setPermissionDescriptionListener(new FragmentPermissionDescriptionListener())
                .setPermissionDeniedListener(new FragmentPermissionDeniedListener())
                .setSelectionMode(selectionMode)
                .setOutputCameraDir(getCustomCameraOutputPath())
                .isDisplayCamera(false)
                .setMaxSelectNum(maxCount)
                .setSelectedData(localMedias)
                .setQueryOnlyMimeType(PictureMimeType.ofJPEG(), "image/jpg", PictureMimeType.ofPNG())
                .forResult(new ResultCallback(PictureConfig.CHOOSE_REQUEST));
    }

    /**
     * Builds the popup once and caches it, so the item list and listener chosen here follow
     * onlyCamera as it was on the first call; later setOnlyCamera calls do not rebuild it.
     */
    private void showChooseDialog() {
        String[] items;
        if (onlyCamera) {
            items = new String[]{"拍照"};
        } else {
            items = new String[]{"从相册选择", "拍照"};
        }
        // Hides the soft keyboard before the popup opens.
        KeyboardUtils.hideSoftInput(this);
        if (popupView == null) {
            popupView = new XPopup.Builder(getContext())
                    .h0(ScreenUtils.getScreenHeight() / 2)
                    .f("", items, onlyCamera ? cameraListener : chooseListener);
        }
        popupView.show();
    }

    /**
     * Static entry point used by the delete listener; removes only from localMedias.
     */
    public static void removeImageById(SelectImageView imageView, long id) {
        imageView.removeLocalMediaById(id);
    }

    /**
     * Returns null when no external delete listener was set, so callers check before use.
     */
    public static CommonGridImageAdapter.ItemDeleteListener getDeleteListener(SelectImageView adapter) {
        return adapter.deleteListener;
    }

    /**
     * 自定义拍照输出目录
     */
    private String getCustomCameraOutputPath() {
        // The directory is the app's external Pictures path plus "/src/". The result of
        // createOrExistsDir is not checked, so the path is returned even if creation failed.
        String path = PathUtils.getExternalAppPicturesPath() + "/src/";
        FileUtils.createOrExistsDir(path);
        return path;
    }

    public static Activity getActivity(SelectImageView imageView) {
        return imageView.activity;
    }

    public static CommonGridImageAdapter getAdapter(SelectImageView imageView) {
        return imageView.adapter;
    }

    public static boolean isAutoUpload(SelectImageView imageView) {
        return imageView.autoUpload;
    }

    public static OnImagesSelectedListener getUploadListener(SelectImageView imageView) {
        return imageView.uploadListener;
    }

    public static CommonGridImageAdapter.AddPicClickListener getAddListener(SelectImageView imageView) {
        return imageView.addListener;
    }

    public static String getOutputPath(SelectImageView imageView) {
        return imageView.getCustomCameraOutputPath();
    }

    /**
     * Adds the tagged explanation banner; isCamera selects RelativeLayout or ConstraintLayout
     * parameters.
     */
    public static void showPermissionDescription(boolean isCamera, ViewGroup container, String[] permissionArray) {
        addExplainView(isCamera, container, permissionArray);
    }

    public static void dismissExplainView(ViewGroup container) {
        removeExplainView(container);
    }

    public static boolean isNeedWaterMark(SelectImageView imageView) {
        return imageView.needWaterMark;
    }

    public static int getWaterMarkTypeOf(SelectImageView imageView) {
        return imageView.waterMarkType;
    }

    public static String readAddress(SelectImageView imageView) {
        return imageView.address;
    }

    /**
     * Shown when SimpleCameraX is refused a permission. The text depends only on whether it was
     * RECORD_AUDIO; every other permission gets the camera message.
     */
    public static class CameraPermissionDeniedListener implements OnSimpleXPermissionDeniedListener {
        private CameraPermissionDeniedListener() {
        }

        @Override
        public void onDenied(Context context, String permission, int requestCode) {
            RemindDialog dialog = RemindDialog.buildDialog(context,
                    TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)
                            ? "缺少麦克风权限\n可能会导致录视频无法采集声音"
                            : "缺少相机权限\n可能会导致不能使用摄像头功能");
            dialog.setButtonText("去设置");
            dialog.setButtonTextColor(0xFF7D7DFF);
            dialog.setContentTextColor(0xFF333333);
            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    // The button opens the app's system settings with the original request code;
                    // the context must be an Activity for this cast.
                    SimpleXPermissionUtil.goIntentSetting((Activity) context, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Passes isCamera true, so the banner uses RelativeLayout parameters with a status-bar top
     * margin.
     */
    public static class CameraPermissionDescriptionListener implements OnSimpleXPermissionDescriptionListener {
        private CameraPermissionDescriptionListener() {
        }

        @Override
        public void onDismiss(ViewGroup container) {
            SelectImageView.dismissExplainView(container);
        }

        @Override
        public void onPermissionDescription(Context context, ViewGroup container, String permission) {
            SelectImageView.showPermissionDescription(true, container, new String[]{permission});
        }
    }

    /**
     * Copies srcPath into the app sandbox on the calling thread and reports the source and sandbox
     * paths as a pair; nothing happens when no callback is given.
     */
    public static class SandboxFileEngine implements UriToFileTransformEngine {
        private SandboxFileEngine() {
        }

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * Only the first requested permission picks the message: camera, then RECORD_AUDIO, else
     * storage. An empty array would throw on permissionArray[0].
     */
    public static class FragmentPermissionDeniedListener implements OnPermissionDeniedListener {
        private FragmentPermissionDeniedListener() {
        }

        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
            String errorStr;
            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                errorStr = "缺少相机权限\n可能会导致不能使用摄像头功能";
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                errorStr = "缺少录音权限\n访问您设备上的音频、媒体内容和文件";
            } else {
                errorStr = "缺少存储权限\n访问您设备上的照片、媒体内容和文件";
            }
            RemindDialog dialog = RemindDialog.buildDialog(fragment.getContext(), errorStr);
            dialog.setButtonText("去设置");
            dialog.setButtonTextColor(0xFF7D7DFF);
            dialog.setContentTextColor(0xFF333333);
            dialog.setOnDialogClickListener(v -> {
                // Opens the system settings page from the fragment with the request code the
                // denial arrived with.
                PermissionUtil.goIntentSetting(fragment, requestCode);
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Uses the fragment's root view as the banner container; requireView throws
     * IllegalStateException if the fragment has no view yet.
     */
    public static class FragmentPermissionDescriptionListener implements OnPermissionDescriptionListener {
        private FragmentPermissionDescriptionListener() {
        }

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            View container = fragment.requireView();
            if (container instanceof ViewGroup) {
                // Adds the banner only when the root is a ViewGroup; onDismiss below casts without
                // that check.
                showPermissionDescription(false, (ViewGroup) container, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            dismissExplainView((ViewGroup) fragment.requireView());
        }
    }

    /**
     * Builds the banner as a MediumBoldTextView tagged EXPLAIN_VIEW_TAG so removeExplainView can
     * find it. The first permission chooses the title, and RECORD_AUDIO gets different wording for
     * camera and non-camera callers. The title line is styled larger than the 14sp body. The
     * parameter type must match the container: RelativeLayout for the camera screen,
     * ConstraintLayout otherwise.
     */
    private static void addExplainView(boolean isCamera, ViewGroup container, String[] permissionArray) {
        int horizontalPadding = DensityUtil.dip2px(container.getContext(), 10);
        int verticalPadding = DensityUtil.dip2px(container.getContext(), 15);

        // 创建TextView用来显示说明
        TextView explainView = new MediumBoldTextView(container.getContext());
        explainView.setTag(EXPLAIN_VIEW_TAG);
        explainView.setTextSize(14);
        explainView.setTextColor(Color.parseColor("#333333"));
        explainView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        String title;
        String text;
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
            text = title + "\n" + "用户app用于拍照/录视频";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isCamera) {
                title = "麦克风权限使用说明";
                text = title + "\n" + "用户app用于录视频时采集声音";
            } else {
                title = "录音权限使用说明";
                text = title + "\n" + "用户app用于采集声音";
            }
        } else {
            title = "存储权限使用说明";
            text = title + "\n" + "用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }

        // The span covers only the title. For the camera case the title "相机权限使用说明" has 8
        // characters, so the range [0, 8) styles it and stops before the newline and body.
        int start = 0 + title.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // dip2px turns 16dp into pixels, which AbsoluteSizeSpan reads as its default unit; the
        // body keeps the 14sp set above.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(container.getContext(), 16)), 0, start, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
        spannableString.setSpan(new ForegroundColorSpan(0xFF333333), 0, start, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体颜色
        explainView.setText(spannableString);
        explainView.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.ps_demo_permission_desc_bg));

        // 创建布局参数
        if (isCamera) {
            // 如果是创建依据RelativeLayout的布局参数
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置距离顶部的边距
            params.topMargin = DensityUtil.getStatusBarHeight(container.getContext());
            // Matches the horizontal padding so the banner is inset from both screen edges.
            params.leftMargin = horizontalPadding;
            params.rightMargin = horizontalPadding;
            // 将TextView添加到父容器
            container.addView(explainView, params);
        } else {
            // 创建布局参数，对于ConstraintLayout，需要设置约束
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置与父容器左侧对齐
            params.leftToLeft = ConstraintSet.PARENT_ID;
            // The banner is constrained to the parent's left edge only.
            params.leftMargin = horizontalPadding;
            params.rightMargin = horizontalPadding;
            // 将TextView添加到父容器
            container.addView(explainView, params);
        }

    }

    /**
     * Linear search by id that removes only the first match; an id that is not present leaves the
     * list unchanged.
     */
    private void removeLocalMediaById(long id) {
        int position = -1;
        for (int i = 0; i < localMedias.size(); i++) {
            if (localMedias.get(i).getId() == id) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            localMedias.remove(position);
        }
    }

    /**
     * An inner class, not static, because it needs this widget's output path. It swaps the
     * library's camera for SimpleCameraX with 25 fps video, tap focus, pinch zoom, recording time
     * display, and Glide loading the preview.
     */
    public class CameraInterceptListener implements OnCameraInterceptListener {
        private CameraInterceptListener() {
        }

        @Override
        public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
            SimpleCameraX camera = SimpleCameraX.of();
            camera.setCameraMode(cameraMode);
            camera.setVideoFrameRate(25);
            // 3 * 1024 * 1024 = 3,145,728 bits per second.
            camera.setVideoBitRate(3 * 1024 * 1024);
            camera.isDisplayRecordChangeTime(true);
            camera.isManualFocusCameraPreview(true);
            camera.isZoomCameraPreview(true);
            // Uses the same directory that openCamera and openGallery pass to PictureSelector, so
            // all shots land in one place.
            camera.setOutputPathDir(getOutputPath(SelectImageView.this));
            camera.setPermissionDeniedListener(new CameraPermissionDeniedListener());
            camera.setPermissionDescriptionListener(new CameraPermissionDescriptionListener());
            camera.setImageEngine(new CameraImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    com.bumptech.glide.Glide.with(context).load(url).into(imageView);
                }
            });
            // Starts from the fragment's activity with the fragment's request code, so the result
            // comes back through PictureSelector's callback.
            camera.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    /**
     * Compresses the selected URIs with Luban into a "compress" folder. Files under the
     * ignoreBy(100) size threshold are left as they are. Each outcome is reported per source
     * through the key-value callback.
     */
    public static class LubanCompressEngine implements CompressFileEngine {
        private LubanCompressEngine() {
        }

        /**
         * Falls back to the Pictures root when the "compress" subfolder cannot be created.
         */
        private String getCompressDir() {
            String path = PathUtils.getExternalAppPicturesPath() + "/compress";
            if (FileUtils.createOrExistsDir(path)) {
                return path;
            }
            return PathUtils.getExternalAppPicturesPath();
        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source,
                                    OnKeyValueResultCallbackListener call) {
            top.zibin.luban.Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setTargetDir(getCompressDir()) // 设置压缩后文件存放的缓存目录
                    .setRenameListener(new OnRenameListener() {
                        /**
                         * 自定义压缩文件命名
                         */
                        @Override
                        public String rename(String filePath) {
                            // Keeps the extension after the last dot, or uses ".jpg" when there is
                            // none. For example, "IMG_1.png" becomes a "CMP_"-prefixed generated
                            // name ending in ".png".
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    })
                    .setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            if (call != null) {
                                // Maps the source to the compressed file's absolute path.
                                call.onCallback(source, compressFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            if (call != null) {
                                // On failure the source is reported with a null compressed path.
                                call.onCallback(source, null);
                            }
                        }
                    }).launch();
        }
    }

    /**
     * An inner class so it can write this widget's lists. The request code given at launch decides
     * whether the result replaces the images (gallery) or appends to them (camera).
     */
    public class ResultCallback implements OnResultCallbackListener<LocalMedia> {

        private int requestCode;

        public ResultCallback(int code) {
            requestCode = code;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {

            // Fills in a width or height of 0 by reading the file. Images are measured from their
            // path, videos through the app context; other mime types keep 0.
            for (LocalMedia media : result) {
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                        media.setWidth(videoExtraInfo.getWidth());
                        media.setHeight(videoExtraInfo.getHeight());
                    }
                }
            }

            // 相册添加
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The gallery was opened with localMedias preselected, so its result is treated as
                // the whole new selection and both lists are rebuilt from scratch.
                localMedias.clear();
                imageBeans.clear();
                localMedias.addAll(result);
                for (int i = 0; i < result.size(); i++) {
                    ImageBean item = new ImageBean();
                    item.setId(result.get(i).getId());
                    // An original path fills url and fileName. A compress path then sets localPath
                    // and overrides fileName, so it wins when both exist.
                    if (!TextUtils.isEmpty(result.get(i).getOriginalPath())) {
                        item.setUrl(result.get(i).getOriginalPath());
                        item.setFileName(FileUtils.getFileNameNoExtension(result.get(i).getOriginalPath()));
                    }
                    if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                        String path = result.get(i).getCompressPath();
                        item.setLocalPath(path);
                        if (isNeedWaterMark(SelectImageView.this)) {
                            // In the gallery flow only entries with no url are watermarked, and
                            // the watermarked copy replaces localPath. The mark uses the same
                            // format as the camera branch.
                            if (TextUtils.isEmpty(item.getUrl())) {
                                String mark = "";
                                if (getWaterMarkTypeOf(SelectImageView.this) == 2) {
                                    mark = TimeUtils.getNowString() + "  " + getUserName() + "  " + readAddress(SelectImageView.this);
                                } else {
                                    mark = TimeUtils.getNowString() + "  " + getUserName();
                                }
                                String watermarkPath = ImageWatermark.addWatermark(getActivity(SelectImageView.this), path, mark);
                                item.setLocalPath(watermarkPath);
                            }
                        }
                        item.setFileName(FileUtils.getFileNameNoExtension(result.get(i).getCompressPath()));
                    }
                    imageBeans.add(item);
                }
                // With auto upload on and a listener set, the listener receives the whole image
                // list, not just the new picks.
                getAdapter(SelectImageView.this).notifyDataSetChanged();
                if (isAutoUpload(SelectImageView.this) && getUploadListener(SelectImageView.this) != null) {
                    getUploadListener(SelectImageView.this).onImagesSelected(imageBeans);
                }
            } else if (requestCode == PictureConfig.REQUEST_CAMERA) { // 拍照添加
                // Camera shots are appended, so earlier images stay and the list can grow past
                // maxCount.
                localMedias.addAll(result);
                for (int i = 0; i < result.size(); i++) {
                    ImageBean item = new ImageBean();
                    item.setId(result.get(i).getId());
                    // Only the compressed path is used, so the shot must have passed through the
                    // compress engine set in openCamera.
                    item.setLocalPath(result.get(i).getCompressPath());
                    item.setFileName(FileUtils.getFileNameNoExtension(result.get(i).getCompressPath()));
                    if (isNeedWaterMark(SelectImageView.this)) {
                        String mark = "";
                        if (getWaterMarkTypeOf(SelectImageView.this) == 2) {
                            mark = TimeUtils.getNowString() + "  " + getUserName() + "  " + readAddress(SelectImageView.this);
                        } else {
                            mark = TimeUtils.getNowString() + "  " + getUserName();
                        }
                        // Every camera shot is watermarked when watermarking is on. The mark joins
                        // TimeUtils.getNowString() and the user name, plus the address when the type is 2,
                        // separated by two spaces.
                        String watermarkPath = ImageWatermark.addWatermark(getActivity(SelectImageView.this), result.get(i).getCompressPath(), mark);
                        item.setLocalPath(watermarkPath);
                    }
                    imageBeans.add(item);
                }
                getAdapter(SelectImageView.this).notifyDataSetChanged();
                if (isAutoUpload(SelectImageView.this) && getUploadListener(SelectImageView.this) != null) {
                    getUploadListener(SelectImageView.this).onImagesSelected(imageBeans);
                }
            }

            // Runs after either branch has updated the lists, so the add listener sees the new
            // state. It fires for every result, whatever the request code.
            if (getAddListener(SelectImageView.this) != null) {
                getAddListener(SelectImageView.this).onAddPicClick();
            }
        }

        /**
         * Cancelling leaves both lists and the grid untouched.
         */
        @Override
        public void onCancel() {

        }
    }

    private void initView() {
        // Inflates the layout into this LinearLayout itself, then wires the grid.
        View rootView = inflate(context, R.layout.view_select_img, this);
        recyclerView = rootView.findViewById(R.id.select_img_rv);
        initAdapter();
    }

    /**
     * Sets up the selector style and Glide engine, then the grid. The grid has spanCount columns
     * and 8dp gaps with no outer edge spacing, and the decoration is added only if none exists
     * yet. The adapter gets the default listeners, so external add and delete listeners are
     * reached only through them.
     */
    private void initAdapter() {
        selectorStyle = new PictureSelectorStyle();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectText(getResources().getString(R.string.select_img_complete));
        selectorStyle.setSelectMainStyle(selectMainStyle);

        imageEngine = GlideImageEngine.getInstance();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(8f), false));
        }
        adapter = new CommonGridImageAdapter(activity, defaultAddListener, defaultDeleteListener);
        adapter.setReadOnly(readOnly);
        adapter.setSelectMax(maxCount);
        adapter.setList(imageBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position) -> {
            previewImage(v, position);
        });
    }

    /**
     * Builds one path per image, preferring url over localPath. The tapped position is passed so
     * the zoom screen opens on that image.
     */
    private void previewImage(View v, int position) {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < imageBeans.size(); i++) {
            ImageBean item = imageBeans.get(i);
            String url = item.getUrl();
            String localPath = item.getLocalPath();
            urls.add(TextUtils.isEmpty(url) ? localPath : url);
        }
        ImageZoomActivity.start(new ImageZoomBean(urls, position, false));
    }

    /**
     * Shows the chooser only when every requested permission was granted; a partial grant does
     * nothing.
     */
    private void onPermissionGranted(boolean isAllGranted) {
        if (isAllGranted) {
            showChooseDialog();
        }
    }

    /**
     * Storage and camera are requested together, so both must be granted before the chooser
     * appears.
     */
    private void requestStoragePermission() {
        String permissions[] = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        PermissionHelper.requestPermissions(permissions, true,
                "该功能需要读写文件和相机权限，请确保已开启", isAllGranted -> onPermissionGranted(isAllGranted));
    }

    /**
     * 图片是否有效
     */
    public boolean isValid() {
        // An optional widget is always valid. A required one is valid only with at least one
        // image.
        if (!isRequired) {
            return true;
        }
        return getValue().size() != 0;
    }

    /**
     * Defaults are false for every flag, 4 columns and a limit of 8. The TypedArray is recycled
     * once all values are read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectImageView);
        isRequired = a.getBoolean(R.styleable.SelectImageView_isRequired, false);
        isSingle = a.getBoolean(R.styleable.SelectImageView_isSingle, false);
        readOnly = a.getBoolean(R.styleable.SelectImageView_readOnly, false);
        needWaterMark = a.getBoolean(R.styleable.SelectImageView_needWaterMark, false);
        onlyCamera = a.getBoolean(R.styleable.SelectImageView_onlyCamera, false);
        spanCount = a.getInt(R.styleable.SelectImageView_spanCount, 4);
        // In single mode the max attribute is kept for multiple mode and the limit is 1.
        if (isSingle) {
            multipleMaxCount = a.getInt(R.styleable.SelectImageView_max, 8);
            maxCount = 1;
        } else {
            maxCount = a.getInt(R.styleable.SelectImageView_max, 8);
        }
        a.recycle();
    }

    public String getAddress() {
        return address;
    }

    public boolean getIsNeedWaterMark() {
        return needWaterMark;
    }

    public boolean getIsOnlyCamera() {
        return onlyCamera;
    }

    public boolean getIsRequired() {
        return isRequired;
    }

    /**
     * Reads the "user" entry from the default SPUtils store and returns its userName field. An
     * empty entry or a parse error yields "".
     */
    public String getUserName() {
        String str = SPUtils.getInstance().getString("user");
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return JSON.parseObject(str).getString("userName");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取图片集
     *
     * @return List<ImageBean>
     */
    public List<ImageBean> getValue() {
        // Returns the live list, so changes a caller makes to it change what the grid holds.
        return imageBeans;
    }

    public int getWaterMarkType() {
        return waterMarkType;
    }

    /**
     * Read when a result arrives, and only for watermark type 2, so it must be set before the
     * photo comes back.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Has effect only together with setUploadListener; ResultCallback checks both.
     */
    public void setAutoUpload(boolean autoUpload) {
        this.autoUpload = autoUpload;
    }

    public void setIsRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public void setIsSingle(boolean single) {
        // Saves the limit only when leaving multiple mode, so repeated single calls keep the real
        // value. For example, with max 8: setIsSingle(true) stores 8 and sets 1; a second
        // setIsSingle(true) leaves the 8; setIsSingle(false) restores 8.
        if (!this.isSingle) {
            multipleMaxCount = maxCount;
        }
        this.isSingle = single;
        // In single mode the limit is 1; otherwise the multiple-mode limit is restored. The
        // adapter is updated.
        maxCount = single ? 1 : multipleMaxCount;
        if (adapter != null) {
            adapter.setSelectMax(maxCount);
        }
    }

    /**
     * Sets the current limit directly and leaves multipleMaxCount alone, so in single mode the
     * value lasts only until setIsSingle(false) restores the saved limit.
     */
    public void setMax(int max) {
        this.maxCount = max;
        if (adapter != null) {
            adapter.setSelectMax(maxCount);
        }
    }

    public void setNeedWaterMark(boolean needWaterMark) {
        this.needWaterMark = needWaterMark;
    }

    public void setOnAddListener(CommonGridImageAdapter.AddPicClickListener listener) {
        this.addListener = listener;
    }

    public void setOnDeleteListener(CommonGridImageAdapter.ItemDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnlyCamera(boolean onlyCamera) {
        this.onlyCamera = onlyCamera;
    }

    /**
     * Forwarded to the adapter at once; before initAdapter it is only stored.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        if (adapter != null) {
            adapter.setReadOnly(readOnly);
        }
    }

    public void setUploadListener(OnImagesSelectedListener listener) {
        this.uploadListener = listener;
    }

    /**
     * 设置图片集（url 图片 + 本地图片）
     *
     * @param list 所有图片集合
     */
    public void setValue(List<ImageBean> list) {
        // The caller's entries are copied into imageBeans, which is cleared first, and the
        // caller's list object itself is not kept.
        imageBeans.clear();
        imageBeans.addAll(list);
        localMedias.clear();
        // Builds a matching LocalMedia per bean with the same id. The url becomes both the
        // original path and the path, and localPath becomes the compress path, so gallery
        // preselection and id-based delete line up with these beans.
        for (int i = 0; i < list.size(); i++) {
            ImageBean item = list.get(i);
            LocalMedia media = new LocalMedia();
            media.setId(item.getId());
            if (!TextUtils.isEmpty(item.getUrl())) {
                media.setOriginalPath(item.getUrl());
                media.setPath(item.getUrl());
            }
            if (!TextUtils.isEmpty(item.getLocalPath())) {
                media.setCompressPath(item.getLocalPath());
            }
            localMedias.add(media);
        }
        // The adapter is given the list again and fully refreshed.
        if (adapter != null) {
            adapter.setList(imageBeans);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Type 2 adds the address to the mark; any other value gives time and user name only.
     */
    public void setWaterMarkType(int waterMarkType) {
        this.waterMarkType = waterMarkType;
    }
}
