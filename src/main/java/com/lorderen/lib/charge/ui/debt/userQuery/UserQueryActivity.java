/*
 * Collects customer search fields and turns them into a WalkPayUserListRequest for
 * UserListActivity. Hot station, community and building are chained pickers. Tapping a field
 * disables it, and the matching choose method checks the earlier choices and asks the presenter
 * for a list. The reply arrives in an onGet callback, which re-enables the field and shows a
 * picker. curStation and curCommunity hold the current choices, and choosing or clearing an
 * earlier level clears the later ones. As the wheels move, setBuildInfoData rebuilds the building
 * picker's four linked columns from curCommunityBuildList.
 */
package com.lorderen.lib.charge.ui.debt.userQuery;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.activity.BaseMVPActivity;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.charge.bean.debt.request.WalkPayUserListRequest;
import com.lorderen.lib.charge.bean.debt.response.BuildInfoBean;
import com.lorderen.lib.charge.bean.debt.response.CommunityBean;
import com.lorderen.lib.charge.bean.debt.response.HotStationBean;
import com.lorderen.lib.charge.databinding.ActivityUserQueryBinding;
import com.lorderen.lib.charge.ui.debt.UserListActivity;
import com.lorderen.lib.charge.widget.wheelpicker.BuildInfoPickerPopup;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import app.picker.SelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 信息查询页面
 * </pre>
 */
public class UserQueryActivity extends BaseMVPActivity<UserQueryPresenter> implements UserQueryContract.View2 {

    private ActivityUserQueryBinding layout;
    private HotStationBean curStation;
    /**
     * Cached station list, set only from a non-empty reply. chooseHotStation reuses it instead of
     * fetching again, and the reset button leaves it in place.
     */
    private List<HotStationBean> hotStationBeans;
    private CommunityBean curCommunity;
    private List<BuildInfoBean> curCommunityBuildList;
    /**
     * Labels for the four building picker columns. unitList, floorList and roomList hold only the
     * children of the currently selected building, unit and floor.
     */
    private List<String> buildList = new ArrayList<>();
    private List<String> unitList = new ArrayList<>();
    private List<String> floorList = new ArrayList<>();
    private List<String> roomList = new ArrayList<>();

    private void chooseCommunity() {
        if (curStation == null) {
            showToast("请先选择热站");
            // The field was disabled on tap, and no presenter reply will come back to re-enable
            // it, so it is re-enabled here.
            layout.formSelectCommunity.setEnabled(true);
            return;
        }
        mPresenter.fetchCommunities(curStation.getId());
    }

    private void chooseBuild() {
        if (curStation == null) {
            showToast("请先选择热站");
            layout.formSelectBuild.setEnabled(true);
            return;
        }
        if (curCommunity == null) {
            showToast("请先选择小区");
            layout.formSelectBuild.setEnabled(true);
            return;
        }
        mPresenter.fetchBuildInfos(curCommunity.getVillageId());
    }

    private void chooseHotStation() {
        // With a cached list the callback is called directly. That re-enables the field and opens
        // the picker without a request.
        if (hotStationBeans == null) {
            mPresenter.fetchHotStations();
        } else {
            onGetHotStationList(hotStationBeans);
        }
    }

    @Override
    public String getTitleText() {
        return "信息查询";
    }

    @Override
    public TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    @Override
    public ViewBinding getViewBinding() {
        return layout = ActivityUserQueryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter = new UserQueryPresenter();
    }

