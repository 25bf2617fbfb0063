/*
 * Gives typed access to the views of the view_navigation_bar layout, whose root is a
 * RelativeLayout. The layout holds four numbered tabs, each made of a RelativeLayout container, an
 * ImageView, a TextView label and a BLTextView badge, plus lyBottom and viewSpline. The inflate
 * overloads and bind work as in the other holders here: inflate, then look up all eighteen
 * required ids in a fixed order. The result is either a complete holder or a NullPointerException
 * that names the first missing id. Tabs are matched by the digit in their names, so index 2 in
 * ivTab2, tvTab2, tvBadge2 and llTab2 refers to the same tab.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.app.watermeter2.R;
import com.noober.background.view.BLTextView;

public final class ViewNavigationBarBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four icons are looked up first, so a layout missing an icon and a label reports the icon.
   */
  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  /**
   * The tab containers are RelativeLayout; a view with the ll_tab id but another class fails with
   * ClassCastException when assigned in bind, not with the missing-view error.
   */
  @NonNull
  public final RelativeLayout llTab1;

  @NonNull
  public final RelativeLayout llTab2;

  @NonNull
  public final RelativeLayout llTab3;

  @NonNull
  public final RelativeLayout llTab4;

  @NonNull
  public final LinearLayout lyBottom;

  /**
   * The badges must be BLTextView; a plain TextView with a tv_badge id passes the null check but
   * fails the typed assignment in bind.
   */
  @NonNull
  public final BLTextView tvBadge1;

  @NonNull
  public final BLTextView tvBadge2;

  @NonNull
  public final BLTextView tvBadge3;

  @NonNull
  public final BLTextView tvBadge4;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Typed as plain View, so any kind of view with the view_spline id satisfies bind.
   */
  @NonNull
  public final View viewSpline;

  /**
   * The constructor takes nineteen arguments in field order, and many share a type. Swapping two
   * of them, for example tvTab1 and tvTab2, still compiles but binds the wrong views, so keep this
   * list and the call in bind in step.
   */
  private ViewNavigationBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull ImageView ivTab4,
      @NonNull RelativeLayout llTab1, @NonNull RelativeLayout llTab2,
      @NonNull RelativeLayout llTab3, @NonNull RelativeLayout llTab4,
      @NonNull LinearLayout lyBottom, @NonNull BLTextView tvBadge1, @NonNull BLTextView tvBadge2,
      @NonNull BLTextView tvBadge3, @NonNull BLTextView tvBadge4, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull View viewSpline) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.lyBottom = lyBottom;
    this.tvBadge1 = tvBadge1;
    this.tvBadge2 = tvBadge2;
    this.tvBadge3 = tvBadge3;
    this.tvBadge4 = tvBadge4;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.viewSpline = viewSpline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below so that it
    // happens once.
    View root = inflater.inflate(R.layout.view_navigation_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Checked in declaration order, icons through view_spline, and the first null stops the
      // scan.
      id = R.id.iv_tab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab4;
      ImageView ivTab4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      RelativeLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      RelativeLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      RelativeLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      RelativeLayout llTab4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab4 == null) {
        break missingId;
      }

      // lyBottom is a LinearLayout; it sits between the tab containers and the badges in lookup
      // order, so its absence hides any later missing badge or label.
      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.tv_badge1;
      BLTextView tvBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge1 == null) {
        break missingId;
      }

      id = R.id.tv_badge2;
      BLTextView tvBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge2 == null) {
        break missingId;
      }

      id = R.id.tv_badge3;
      BLTextView tvBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge3 == null) {
        break missingId;
      }

      id = R.id.tv_badge4;
      BLTextView tvBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge4 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      // view_spline is the last lookup, so it is reported only when all seventeen earlier views
      // exist.
      id = R.id.view_spline;
      View viewSpline = ViewBindings.findChildViewById(rootView, id);
      if (viewSpline == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast still throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ViewNavigationBarBinding((RelativeLayout) rootView, ivTab1, ivTab2, ivTab3, ivTab4,
          llTab1, llTab2, llTab3, llTab4, lyBottom, tvBadge1, tvBadge2, tvBadge3, tvBadge4, tvTab1,
          tvTab2, tvTab3, tvTab4, viewSpline);
    }
    // The id held at the break is turned into a full name, for example
    // com.lorderen.app.watermeter2:id/tv_badge3, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
