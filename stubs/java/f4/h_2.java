// Stand-in: minified name used by the code for SmartRefreshLayout's OnRefreshLoadMoreListener; extends the served interface and hands its callbacks on to the minified hooks the code implements.
package f4;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public interface h_2 extends OnRefreshLoadMoreListener {

    /** onLoadMore (its one caller, MeterReadListFragment, loads the next page here) */
    void n(@NonNull RefreshLayout refreshLayout);

    /** onRefresh (MeterReadListFragment reloads page 1 here) */
    void h(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        h(refreshLayout);
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        n(refreshLayout);
    }
}
