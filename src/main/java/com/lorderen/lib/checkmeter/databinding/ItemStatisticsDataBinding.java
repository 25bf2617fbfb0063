/*
 * Binds a statistics card whose BLLinearLayout root contains a CircleProgressView, a ProgressBar
 * and four TextViews, and exposes each as a final field. Construction goes through bind, called
 * directly with an existing root or through either inflate overload. bind looks up the six child
 * IDs one after another and throws on the first that is absent, so every field of a returned
 * binding is non-null.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.widget.CircleProgressView;
import com.noober.background.view.BLLinearLayout;

public final class ItemStatisticsDataBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView readNumTv;

  @NonNull
  public final CircleProgressView readProgress;

  @NonNull
  public final ProgressBar readProgress1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSectName;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so only bind can create an instance, and it does so only after all six lookups
   * succeed.
   */
  private ItemStatisticsDataBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView readNumTv, @NonNull CircleProgressView readProgress,
      @NonNull ProgressBar readProgress1, @NonNull TextView tvNum, @NonNull TextView tvSectName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.readNumTv = readNumTv;
    this.readProgress = readProgress;
    this.readProgress1 = readProgress1;
    this.tvNum = tvNum;
    this.tvSectName = tvSectName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsDataBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in a fixed order and share one id variable. If the first three succeed
    // and tv_num is missing, the break leaves id equal to R.id.tv_num and the exception names only
    // that view, even when later ones are missing too.
    missingId: {
      id = R.id.readNumTv;
      TextView readNumTv = ViewBindings.findChildViewById(rootView, id);
      if (readNumTv == null) {
        break missingId;
      }

      id = R.id.readProgress;
      CircleProgressView readProgress = ViewBindings.findChildViewById(rootView, id);
      if (readProgress == null) {
        break missingId;
      }

      id = R.id.readProgress1;
      ProgressBar readProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (readProgress1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sect_name;
      TextView tvSectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast succeeds only for a BLLinearLayout or a subclass of it; otherwise it throws
      // ClassCastException.
      return new ItemStatisticsDataBinding((BLLinearLayout) rootView, readNumTv, readProgress,
          readProgress1, tvNum, tvSectName, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStatisticsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout attributes, since they need a
    // parent to be resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
