/*
 * Gives typed access to the activity_cons_list layout: a SmartRefreshListView, a
 * MeterBooksChooseTiltleView title, several containers and three text views. inflate creates the
 * tree unattached, optionally adds it to the parent and passes it to bind. bind looks up each
 * child by ID in a fixed order and throws a NullPointerException naming the first one absent, so
 * the constructor only runs once all nine children are found. The layout root is stored twice: as
 * rootView_, which getRoot returns, and as the public rootView field.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.widget.MeterBooksChooseTiltleView;

public final class ActivityConsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SmartRefreshListView consList;

  @NonNull
  public final View owefeeLine;

  @NonNull
  public final RelativeLayout rlOwefeeCons;

  /**
   * This is the layout root itself, the same object getRoot returns, not a child found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sectLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final MeterBooksChooseTiltleView titleView;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOwefeeTotal;

  @NonNull
  public final TextView tvSection;

  /**
   * Private; only bind calls it, passing the root twice, once for each of the two root fields.
   */
  private ActivityConsListBinding(@NonNull LinearLayout rootView_,
      @NonNull SmartRefreshListView consList, @NonNull View owefeeLine,
      @NonNull RelativeLayout rlOwefeeCons, @NonNull LinearLayout rootView,
      @NonNull LinearLayout sectLayout, @NonNull LinearLayout selectLayout,
      @NonNull MeterBooksChooseTiltleView titleView, @NonNull TextView tvFilter,
      @NonNull TextView tvOwefeeTotal, @NonNull TextView tvSection) {
    this.rootView_ = rootView_;
    this.consList = consList;
    this.owefeeLine = owefeeLine;
    this.rlOwefeeCons = rlOwefeeCons;
    this.rootView = rootView;
    this.sectLayout = sectLayout;
    this.selectLayout = selectLayout;
    this.titleView = titleView;
    this.tvFilter = tvFilter;
    this.tvOwefeeTotal = tvOwefeeTotal;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityConsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.cons_list;
      SmartRefreshListView consList = ViewBindings.findChildViewById(rootView, id);
      if (consList == null) {
        break missingId;
      }

      id = R.id.owefee_line;
      View owefeeLine = ViewBindings.findChildViewById(rootView, id);
      if (owefeeLine == null) {
        break missingId;
      }

      id = R.id.rl_owefee_cons;
      RelativeLayout rlOwefeeCons = ViewBindings.findChildViewById(rootView, id);
      if (rlOwefeeCons == null) {
        break missingId;
      }

      // The root is cast between the rl_owefee_cons and sectLayout lookups. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining six IDs are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sectLayout;
      LinearLayout sectLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectLayout == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      MeterBooksChooseTiltleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_owefee_total;
      TextView tvOwefeeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOwefeeTotal == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // rootView is cast a second time for the public rootView field, so both root fields refer to
      // one view.
      return new ActivityConsListBinding(rootView_, consList, owefeeLine, rlOwefeeCons,
          (LinearLayout) rootView, sectLayout, selectLayout, titleView, tvFilter, tvOwefeeTotal,
          tvSection);
    }
    // id names the failed lookup. For example, if tv_filter is absent, cons_list through
    // title_view have passed, the message names tv_filter, and tv_owefee_total and tv_section are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
