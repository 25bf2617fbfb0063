/*
 * Wraps the item_meter_book_download layout, a LinearLayout root with three TextViews, and exposes
 * each as a final field. Both inflate overloads read the layout and give its root to bind. bind
 * looks up the three views by ID, in the order written, and either returns a binding built through
 * the private constructor or throws, naming the first ID it could not find.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.checkmeter.R;

public final class ItemMeterBookDownloadBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMeterBookDownloadStatus;

  @NonNull
  public final TextView tvMeterBookName;

  @NonNull
  public final TextView tvMeterBookSize;

  private ItemMeterBookDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMeterBookDownloadStatus, @NonNull TextView tvMeterBookName,
      @NonNull TextView tvMeterBookSize) {
    this.rootView = rootView;
    this.tvMeterBookDownloadStatus = tvMeterBookDownloadStatus;
    this.tvMeterBookName = tvMeterBookName;
    this.tvMeterBookSize = tvMeterBookSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeterBookDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterBookDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than parent, which bind
    // needs, and parent still supplies layout params. Attaching is done by hand below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_meter_book_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterBookDownloadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report the ID that was not found.
    int id;
    // id is overwritten before each lookup, so after a break it names the first absent view. For
    // example, a missing tv_meter_book_name is reported even when tv_meter_book_size is also
    // absent.
    missingId: {
      id = R.id.tv_meter_book_download_status;
      TextView tvMeterBookDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterBookDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_meter_book_name;
      TextView tvMeterBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterBookName == null) {
        break missingId;
      }

      id = R.id.tv_meter_book_size;
      TextView tvMeterBookSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterBookSize == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ItemMeterBookDownloadBinding((LinearLayout) rootView, tvMeterBookDownloadStatus,
          tvMeterBookName, tvMeterBookSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
