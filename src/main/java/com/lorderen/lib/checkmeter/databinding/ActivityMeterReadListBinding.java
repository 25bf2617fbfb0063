/*
 * Binds the activity_meter_read_list layout: a MagicIndicator, a MeterBooksChooseTiltleView and a
 * ViewPager2 under a LinearLayout root. Unlike the other list layouts shown, it has no included
 * title bar; titleView takes that place. Both inflate overloads pass the layout's detached root to
 * bind. bind checks the three IDs in order and either builds the binding or throws an exception
 * naming the first missing one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.widget.MeterBooksChooseTiltleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMeterReadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds a custom view looked up by ID as MeterBooksChooseTiltleView; if the view under that ID
   * has another type, the assignment in bind fails.
   */
  @NonNull
  public final MeterBooksChooseTiltleView titleView;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMeterReadListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull MeterBooksChooseTiltleView titleView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeterReadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and attachToParent false, so the caller must add the
    // root to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeterReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; adding to it happens separately, so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.activity_meter_read_list, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeterReadListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break carries the missing ID out of
      // the block.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.titleView;
      MeterBooksChooseTiltleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
      return new ActivityMeterReadListBinding((LinearLayout) rootView, magicIndicator, titleView,
          viewPager2);
    }
    // Example: if magicIndicator and titleView are found but viewPager2 is not, the message ends
    // with the name of R.id.viewPager2, in the form package:id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
