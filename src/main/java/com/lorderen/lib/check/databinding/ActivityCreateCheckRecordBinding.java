/*
 * Wraps the create check record layout, which holds a `FragmentContainerView` and an included
 * title bar. `inflate` produces the tree from `activity_create_check_record` and delegates to
 * `bind`. `bind` finds both views, wraps the title bar in a `TitleBarBinding` and throws if either
 * is absent. The container is exposed only as a view; whatever fragment it holds is managed
 * outside this binding.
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
import com.lorderen.lib.check.R;

public final class ActivityCreateCheckRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView createFragment;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  private ActivityCreateCheckRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView createFragment, @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.createFragment = createFragment;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that this returns the layout's own root; the optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_create_check_record, parent, false);
    // `parent` must be non-null whenever `attachToParent` is true, as `addView` is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCheckRecordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // The lookups run container first, then title bar. `id` tracks the one being searched, so the
    // exception below names it.
    missingId: {
      id = R.id.create_fragment;
      FragmentContainerView createFragment = ViewBindings.findChildViewById(rootView, id);
      if (createFragment == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included layout is rebound as its own binding, so its children are never looked up
      // here.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      return new ActivityCreateCheckRecordBinding((LinearLayout) rootView, createFragment,
          binding_includeTitleBar);
    }
    // `getResourceName` turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
