/*
 * Adds a presenter of type T to the list activity. The subclass creates it in initPresenter, and
 * it is handed this activity before the base onCreate runs. After onDestroy it is cleared and
 * dropped.
 */
package com.lorderen.lib.baseservice.activity.commonlist;

import android.os.Bundle;

import androidx.annotation.Nullable;

import util.slot.Slot;

public abstract class SmartRefreshListMVPActivity<T extends Slot, E> extends SmartRefreshListMVCActivity<E> {

    public T mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        initPresenter();
        if(mPresenter != null) mPresenter.setValue(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mPresenter != null){
            mPresenter.clear();
            mPresenter = null;
        }
    }

    public abstract void initPresenter();

}
