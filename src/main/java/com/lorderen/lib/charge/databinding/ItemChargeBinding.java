/*
 * Binds a charge list row: a pay type icon, date, amount, name, pay type and error texts, and a
 * BLTextView labelled printer, under a BLLinearLayout root. inflate hands the inflated root to
 * bind, which resolves the seven children by id in a fixed order. bind builds the instance only
 * when all seven are present. On the first missing id it throws a NullPointerException carrying
 * that id's resource name.
 */
package com.lorderen.lib.charge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorderen.lib.charge.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ItemChargeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivPayTypeIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final BLTextView tvPrinter;

  @NonNull
  public final TextView tvPtError;

  private ItemChargeBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView ivPayTypeIcon,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPayType, @NonNull BLTextView tvPrinter, @NonNull TextView tvPtError) {
    this.rootView = rootView;
    this.ivPayTypeIcon = ivPayTypeIcon;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvPrinter = tvPrinter;
    this.tvPtError = tvPtError;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view.
    missingId: {
      id = R.id.ivPayTypeIcon;
      ImageView ivPayTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPrinter;
      // Assigning the generic result to BLTextView inserts a cast, so a view with this id of
      // another type throws ClassCastException here, not a missing-view error.
      BLTextView tvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinter == null) {
        break missingId;
      }

      id = R.id.tvPtError;
      TextView tvPtError = ViewBindings.findChildViewById(rootView, id);
      if (tvPtError == null) {
        break missingId;
      }

      // Requires the layout root to be a BLLinearLayout, otherwise ClassCastException after all
      // lookups succeed.
      return new ItemChargeBinding((BLLinearLayout) rootView, ivPayTypeIcon, tvDate, tvMoney,
          tvName, tvPayType, tvPrinter, tvPtError);
    }
    // Reached only through a break; for example, a missing tvName leaves id at R.id.tvName, which
    // becomes the reported resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
