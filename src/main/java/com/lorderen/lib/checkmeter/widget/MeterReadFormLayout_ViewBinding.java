/*
 * Connects MeterReadFormLayout's annotated fields and handlers to the views of its inflated
 * layout; ButterKnife.bind in the layout's constructor finds this class by the target's name. The
 * constructor looks up every field by id. It attaches debounced click listeners that all lead to
 * the single onClick, and text watchers that lead to the two text handlers. Views that carry a
 * listener, and the watchers themselves, are kept in fields so that unbind can detach exactly
 * those listeners and then null every target field.
 */
package com.lorderen.lib.checkmeter.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;
import com.lorderen.lib.checkmeter.R;

public class MeterReadFormLayout_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private MeterReadFormLayout target;

  /**
   * This and the other view fields below are held only so unbind can remove their listeners later.
   */
  private View remarkView;

  private View excptypeView;

  private View currentNumberView;

  /**
   * removeTextChangedListener needs the same watcher instance that was added, so it is kept.
   */
  private TextWatcher currentNumberWatcher;

  private View changeBtnView;

  private View changeRqView;

  private TextWatcher changeRqWatcher;

  @UiThread
  public MeterReadFormLayout_ViewBinding(MeterReadFormLayout target) {
    // Uses the layout itself as the root for every view lookup.
    this(target, target);
  }

  @UiThread
  public MeterReadFormLayout_ViewBinding(final MeterReadFormLayout target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout or the view has a different
    // type, so the layout file and these fields must stay in step.
    target.tv_meter_no = Utils.findRequiredViewAsType(source, R.id.tv_meter_no, "field 'tv_meter_no'", TextView.class);
    target.tv_water_type = Utils.findRequiredViewAsType(source, R.id.tv_water_type, "field 'tv_water_type'", FormTextView.class);
    target.tv_last_number = Utils.findRequiredViewAsType(source, R.id.tv_last_number, "field 'tv_last_number'", FormTextView.class);
    target.lastReadPqTv = Utils.findRequiredViewAsType(source, R.id.lastReadPqTv, "field 'lastReadPqTv'", FormTextView.class);
    target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", FormTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", FormTextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_meter_remark, "field 'tv_meter_remark' and method 'onClick'");
    target.tv_meter_remark = Utils.castView(view, R.id.tv_meter_remark, "field 'tv_meter_remark'", FormTextView.class);
    remarkView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap does not toggle the sign twice or open the remark screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_excpType = Utils.findRequiredViewAsType(source, R.id.tv_excpType, "field 'tv_excpType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_excptype, "field 'iv_change_excptype' and method 'onClick'");
    target.iv_change_excptype = Utils.castView(view, R.id.iv_change_excptype, "field 'iv_change_excptype'", ImageView.class);
    excptypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_meter_digits = Utils.findRequiredViewAsType(source, R.id.tv_meter_digits, "field 'tv_meter_digits'", FormTextView.class);
    target.tv_run_factor = Utils.findRequiredViewAsType(source, R.id.tv_run_factor, "field 'tv_run_factor'", FormTextView.class);
    view = Utils.findRequiredView(source, R.id.edt_current_number, "field 'edt_current_number' and method 'onReadTextChanged'");
    target.edt_current_number = Utils.castView(view, R.id.edt_current_number, "field 'edt_current_number'", EditText.class);
    currentNumberView = view;
    // Only onTextChanged forwards, passing text, start, before and count through unchanged. The
    // other two callbacks do nothing.
    currentNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onReadTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(currentNumberWatcher);
    target.tv_used_number = Utils.findRequiredViewAsType(source, R.id.tv_used_number, "field 'tv_used_number'", FormTextView.class);
    view = Utils.findRequiredView(source, R.id.changeBtn, "field 'changeBtn' and method 'onClick'");
    target.changeBtn = Utils.castView(view, R.id.changeBtn, "field 'changeBtn'", Button.class);
    changeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeRqEt, "field 'changeRqEt' and method 'onAdjustTextChanged'");
    target.changeRqEt = Utils.castView(view, R.id.changeRqEt, "field 'changeRqEt'", EditText.class);
    changeRqView = view;
    // Same arrangement as the reading field: each change to the adjustment text reaches
    // onAdjustTextChanged.
    changeRqWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAdjustTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(changeRqWatcher);
    target.ll_change = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'll_change'", LinearLayout.class);
    target.adjustRqTv = Utils.findRequiredViewAsType(source, R.id.adjRqTv, "field 'adjustRqTv'", FormTextView.class);
    target.approveCodeTv = Utils.findRequiredViewAsType(source, R.id.approveCodeTv, "field 'approveCodeTv'", FormTextView.class);
    target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", EditText.class);
    target.select_iv_meter_pic = Utils.findRequiredViewAsType(source, R.id.select_iv_meter_pic, "field 'select_iv_meter_pic'", SelectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterReadFormLayout target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are released, so even if a later step fails, the
    // bindings already count as released.
    this.target = null;

    // Nulling the fields drops the layout's references to its child views.
    target.tv_meter_no = null;
    target.tv_water_type = null;
    target.tv_last_number = null;
    target.lastReadPqTv = null;
    target.tv_last_time = null;
    target.tv_price = null;
    target.tv_meter_remark = null;
    target.tv_excpType = null;
    target.iv_change_excptype = null;
    target.tv_meter_digits = null;
    target.tv_run_factor = null;
    target.edt_current_number = null;
    target.tv_used_number = null;
    target.changeBtn = null;
    target.changeRqEt = null;
    target.ll_change = null;
    target.adjustRqTv = null;
    target.approveCodeTv = null;
    target.edt_remark = null;
    target.select_iv_meter_pic = null;

    // Listeners are removed so that no view can call back into a target that has been released.
    remarkView.setOnClickListener(null);
    remarkView = null;
    excptypeView.setOnClickListener(null);
    excptypeView = null;
    ((TextView) currentNumberView).removeTextChangedListener(currentNumberWatcher);
    // After its watcher is removed, the view and the watcher are both dropped.
    currentNumberWatcher = null;
    currentNumberView = null;
    changeBtnView.setOnClickListener(null);
    changeBtnView = null;
    ((TextView) changeRqView).removeTextChangedListener(changeRqWatcher);
    changeRqWatcher = null;
    changeRqView = null;
  }
}
