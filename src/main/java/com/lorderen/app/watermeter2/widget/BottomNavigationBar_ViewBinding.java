/*
 * Binds BottomNavigationBar's public fields to views found in the source view and routes clicks on
 * the four tab containers to target.onClick. unbind reverses both steps.
 */
package com.lorderen.app.watermeter2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorderen.app.watermeter2.R;

public class BottomNavigationBar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private BottomNavigationBar target;

  /**
   * The container views are kept so unbind can remove the click listeners it installed.
   */
  private View tab1ClickView;

  private View tab2ClickView;

  private View tab3ClickView;

  private View tab4ClickView;

  @UiThread
  public BottomNavigationBar_ViewBinding(BottomNavigationBar target) {
    // The bar is its own source view, because initViews inflates the layout into it.
    this(target, target);
  }

  @UiThread
  public BottomNavigationBar_ViewBinding(final BottomNavigationBar target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted description names the
    // field in that error.
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvBadge1 = Utils.findRequiredViewAsType(source, R.id.tv_badge1, "field 'tvBadge1'", TextView.class);
    // Found and then cast as separate steps, because the same container also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onClick'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", RelativeLayout.class);
    tab1ClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its debounce resets, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvBadge2 = Utils.findRequiredViewAsType(source, R.id.tv_badge2, "field 'tvBadge2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onClick'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", RelativeLayout.class);
    tab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.tvBadge3 = Utils.findRequiredViewAsType(source, R.id.tv_badge3, "field 'tvBadge3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onClick'");
    target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", RelativeLayout.class);
    tab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'ivTab4'", ImageView.class);
    target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    target.tvBadge4 = Utils.findRequiredViewAsType(source, R.id.tv_badge4, "field 'tvBadge4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onClick'");
    target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", RelativeLayout.class);
    tab4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomNavigationBar target = this.target;
    // A second unbind throws instead of failing partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTab1 = null;
    target.tvTab1 = null;
    target.tvBadge1 = null;
    target.llTab1 = null;
    target.ivTab2 = null;
    target.tvTab2 = null;
    target.tvBadge2 = null;
    target.llTab2 = null;
    target.ivTab3 = null;
    target.tvTab3 = null;
    target.tvBadge3 = null;
    target.llTab3 = null;
    target.ivTab4 = null;
    target.tvTab4 = null;
    target.tvBadge4 = null;
    target.llTab4 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the target.
    tab1ClickView.setOnClickListener(null);
    tab1ClickView = null;
    tab2ClickView.setOnClickListener(null);
    tab2ClickView = null;
    tab3ClickView.setOnClickListener(null);
    tab3ClickView = null;
    tab4ClickView.setOnClickListener(null);
    tab4ClickView = null;
  }
}
