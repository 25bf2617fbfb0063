// Stand-in for MultiStatePage (com.zy.multistatepage, not served on Maven Central): MultiStatePage, which wraps a view in a MultiStateContainer.
package com.zy.multistatepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class MultiStatePage {

    private MultiStatePage() {
    }

    /** Wraps the activity's content view (the first child of android.R.id.content). */
    public static MultiStateContainer bindMultiState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bindMultiState(content.getChildAt(0));
    }

    /**
     * Wraps the target view. A target with a parent is replaced there by the container, at the
     * same index and with the same layout params; a target without one is only wrapped.
     */
    public static MultiStateContainer bindMultiState(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        MultiStateContainer container = new MultiStateContainer(target.getContext(), target);
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(container, index, params);
        }
        container.addView(target, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }
}
