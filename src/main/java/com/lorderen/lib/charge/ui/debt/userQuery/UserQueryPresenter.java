/*
 * Runs the query screen's three lookups through UrgeChargeApi, each passed through RxLife with the
 * view's activity. Every reply goes back to the view held in value: the list on success, null on
 * failure. The view therefore treats a failed call like an empty one and re-enables its field
 * either way. value must be attached before any fetch, since every method dereferences it straight
 * away.
 */
package com.lorderen.lib.charge.ui.debt.userQuery;

import com.lorderen.lib.baseservice.http.ResultObserver;
import com.lorderen.lib.charge.bean.debt.response.BuildInfoBean;
import com.lorderen.lib.charge.bean.debt.response.CommunityBean;
import com.lorderen.lib.charge.bean.debt.response.HotStationBean;
import com.rxjava.rxlife.RxLife;
import api.UrgeChargeApi;
import util.slot.SimpleSlot;

import java.util.List;

public class UserQueryPresenter extends SimpleSlot<UserQueryContract.View2> implements UserQueryContract.Presenter {

    @Override
    public void fetchHotStations() {
        UrgeChargeApi.getInstance().getHotStationList()
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<HotStationBean>>(value) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure reports null instead of an error, so onGetHotStationList
                        // returns early and nothing is cached; a later tap retries.
                        value.onGetHotStationList(null);
                    }

                    @Override
                    public void onSuccess(List<HotStationBean> result, int total) {
                        value.onGetHotStationList(result);
                    }
                });
    }

    @Override
    public void fetchCommunities(String stationId) {
        // The station id is sent unchanged, and the view only calls this once a station is chosen.
        UrgeChargeApi.getInstance().getCommunityList(stationId)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<CommunityBean>>(value) {
                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetCommunityList(null);
                    }

                    @Override
                    public void onSuccess(List<CommunityBean> result, int total) {
                        value.onGetCommunityList(result);
                    }
                });
    }

    @Override
    public void fetchBuildInfos(String communityId) {
        // The community argument is the village id from the chosen CommunityBean.
        UrgeChargeApi.getInstance().getBuildInfoList(communityId)
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<List<BuildInfoBean>>(value) {
                    @Override
                    public void onFailure(int code, String msg) {
                        value.onGetBuildList(null);
                    }

                    @Override
                    public void onSuccess(List<BuildInfoBean> result, int total) {
                        value.onGetBuildList(result);
                    }
                });
    }
}
