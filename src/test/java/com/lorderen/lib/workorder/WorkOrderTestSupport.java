package com.lorderen.lib.workorder;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.lib.workorder.bean.WorkOrderItem;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import backend.Backend;
import backend.Store;

/** Logs the field worker in and reads / taps the work-order screens for the work-order tests. */
public final class WorkOrderTestSupport {
    private WorkOrderTestSupport() {
    }

    /** zhangsan (外勤维修一组) as field staff. */
    public static void loginFieldWorker(Backend backend) {
        ShellTestSupport.login(backend, "zhangsan", "field_staff");
    }

    public static List<JsonObject> orders(Backend backend, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement o : backend.store.object("workOrder").getAsJsonArray("orders")) {
            if (test.test(o.getAsJsonObject())) {
                out.add(o.getAsJsonObject());
            }
        }
        return out;
    }

    public static JsonObject order(Backend backend, String flowRecordId) {
        return orders(backend, o -> flowRecordId.equals(Store.str(o, "flowRecordId"))).get(0);
    }

    /** The page of the given tab (0 created, 1 to handle, 2 to sign) of the work-order screen on top. */
    public static View page(AppDriver app, int tab) {
        ViewPager2 pager = app.current().findViewById(R.id.viewPager2);
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(tab);
        return holder == null ? null : holder.itemView;
    }

    /** The work-order list of the tab. */
    @SuppressWarnings("unchecked")
    public static BaseQuickAdapter<WorkOrderItem, ?> list(AppDriver app, int tab) {
        View page = page(app, tab);
        RecyclerView rv = page == null ? null : find(page, RecyclerView.class);
        return rv == null || rv.getAdapter() == null ? null : (BaseQuickAdapter<WorkOrderItem, ?>) rv.getAdapter();
    }

    /** The order numbers the tab lists. */
    public static List<String> numbers(AppDriver app, int tab) {
        List<String> out = new ArrayList<>();
        BaseQuickAdapter<WorkOrderItem, ?> adapter = list(app, tab);
        if (adapter != null) {
            for (WorkOrderItem item : adapter.getData()) {
                out.add(item.getBusinessNo());
            }
        }
        return out;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the button (an id of item_work_order) of the order's row on the tab, scrolled into view. */
    public static void tapInRow(AppDriver app, int tab, String businessNo, int buttonId) {
        RecyclerView rv = find(page(app, tab), RecyclerView.class);
        BaseQuickAdapter<WorkOrderItem, ?> adapter = list(app, tab);
        int position = numbers(app, tab).indexOf(businessNo) + adapter.getHeaderLayoutCount();
        assertTrue("listed " + businessNo, position >= adapter.getHeaderLayoutCount());
        rv.scrollToPosition(position);
        app.waitMs(100);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(buttonId).performClick();
        app.waitMs(100);
    }

    /** Opens the select field's choices (its value box is the tap target). */
    public static void select(AppDriver app, String formId) {
        app.find(formId).findViewById(com.lorderen.lib.baseservice.R.id.etSelectValue).performClick();
        app.waitMs(300);
    }

    public static void input(AppDriver app, String formId, String text) {
        ((TextView) app.find(formId).findViewById(com.lorderen.lib.baseservice.R.id.etInputValue)).setText(text);
    }


    /**
     * Sends the form of the H5 page at url back to the backend as the page does (WebView loads no
     * page under Robolectric): its hidden inputs carry the url's parameters; returns the page the
     * backend answers with.
     */
    public static String submitPage(String url) throws Exception {
        int query = url.indexOf('?');
        HttpRequest post = HttpRequest.newBuilder(URI.create(url.substring(0, query)))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(url.substring(query + 1))).build();
        return HttpClient.newHttpClient().send(post, HttpResponse.BodyHandlers.ofString()).body();
    }
}
