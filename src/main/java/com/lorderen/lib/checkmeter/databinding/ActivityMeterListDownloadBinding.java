/*
 * Binds the activity_meter_list_download layout: an included title bar and a RecyclerView under a
 * LinearLayout root, exposed as final fields. Both inflate overloads inflate the layout without
 * attaching it to the parent, then pass its root to bind. bind checks the two children it looks
 * up, in order, and throws an exception naming the first ID that is missing. The root is stored
 * twice, as rootView and as lyListMeterRoot.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.checkmeter.R;

public final class ActivityMeterListDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * Refers to the same object as rootView, because bind takes this view from the root itself
   * instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout lyListMeterRoot;

  @NonNull
  public final RecyclerView meterBookList;

  private ActivityMeterListDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull LinearLayout lyListMeterRoot,
      @NonNull RecyclerView meterBookList) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.lyListMeterRoot = lyListMeterRoot;
    this.meterBookList = meterBookList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterListDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterListDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so the value passed to
    // bind is always the layout's root.
    View root = inflater.inflate(R.layout.activity_meter_list_download, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterListDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the missing ID in it for the message.
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // No lookup or null check is needed because the root itself is this view, so it cannot be
      // missing; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lyListMeterRoot = (LinearLayout) rootView;

      // Runs only after the title bar was found; if meter_book_list is missing, id stays
      // R.id.meter_book_list for the message below.
      id = R.id.meter_book_list;
      RecyclerView meterBookList = ViewBindings.findChildViewById(rootView, id);
      if (meterBookList == null) {
        break missingId;
      }

      return new ActivityMeterListDownloadBinding((LinearLayout) rootView, binding_includeTitleBar,
          lyListMeterRoot, meterBookList);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
