// Stand-in for MultiStatePage (com.zy.multistatepage, not served on Maven Central): a container holding the target view and showing one state view over it.
package com.zy.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zy.multistatepage.state.SuccessState;

public class MultiStateContainer extends FrameLayout {

    private final View targetView;
    private View stateView;

    public MultiStateContainer(Context context, View targetView) {
        super(context);
        this.targetView = targetView;
    }

    public View getTargetView() {
        return targetView;
    }

    public void show(MultiState state) {
        show(state, false, null);
    }

    /**
     * The state's view replaces the previous state view
     * and the target is hidden; SuccessState shows the target again. The listener gets the state
     * once its view is built. No animation is played.
     */
    public <T extends MultiState> void show(T state, boolean enableAnimator, OnNotifyListener<T> listener) {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        if (state instanceof SuccessState) {
            targetView.setVisibility(VISIBLE);
        } else {
            View view = state.onCreateMultiStateView(getContext(), LayoutInflater.from(getContext()), this);
            state.onMultiStateViewCreate(view);
            targetView.setVisibility(INVISIBLE);
            stateView = view;
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (listener != null) {
            listener.onNotify(state);
        }
    }
}
