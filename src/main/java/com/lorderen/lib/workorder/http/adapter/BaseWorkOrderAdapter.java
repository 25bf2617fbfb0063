/*
 * Base for the work-order adapters. It keeps the view only through a weak reference, so a
 * destroyed activity can be collected; subclasses check isActivityAlive before each request.
 */
package com.lorderen.lib.workorder.http.adapter;

import mvp.BaseMvpView;

import java.lang.ref.WeakReference;

public abstract class BaseWorkOrderAdapter implements WorkOrderApi {

    public WeakReference<BaseMvpView> activityRef;
    /**
     * Page size that subclasses put in every list request.
     */
    public final int defaultPageSize = 10;

    public BaseWorkOrderAdapter(BaseMvpView activity) {
        activityRef = new WeakReference<>(activity);
    }

    public boolean isActivityAlive() {
        return activityRef!=null && activityRef.get()!=null;
    }

    public BaseMvpView getActivity() {
        if (activityRef==null) {
            return null;
        }
        // Returns null once the view has been collected.
        return activityRef.get();
    }
}
