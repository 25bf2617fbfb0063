/*
 * Binds the fragment_msg_list layout, whose root is itself the SmartRefreshListView, so no child
 * lookup is needed. inflate builds the tree and bind wraps it, exposing the same object through
 * both getRoot and msgList.
 */
package com.lorderen.app.watermeter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.watermeter2.R;
import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;

public final class FragmentMsgListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshListView rootView;

  @NonNull
  public final SmartRefreshListView msgList;

  private FragmentMsgListBinding(@NonNull SmartRefreshListView rootView,
      @NonNull SmartRefreshListView msgList) {
    this.rootView = rootView;
    this.msgList = msgList;
  }

  @Override
  @NonNull
  public SmartRefreshListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only check and it
    // is reported under the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // msgList and rootView are the same view; a root that is not a SmartRefreshListView fails this
    // cast.
    SmartRefreshListView msgList = (SmartRefreshListView) rootView;

    return new FragmentMsgListBinding((SmartRefreshListView) rootView, msgList);
  }
}
