/*
 * Gives typed access to the views of the dialog_cons_search layout, whose top view is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind finds six children by id, two
 * buttons, a content container and three FormInputView fields, in a fixed order. It also exposes
 * the root itself as dialogSearchView. If any lookup fails, bind throws and names the first id not
 * found, so callers never receive a partly filled binding.
 */
package com.lorderen.lib.baseservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.noober.background.view.BLButton;

public final class DialogConsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnReset;

  @NonNull
  public final BLButton btnSearch;

  @NonNull
  public final LinearLayout dialogSearchContent;

  /**
   * This refers to the same object as rootView, so it is the whole dialog rather than a child of
   * it.
   */
  @NonNull
  public final LinearLayout dialogSearchView;

  @NonNull
  public final FormInputView formInputConsAddress;

  @NonNull
  public final FormInputView formInputConsName;

  @NonNull
  public final FormInputView formInputConsNo;

  private DialogConsSearchBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnReset,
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
    // Returns the top LinearLayout, which is also held in dialogSearchView.
    return rootView;
  }

  @NonNull
  public static DialogConsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params and addView does the
    // attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cons_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming the failing view. The order is btn_reset,
    // btn_search, dialog_search_content, then the address, name and number inputs. For example, if
    // both btn_search and form_input_cons_no are absent, only btn_search is reported.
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

      // The root is cast rather than looked up, so dialogSearchView can never be a missing id. If
      // the root is not a LinearLayout, this cast throws ClassCastException.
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

      // The root appears here twice, once as rootView and once as dialogSearchView.
      return new DialogConsSearchBinding((LinearLayout) rootView, btnReset, btnSearch,
          dialogSearchContent, dialogSearchView, formInputConsAddress, formInputConsName,
          formInputConsNo);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
