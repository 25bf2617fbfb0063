// Stand-in for MultiStatePage (com.zy.multistatepage, not served on Maven Central): the state that shows the wrapped content itself.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

public class SuccessState extends MultiState {

    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container) {
        return container.getTargetView();
    }

    @Override
    public void onMultiStateViewCreate(View view) {
    }
}
