/*
 * Gives typed access to the activity_meter_book_adjust layout: a LinearLayout root with a
 * BLButton, a SmartRefreshListView and an included title bar. inflate builds the tree unattached,
 * optionally adds it to the parent, and calls bind. bind looks up the button, the list and the
 * title bar in that order and throws a NullPointerException naming the first missing ID, so an
 * instance exists only when all three were found.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLButton;

public final class ActivityMeterBookAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnAdjust;

  @NonNull
  public final SmartRefreshListView consList;

  /**
   * Held as a nested TitleBarBinding made from the included view, not as the view itself.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  private ActivityMeterBookAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnAdjust, @NonNull SmartRefreshListView consList,
      @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnAdjust = btnAdjust;
    this.consList = consList;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterBookAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterBookAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent needs a non-null parent
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_meter_book_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterBookAdjustBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_adjust;
      BLButton btnAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjust == null) {
        break missingId;
      }

      id = R.id.cons_list;
      SmartRefreshListView consList = ViewBindings.findChildViewById(rootView, id);
      if (consList == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The title bar is looked up last, so its binding is made only after the button and list are
      // known to exist.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMeterBookAdjustBinding((LinearLayout) rootView, btnAdjust, consList,
          binding_includeTitleBar);
    }
    // For example, if btn_adjust is absent, cons_list and include_title_bar are never looked up,
    // and the message names btn_adjust in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
