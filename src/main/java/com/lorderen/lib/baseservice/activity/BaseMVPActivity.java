/*
 * Adds a presenter to the base activity: initPresenter runs before the base onCreate, so
 * mPresenter is built and handed this activity through setValue before initView and loadData run.
 * onDestroy clears and drops it after the base teardown.
 */
package com.lorderen.lib.baseservice.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import util.slot.Slot;

/**
 * MVPActivity
 */
public abstract class BaseMVPActivity<T extends Slot> extends BaseMVCActivity {
    public T mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        initPresenter();
        if (mPresenter != null) {
            mPresenter.setValue(this);
        }
        super.onCreate(savedInstanceState);
    }

    public abstract void initPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.clear();
            mPresenter = null;
        }
    }
}
