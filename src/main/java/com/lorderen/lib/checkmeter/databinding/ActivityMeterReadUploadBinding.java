/*
 * Binds the activity_meter_read_upload layout: a select-all CheckBox and its LinearLayout, an
 * included title bar, a SmartRefreshLayout and a RecyclerView under a LinearLayout root. Both
 * inflate overloads inflate the layout without attaching it to the parent, then call bind. bind
 * looks up five children in a fixed order, reuses the root for llMeterUploadListRoot, and throws
 * an exception naming the first ID not found. All fields are final and are set once in the private
 * constructor.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.checkmeter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeterReadUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llAllSelect;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * the view up by ID.
   */
  @NonNull
  public final LinearLayout llMeterUploadListRoot;

  /**
   * Found as a descendant of the root, so the refresh layout sits inside the LinearLayout root and
   * is not the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView uploadList;

  private ActivityMeterReadUploadBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllSelect, @NonNull TitleBarBinding includeTitleBar,
      @NonNull LinearLayout llAllSelect, @NonNull LinearLayout llMeterUploadListRoot,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView uploadList) {
    this.rootView = rootView;
    this.cbAllSelect = cbAllSelect;
    this.includeTitleBar = includeTitleBar;
    this.llAllSelect = llAllSelect;
    this.llMeterUploadListRoot = llMeterUploadListRoot;
    this.smartRefreshLayout = smartRefreshLayout;
    this.uploadList = uploadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root; a non-null parent is still used
    // for layout params.
    View root = inflater.inflate(R.layout.activity_meter_read_upload, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // cb_all_select is checked first; id is updated before every lookup so a break leaves the
      // failing ID in it.
      id = R.id.cb_all_select;
      CheckBox cbAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // If TitleBarBinding.bind throws, the exception leaves this method before ll_all_select and
      // the later IDs are checked.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      // The root itself is this view, so it has no null check and cannot be reported missing; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llMeterUploadListRoot = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Last lookup; if upload_list is missing, id stays R.id.upload_list and the message names
      // it.
      id = R.id.upload_list;
      RecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as llMeterUploadListRoot.
      return new ActivityMeterReadUploadBinding((LinearLayout) rootView, cbAllSelect,
          binding_includeTitleBar, llAllSelect, llMeterUploadListRoot, smartRefreshLayout,
          uploadList);
    }
    // getResourceName turns the held ID into its full package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
