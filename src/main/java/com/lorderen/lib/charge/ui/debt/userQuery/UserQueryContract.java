/*
 * Defines both sides of the query screen's lookups: the presenter fetches hot stations,
 * communities by station id and buildings by community id, and hands each list to the matching
 * view callback.
 */
package com.lorderen.lib.charge.ui.debt.userQuery;

import com.lorderen.lib.charge.bean.debt.response.BuildInfoBean;
import com.lorderen.lib.charge.bean.debt.response.CommunityBean;
import com.lorderen.lib.charge.bean.debt.response.HotStationBean;
import mvp.BaseMvpView;
import util.slot.Slot;

import java.util.List;

public interface UserQueryContract {
    interface View2 extends BaseMvpView {
        void onGetHotStationList(List<HotStationBean> result);

        void onGetCommunityList(List<CommunityBean> result);

        void onGetBuildList(List<BuildInfoBean> result);
    }

    interface Presenter extends Slot<View2> {
        void fetchHotStations();

        void fetchCommunities(String stationId);

        void fetchBuildInfos(String communityId);
    }
}
