/*
 * Pairs the record fragment with its presenter. The presenter is a Slot holding the View and
 * receives the built request, the chosen images and the random flag.
 */
package com.lorderen.lib.check.ui.create;

import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.check.bean.request.AddInspectRequest;
import mvp.BaseMvpView;
import util.slot.Slot;

import java.util.List;

public interface CreateCheckRecordContract {
    interface Presenter extends Slot<View> {
        void submitRecord(AddInspectRequest bean, List<ImageBean> data, boolean isRandom);
    }

    interface View extends BaseMvpView {
    }
}
