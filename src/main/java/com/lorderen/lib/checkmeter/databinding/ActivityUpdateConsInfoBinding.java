/*
 * Binds the activity_update_cons_info layout: a save button, a single-line form field, a text-area
 * form field and the shared title bar, all exposed as final non-null fields. inflate builds the
 * view tree and bind resolves each child by id, throwing if any is absent. A returned instance
 * therefore always has every field set. The root LinearLayout is kept private and reached through
 * getRoot.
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

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLButton;

public final class ActivityUpdateConsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnSave;

  @NonNull
  public final FormInputView formConsInfoItem;

  @NonNull
  public final FormTextAreaInputView formConsInfoItemTextarea;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  private ActivityUpdateConsInfoBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnSave,
      @NonNull FormInputView formConsInfoItem,
      @NonNull FormTextAreaInputView formConsInfoItemTextarea,
      @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.formConsInfoItem = formConsInfoItem;
    this.formConsInfoItemTextarea = formConsInfoItemTextarea;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateConsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation; the parent, if given, only shapes the layout
   * parameters. The view is added afterwards when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityUpdateConsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_cons_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateConsInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Every break follows an assignment, so id is always
    // set when the error path reads it.
    int id;
    missingId: {
      id = R.id.btnSave;
      BLButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.form_cons_info_item;
      FormInputView formConsInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (formConsInfoItem == null) {
        break missingId;
      }

      id = R.id.form_cons_info_item_textarea;
      FormTextAreaInputView formConsInfoItemTextarea = ViewBindings.findChildViewById(rootView, id);
      if (formConsInfoItemTextarea == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The title bar comes last in lookup order, so if it and an earlier view are both missing,
      // the error names the earlier one. Its inner views are resolved by TitleBarBinding.bind, not
      // here.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      return new ActivityUpdateConsInfoBinding((LinearLayout) rootView, btnSave, formConsInfoItem,
          formConsInfoItemTextarea, binding_includeTitleBar);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
