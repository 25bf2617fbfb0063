// Stand-in for MultiStatePage (com.zy.multistatepage, not served on Maven Central): one page state, which builds its own view.
package com.zy.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class MultiState {

    /** Builds the view shown while this state is active. */
    public abstract View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container);

    /** Called once the view from onCreateMultiStateView exists. */
    public abstract void onMultiStateViewCreate(View view);
}
