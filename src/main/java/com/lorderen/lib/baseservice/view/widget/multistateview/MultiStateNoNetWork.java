/*
 * Supplies the no-network page for a multi-state container: inflates multi_no_network and routes
 * taps on its retry view to an optional listener. Its retry handling matches the error state but
 * uses its own RetryListener type.
 */
package com.lorderen.lib.baseservice.view.widget.multistateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.R;
import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

/**
 * 页面多状态更改布局
 */

public class MultiStateNoNetWork extends MultiState {

    private RetryListener retry;

    public interface RetryListener {
        void onRetry();
    }

    @NonNull
    @Override
    public View onCreateMultiStateView(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull MultiStateContainer container) {
        return inflater.inflate(R.layout.multi_no_network, container, false);
    }

    @Override
    public void onMultiStateViewCreate(@NonNull View view) {
        View tv = view.findViewById(R.id.tvRetry);
        // The field is read at click time, so the most recent retry() setting wins and a null
        // listener makes the tap do nothing.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retry != null) {
                    retry.onRetry();
                }
            }
        });
    }

    public void retry(RetryListener retry) {
        this.retry = retry;
    }
}
