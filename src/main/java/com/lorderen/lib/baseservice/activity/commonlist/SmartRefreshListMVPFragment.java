/*
 * Adds a presenter of type T to the list fragment, tied to the view's lifetime. It is created and
 * handed this fragment before the base onViewCreated runs, then cleared and nulled after
 * onDestroyView, so each new view gets a fresh presenter.
 */
package com.lorderen.lib.baseservice.activity.commonlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import util.slot.Slot;

public abstract class SmartRefreshListMVPFragment<T extends Slot, E> extends SmartRefreshListMVCFragment<E> {

    public T mPresenter;

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        initPresenter();
        if(mPresenter != null) mPresenter.setValue(this);
        super.onViewCreated(root, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mPresenter != null){
            mPresenter.clear();
            mPresenter = null;
        }
    }

    public abstract void initPresenter();

}
