/*
 * Binds the activity_cons_pay_detail layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which finds the title bar include and the pay detail list and returns
 * an immutable holder. Callers show getRoot and reach children through the public final fields,
 * with no further lookups.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.DetailListView;
import com.lorderen.lib.charge.R;

public final class ActivityConsPayDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding, so title bar children are reached through it rather than through a
   * View.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final DetailListView payDetailList;

  private ActivityConsPayDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull DetailListView payDetailList) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.payDetailList = payDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cons_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsPayDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.pay_detail_list;
      DetailListView payDetailList = ViewBindings.findChildViewById(rootView, id);
      if (payDetailList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityConsPayDetailBinding((LinearLayout) rootView, binding_includeTitleBar,
          payDetailList);
    }
    // Reached only by a break, so id names the failed lookup; a missing pay list gives a name
    // ending in id/pay_detail_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
