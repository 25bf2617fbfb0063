/*
 * Holds the views of the random check layout: a `FragmentContainerView`, three `FormInputView`
 * fields and the included title bar. `inflate` creates the tree from `activity_random_check`,
 * optionally adds it to a parent, and passes the root to `bind`. `bind` looks up the five views in
 * a fixed order and either constructs the binding from all of them or throws. No field can be null
 * after construction, so callers may use every field without checks.
 */
package com.lorderen.lib.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.databinding.TitleBarBinding;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.check.R;

public final class ActivityRandomCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView createFragment;

  @NonNull
  public final FormInputView formInputConsAddress;

  @NonNull
  public final FormInputView formInputConsName;

  @NonNull
  public final FormInputView formInputConsNo;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  private ActivityRandomCheckBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView createFragment,
      @NonNull FormInputView formInputConsAddress, @NonNull FormInputView formInputConsName,
      @NonNull FormInputView formInputConsNo, @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.createFragment = createFragment;
    this.formInputConsAddress = formInputConsAddress;
    this.formInputConsName = formInputConsName;
    this.formInputConsNo = formInputConsNo;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the inflated root, not the parent, comes back. Attaching is done by
    // the explicit `addView` call.
    View root = inflater.inflate(R.layout.activity_random_check, parent, false);
    // When this is true, `parent` must be supplied, or `addView` is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomCheckBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Before each lookup `id` is set to the view being sought, so a break carries out the id of
    // the first view that is absent. The order is container, address, name, number, then title
    // bar.
    missingId: {
      id = R.id.create_fragment;
      FragmentContainerView createFragment = ViewBindings.findChildViewById(rootView, id);
      if (createFragment == null) {
        break missingId;
      }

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

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped as a nested binding; its inner views are bound there, not in this
      // method.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // The root is cast, so the layout's top element must be a `LinearLayout`.
      return new ActivityRandomCheckBinding((LinearLayout) rootView, createFragment,
          formInputConsAddress, formInputConsName, formInputConsNo, binding_includeTitleBar);
    }
    // This runs only after a break, with `id` still holding the missing view's id, which is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
