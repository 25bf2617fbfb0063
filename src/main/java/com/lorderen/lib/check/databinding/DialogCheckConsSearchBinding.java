/*
 * Binds the consumer search dialog layout: reset and search buttons, a content container, three
 * `FormInputView` fields and the root itself. `inflate` builds the tree from
 * `dialog_check_cons_search` and routes it through `bind`. `bind` looks up each child by id and
 * throws on the first one not found. Unlike the other children, `dialogSearchView` is the root
 * `LinearLayout` itself, so it and `getRoot()` return the same object.
 */
package com.lorderen.lib.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.check.R;
import com.noober.background.view.BLButton;

public final class DialogCheckConsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnReset;

  @NonNull
  public final BLButton btnSearch;

  /**
   * `dialogSearchContent` is a child `LinearLayout` found by id, distinct from the root.
   */
  @NonNull
  public final LinearLayout dialogSearchContent;

  /**
   * This is set to the root view in `bind`, not found by a separate lookup.
   */
  @NonNull
  public final LinearLayout dialogSearchView;

  @NonNull
  public final FormInputView formInputConsAddress;

  @NonNull
  public final FormInputView formInputConsName;

  @NonNull
  public final FormInputView formInputConsNo;

  private DialogCheckConsSearchBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnReset,
      @NonNull BLButton btnSearch, @NonNull LinearLayout dialogSearchContent,
      @NonNull LinearLayout dialogSearchView, @NonNull FormInputView formInputConsAddress,
      @NonNull FormInputView formInputConsName, @NonNull FormInputView formInputConsNo) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.dialogSearchContent = dialogSearchContent;
    this.dialogSearchView = dialogSearchView;
    this.formInputConsAddress = formInputConsAddress;
    this.formInputConsName = formInputConsName;
    this.formInputConsNo = formInputConsNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckConsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckConsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root; the parent, when given,
    // only determines layout params.
    View root = inflater.inflate(R.layout.dialog_check_cons_search, parent, false);
    // A true flag needs a non-null `parent`, because `addView` is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckConsSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // `id` is updated ahead of every lookup, so the exception below reports the first view
    // missing, in the order written here.
    missingId: {
      id = R.id.btn_reset;
      BLButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_search;
      BLButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dialog_search_content;
      LinearLayout dialogSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchContent == null) {
        break missingId;
      }

      // `ViewBindings.findChildViewById` searches only the root's children, never the root, so the
      // root's own id could not be found that way; the root is cast and reused instead. No `id`
      // change or null check is needed, because the root is already known.
      LinearLayout dialogSearchView = (LinearLayout) rootView;

      id = R.id.form_input_cons_address;
      FormInputView formInputConsAddress = ViewBindings.findChildViewById(rootView, id);
      if (formInputConsAddress == null) {
        break missingId;
      }

      id = R.id.form_input_cons_name;
      FormInputView formInputConsName = ViewBindings.findChildViewById(rootView, id);
      if (formInputConsName == null) {
        break missingId;
      }

      id = R.id.form_input_cons_no;
      FormInputView formInputConsNo = ViewBindings.findChildViewById(rootView, id);
      if (formInputConsNo == null) {
        break missingId;
      }

      // The same root object is passed twice, once as `rootView` and once as `dialogSearchView`.
      // The cast requires it to be a `LinearLayout`.
      return new DialogCheckConsSearchBinding((LinearLayout) rootView, btnReset, btnSearch,
          dialogSearchContent, dialogSearchView, formInputConsAddress, formInputConsName,
          formInputConsNo);
    }
    // The id that caused the break is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
