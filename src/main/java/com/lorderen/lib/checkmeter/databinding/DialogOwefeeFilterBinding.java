/*
 * Binds the dialog_owefee_filter layout and exposes two buttons, two edit texts, two radio groups,
 * six radio buttons and three linear layouts, one of which is the root. bind resolves fourteen
 * children by id in a fixed order and only then calls the private constructor, so no field is ever
 * null. The first absent id ends the search and is reported by resource name in a
 * NullPointerException. Which radio button sits in which group is set by the layout, not by this
 * class; the fields are flat references.
 */
package com.lorderen.lib.checkmeter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.checkmeter.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

/**
 * Holds references only. Reading the edit texts or the checked radio buttons is left to whoever
 * owns the binding.
 */
public final class DialogOwefeeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnReset;

  @NonNull
  public final BLButton btnSearch;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * Same view as rootView, assigned from the root in bind without an id lookup.
   */
  @NonNull
  public final LinearLayout dialogOwefeeFilterView;

  @NonNull
  public final BLEditText maxOweFeeEt;

  @NonNull
  public final BLEditText minOweFeeEt;

  @NonNull
  public final LinearLayout owefeeRange;

  @NonNull
  public final RadioButton payAllRB;

  @NonNull
  public final RadioButton payDontOweRB;

  @NonNull
  public final RadioButton payOweRB;

  /**
   * The two RadioGroup fields are looked up independently of the RadioButton fields. Nothing here
   * ties a group to its buttons beyond the shared view tree.
   */
  @NonNull
  public final RadioGroup payStatusRG;

  @NonNull
  public final RadioButton rb200400;

  @NonNull
  public final RadioButton rbAbove400;

  @NonNull
  public final RadioButton rbBelow200;

  @NonNull
  public final RadioGroup rgArrearage;

  private DialogOwefeeFilterBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnReset,
      @NonNull BLButton btnSearch, @NonNull LinearLayout dialogContent,
      @NonNull LinearLayout dialogOwefeeFilterView, @NonNull BLEditText maxOweFeeEt,
      @NonNull BLEditText minOweFeeEt, @NonNull LinearLayout owefeeRange,
      @NonNull RadioButton payAllRB, @NonNull RadioButton payDontOweRB,
      @NonNull RadioButton payOweRB, @NonNull RadioGroup payStatusRG, @NonNull RadioButton rb200400,
      @NonNull RadioButton rbAbove400, @NonNull RadioButton rbBelow200,
      @NonNull RadioGroup rgArrearage) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.dialogContent = dialogContent;
    this.dialogOwefeeFilterView = dialogOwefeeFilterView;
    this.maxOweFeeEt = maxOweFeeEt;
    this.minOweFeeEt = minOweFeeEt;
    this.owefeeRange = owefeeRange;
    this.payAllRB = payAllRB;
    this.payDontOweRB = payDontOweRB;
    this.payOweRB = payOweRB;
    this.payStatusRG = payStatusRG;
    this.rb200400 = rb200400;
    this.rbAbove400 = rbAbove400;
    this.rbBelow200 = rbBelow200;
    this.rgArrearage = rgArrearage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwefeeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToParent false, and the view is added by hand only when
   * asked. Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static DialogOwefeeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_owefee_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwefeeFilterBinding bind(@NonNull View rootView) {
    // Every break sits right after id is assigned, so the error path after the block always reads
    // the id of the lookup that failed.
    int id;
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

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Uses the root directly without checking an id. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      LinearLayout dialogOwefeeFilterView = (LinearLayout) rootView;

      id = R.id.maxOweFeeEt;
      BLEditText maxOweFeeEt = ViewBindings.findChildViewById(rootView, id);
      if (maxOweFeeEt == null) {
        break missingId;
      }

      id = R.id.minOweFeeEt;
      BLEditText minOweFeeEt = ViewBindings.findChildViewById(rootView, id);
      if (minOweFeeEt == null) {
        break missingId;
      }

      id = R.id.owefee_range;
      LinearLayout owefeeRange = ViewBindings.findChildViewById(rootView, id);
      if (owefeeRange == null) {
        break missingId;
      }

      id = R.id.payAllRB;
      RadioButton payAllRB = ViewBindings.findChildViewById(rootView, id);
      if (payAllRB == null) {
        break missingId;
      }

      id = R.id.payDontOweRB;
      RadioButton payDontOweRB = ViewBindings.findChildViewById(rootView, id);
      if (payDontOweRB == null) {
        break missingId;
      }

      id = R.id.payOweRB;
      RadioButton payOweRB = ViewBindings.findChildViewById(rootView, id);
      if (payOweRB == null) {
        break missingId;
      }

      id = R.id.payStatusRG;
      RadioGroup payStatusRG = ViewBindings.findChildViewById(rootView, id);
      if (payStatusRG == null) {
        break missingId;
      }

      id = R.id.rb_200_400;
      RadioButton rb200400 = ViewBindings.findChildViewById(rootView, id);
      if (rb200400 == null) {
        break missingId;
      }

      id = R.id.rb_above_400;
      RadioButton rbAbove400 = ViewBindings.findChildViewById(rootView, id);
      if (rbAbove400 == null) {
        break missingId;
      }

      id = R.id.rb_below_200;
      RadioButton rbBelow200 = ViewBindings.findChildViewById(rootView, id);
      if (rbBelow200 == null) {
        break missingId;
      }

      // With all fourteen lookups in sequence, a layout missing both btn_reset and rg_arrearage
      // reports only btn_reset, because the search stops at the first null.
      id = R.id.rg_arrearage;
      RadioGroup rgArrearage = ViewBindings.findChildViewById(rootView, id);
      if (rgArrearage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Reordering one without the other would
      // still compile yet swap same-typed views, such as the two BLButtons, the two BLEditTexts or
      // the six RadioButtons.
      return new DialogOwefeeFilterBinding((LinearLayout) rootView, btnReset, btnSearch,
          dialogContent, dialogOwefeeFilterView, maxOweFeeEt, minOweFeeEt, owefeeRange, payAllRB,
          payDontOweRB, payOweRB, payStatusRG, rb200400, rbAbove400, rbBelow200, rgArrearage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