    @Override
    public void initView() {
        setRightTitle("重置");
        addClickViews(com.lorderen.lib.charge.R.id.btnQuery);
        layout.formSelectHotStation.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
            @Override
            public void onSelectClick() {
                layout.formSelectHotStation.setEnabled(false);
                chooseHotStation();
            }

            @Override
            public void onClearSelect() {
                // Clearing the station also clears both later levels, since communities and
                // buildings depend on it.
                curStation = null;
                layout.formSelectCommunity.clearSelect();
                layout.formSelectBuild.clearSelect();
                curCommunity = null;
            }
        });

        layout.formSelectCommunity.setOnClickSelectListener(new FormSelectView.OnSelectActionListener() {
            @Override
            public void onSelectClick() {
                layout.formSelectCommunity.setEnabled(false);
                chooseCommunity();
            }

            @Override
            public void onClearSelect() {
                curCommunity = null;
                layout.formSelectBuild.clearSelect();
            }
        });

        layout.formSelectBuild.setOnClickSelectListener(() -> {
            layout.formSelectBuild.setEnabled(false);
            chooseBuild();
        });

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.lorderen.lib.charge.R.id.btnQuery) {
            goToUserListPage();
        }
    }

    /**
     * Builds the request from the form. The building value is the comma-joined text written by
     * onLabelsSelected, split into build, unit, floor and room. For example, "A,2,3,301" gives
     * build A, unit 2, floor 3 and room 301. With no building chosen, all four are empty strings,
     * and station and village ids are empty when unset. The customer number is also sent as its
     * own extra.
     */
    private void goToUserListPage() {
        String custId = layout.formInputConsNo.getInputValue();
        String custName = layout.formInputConsName.getInputValue();
        String phone = layout.formInputMobile.getInputValue();
        String buildInfo = layout.formSelectBuild.getSelectValue();//楼栋信息
        String address = layout.formInputAddress.getInputValue();//地址
        String[] split = {"", "", "", ""};
        if (!TextUtils.isEmpty(buildInfo)) {
            split = buildInfo.split(",");
        }
        WalkPayUserListRequest data = new WalkPayUserListRequest();
        data.setCustId(custId);
        data.setCustName(custName);
        data.setPhoneNo(phone);
        data.setStationId(curStation != null ? curStation.getId() : "");
        data.setVillageId(curCommunity != null ? curCommunity.getVillageId() : "");
        data.setBuild(split[0]);
        data.setUnit(split[1]);
        data.setFloor(split[2]);
        data.setRoom(split[3]);
        data.setCustArea(address);
        Intent intent = new Intent(UserQueryActivity.this, UserListActivity.class);
        intent.putExtra("custId", custId);
        intent.putExtra("walkPayUserListRequest", data);
        startActivity(intent);
    }

    @Override
    public void onGetBuildList(List<BuildInfoBean> result) {
        layout.formSelectBuild.setEnabled(true);
        if (CollectionUtils.isEmpty(result)) {
            showToast("该小区暂无关联楼栋，请更换小区");
            return;
        }
        curCommunityBuildList = result;
        buildList.clear();
        for (BuildInfoBean buildInfoBean : result) {
            buildList.add(buildInfoBean.getValue());
        }
        // Fills the lower columns for the first building, unit and floor, so the picker opens with
        // every column filled.
        setBuildInfoData(0, 0, 0);
        showBuildInfoPickerDialog();
    }

    /**
     * Rebuilds the unit, floor and room columns for the given picker positions. A building index
     * past the list leaves all columns unchanged, and a unit or floor index past its list falls
     * back to 0. Only the selected unit's floors and the selected floor's rooms are added, so a
     * unit with no floors leaves the floor and room columns empty. Example: positions 1,5,0 with
     * two units in building 1 list both units, then the floors of unit 0 and the rooms of its
     * floor 0.
     */
    private void setBuildInfoData(int build, int unit, int floor) {
        String data = build + "," + unit + "," + floor;
        if (CollectionUtils.isEmpty(curCommunityBuildList)) {
            return;
        }
        if (build > curCommunityBuildList.size() - 1) {
            return;
        }
        unitList.clear();
        floorList.clear();
        roomList.clear();

        List<BuildInfoBean.UnitBean> unitBeans = curCommunityBuildList.get(build).getChildren();
        if (CollectionUtils.isNotEmpty(unitBeans)) {
            for (int i = 0; i < unitBeans.size(); i++) {
                BuildInfoBean.UnitBean unitBean = unitBeans.get(i);
                unitList.add(unitBean.getValue());
                // The check sits inside the loop but takes effect on the first pass, before i is
                // compared, so the reset holds for every index.
                if (unit > unitBeans.size() - 1) {
                    unit = 0;
                }

                if (i == unit) {
                    if (CollectionUtils.isNotEmpty(unitBean.getChildren())) {
                        List<BuildInfoBean.FloorBean> floorBeans = unitBean.getChildren();
                        for (int j = 0; j < floorBeans.size(); j++) {
                            BuildInfoBean.FloorBean floorBean = floorBeans.get(j);
                            floorList.add(floorBean.getValue());
                            if (floor > floorBeans.size() - 1) {
                                floor = 0;
                            }
                            if (j == floor) {
                                if (CollectionUtils.isNotEmpty(floorBean.getChildren())) {
                                    List<BuildInfoBean.RoomBean> rooms = floorBean.getChildren();
                                    for (int k = 0; k < rooms.size(); k++) {
                                        roomList.add(rooms.get(k).getValue());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGetCommunityList(List<CommunityBean> result) {
        layout.formSelectCommunity.setEnabled(true);
        if (CollectionUtils.isEmpty(result)) {
            showToast("该热站暂无关联小区，请更换热站");
            return;
        }
        List<String> temp = new ArrayList<>();
        for (CommunityBean communityBean : result) {
            temp.add(communityBean.getVillageName());
        }
        // Picker positions index result directly, because the labels were added in result order.
        // Choosing a community with a different name clears the building, while picking the same
        // one keeps it.
        showBottomPickerDialog(temp, new v3.b() {
            @Override
            public void a(int position, String value) {
                if (curCommunity == null || !TextUtils.equals(curCommunity.getVillageName(), value)) {
                    layout.formSelectBuild.clearSelect();
                }
                curCommunity = result.get(position);
                layout.formSelectCommunity.setSelectValue(value);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    public void onGetHotStationList(List<HotStationBean> result) {
        layout.formSelectHotStation.setEnabled(true);
        // An empty or failed reply shows no toast and is not cached, so the next tap fetches
        // again.
        if (CollectionUtils.isEmpty(result)) {
            return;
        }
        hotStationBeans = result;
        List<String> temp = new ArrayList<>();
        for (HotStationBean hotStationBean : result) {
            temp.add(hotStationBean.getStationName());
        }
        showBottomPickerDialog(temp, new v3.b() {
            @Override
            public void a(int position, String value) {
                // A change of station, compared by name, clears community and building;
                // reselecting the same station keeps them.
                if (curStation == null || !TextUtils.equals(curStation.getStationName(), value)) {
                    layout.formSelectCommunity.clearSelect();
                    layout.formSelectBuild.clearSelect();
                    curCommunity = null;
                }
                curStation = result.get(position);
                layout.formSelectHotStation.setSelectValue(value);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        layout.formInputConsName.clearInput();
        layout.formInputConsNo.clearInput();
        layout.formInputMobile.clearInput();
        layout.formSelectHotStation.clearSelect();
        layout.formSelectCommunity.clearSelect();
        layout.formSelectBuild.clearSelect();
        layout.formInputAddress.clearInput();

        curStation = null;
        curCommunity = null;
    }

    private void showBuildInfoPickerDialog() {
        BuildInfoPickerPopup awheel = new BuildInfoPickerPopup(this);
        awheel.setPickerData(buildList, 0, unitList, 0, floorList, 0, roomList, 0)
                .setBuildInfoPickerListener(new SelectionListener() {

                    @Override
                    public void onItemsSelected(int build, int unit, int floor, int pos) {
                        // Each wheel move recomputes the dependent columns for the new positions
                        // and pushes them back with those positions. This way the unit, floor and
                        // room columns always follow the choices above them.
                        setBuildInfoData(build, unit, floor);
                        awheel.setPickerData(buildList, build, unitList, unit, floorList, floor, roomList, pos);
                    }

                    @Override
                    public void onLabelsSelected(String build, String unit, String floor, String room, View view) {
                        // Joined with commas, the same format goToUserListPage splits into four
                        // parts.
                        layout.formSelectBuild.setSelectValue(build + "," + unit + "," + floor + "," + room);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        new XPopup.Builder(this)
                .J((this).getResources().getDimension(R.dimen.common_corners_radius))//左上和右上圆角大小
                .r(awheel).show();
    }


    /**
     * Shows a single-column picker that starts at the first entry.
     */
    private void showBottomPickerDialog(List<String> dataList, v3.b callback) {
        CommonPickerPopup commonPickerPopup = new CommonPickerPopup((this))
                .setPickerData(dataList)
                .setCurrentItem(0)
                .setCommonPickerListener(callback);
        new XPopup.Builder((this))
                .J((this).getResources().getDimension(R.dimen.common_corners_radius))//左上和右上圆角大小
                .r(commonPickerPopup).show();
    }
}
