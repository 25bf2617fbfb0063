package com.lorderen.lib.baseservice.activity.commonlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.lib.baseservice.activity.test.TestListActivity;
import com.lorderen.lib.baseservice.util.PageUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The shared list page and list view: page 1 replaces, later pages append, load-more ends at the total. */
@RunWith(RobolectricTestRunner.class)
public class SmartRefreshListTest {

    @Test
    public void testListScreenShowsItsSixRowsOnOnePage() {
        TestListActivity screen = new AppDriver().launch(TestListActivity.class, new Intent());
        RecyclerView list = screen.layout.dataList;
        assertEquals(6, list.getAdapter().getItemCount());
        assertFalse(loadMore(screen.layout.smartRefreshLayout));
        screen.getDataList(false, false);
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void pagesAppendUntilTheTotalIsReached() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshListView view = new SmartRefreshListView(host);
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer item) {
            }
        };
        view.setListAdapter(adapter);
        SmartRefreshLayout refresh = (SmartRefreshLayout) view.getChildAt(0);
        view.setDataList(rows(10), 1, 25);
        assertEquals(10, adapter.getItemCount());
        assertTrue(loadMore(refresh));
        view.setDataList(rows(10), 2, 25);
        assertEquals(20, adapter.getItemCount());
        view.setDataList(rows(5), 3, 25);
        assertEquals(25, adapter.getItemCount());
        assertFalse(loadMore(refresh));
        view.setDataList(Collections.emptyList(), 1, 0);
        assertEquals(0, adapter.getItemCount());
        assertFalse(PageUtils.hasMorePagesWithSize(rows(10), 1, 0, 25));
    }

    private static boolean loadMore(SmartRefreshLayout layout) {
        return ReflectionHelpers.getField(layout, "mEnableLoadMore");
    }

    private static List<Integer> rows(int n) {
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            rows.add(i);
        }
        return rows;
    }
}
