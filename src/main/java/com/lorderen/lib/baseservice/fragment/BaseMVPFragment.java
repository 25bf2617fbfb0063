/*
 * Adds a presenter of type T to BaseMVCFragment. The subclass creates it in initPresenter, and it
 * receives this fragment before the base class runs initView and loadData. It is cleared and
 * dropped when the view is destroyed.
 */
package com.lorderen.lib.baseservice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.slot.Slot;

public abstract class BaseMVPFragment <T extends Slot> extends BaseMVCFragment {

    public T mPresenter;

    public abstract void initPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.clear();
            mPresenter = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initPresenter();
        if (mPresenter != null) {
            mPresenter.setValue(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

}
