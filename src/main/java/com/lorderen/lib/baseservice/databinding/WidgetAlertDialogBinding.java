/*
 * Binds the widget_alert_dialog layout, whose root is a BLLinearLayout, to typed fields for the
 * Buttons btnCancel and btnOk and the TextViews tvContent and tvTitle. Either inflate overload
 * inflates the layout and delegates to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first missing one. getRoot returns the BLLinearLayout type, so
 * callers get that subclass without a cast.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.noober.background.view.BLLinearLayout;

public final class WidgetAlertDialogBinding implements ViewBinding {
  /**
   * Typed as BLLinearLayout, not LinearLayout; bind casts the root to it, so the layout's root
   * must be that class.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WidgetAlertDialogBinding(@NonNull BLLinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent only when attachToParent is true; a
    // null parent is allowed only with false.
    View root = inflater.inflate(R.layout.widget_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAlertDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // Order of checks is btn_cancel, btn_ok, tv_content, tv_title; the first null stops the
      // search.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to BLLinearLayout throws ClassCastException when the inflated root is another
      // view type.
      return new WidgetAlertDialogBinding((BLLinearLayout) rootView, btnCancel, btnOk, tvContent,
          tvTitle);
    }
    // For example, if only tv_content is absent, id holds R.id.tv_content and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
