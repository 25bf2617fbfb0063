/*
 * Gives typed access to the four required children of the view_user_privacy layout: two BLButton
 * views and two text views under a BLLinearLayout root. inflate builds the view tree and hands it
 * to bind. bind checks the ids in order and returns a complete holder or throws
 * NullPointerException naming the first missing one.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ViewUserPrivacyBinding implements ViewBinding {
  /**
   * getRoot returns this narrowed to BLLinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnAgreeContinue;

  @NonNull
  public final BLButton btnDisagree;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind with four checked, non-null views.
   */
  private ViewUserPrivacyBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLButton btnAgreeContinue, @NonNull BLButton btnDisagree,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgreeContinue = btnAgreeContinue;
    this.btnDisagree = btnDisagree;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is never added twice; addView below does the attaching.
    View root = inflater.inflate(R.layout.view_user_privacy, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_agree_continue;
      BLButton btnAgreeContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeContinue == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      BLButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      // The ids tvMessage and tvTitle use camel case unlike the snake case ids above, so renaming
      // the layout ids means changing these references too.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BLLinearLayout, even with all four children
      // present.
      return new ViewUserPrivacyBinding((BLLinearLayout) rootView, btnAgreeContinue, btnDisagree,
          tvMessage, tvTitle);
    }
    // For example, a missing btn_disagree yields com.lorderen.app.watermeter2:id/btn_disagree in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
