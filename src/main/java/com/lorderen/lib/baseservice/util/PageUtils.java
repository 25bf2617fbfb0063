package com.lorderen.lib.baseservice.util;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.List;

public class PageUtils {

    public static int pageOf(int position) {
        // The 1-based page of a 0-based row position: 25 gives 3, 20 also gives 3, and 0 gives 1.
        return position / 10 + 1;
    }


    /**
     * 检查是否还有更多的页面可以加载。
     *
     * @param dataList   当前加载的数据列表。
     * @param pageNo     当前页码。
     * @param totalCount 数据总数。
     * @return 如果还有更多的页面可以加载，则返回 true；否则返回 false。
     */
    public static boolean hasMorePages(List dataList, int pageNo, int totalCount) {
        return hasMorePagesWithSize(dataList, pageNo, 10, totalCount);
    }


    /**
     * 检查是否还有更多的页面可以加载。
     *
     * @param dataList   当前加载的数据列表。
     * @param pageNo     当前页码。
     * @param pageSize   每页的数据量。
     * @param totalCount 数据总数。
     * @return 如果还有更多的页面可以加载，则返回 true；否则返回 false。
     */
    public static boolean hasMorePagesWithSize(List dataList, int pageNo, int pageSize, int totalCount) {
        if (CollectionUtils.isEmpty(dataList)) return false;
        // A zero page number, page size or total means no more pages. This also keeps the division
        // below from dividing by zero.
        if (pageNo == 0 || pageSize == 0 || totalCount == 0) return false;

        // Page count rounded up: 25 items at 10 per page make 3 pages, so pageNo 2 returns true
        // and pageNo 3 returns false.
        int totalPages = totalCount / pageSize;
        if (totalCount % pageSize != 0) {
            totalPages += 1;
        }

        return CollectionUtils.isNotEmpty(dataList) && pageNo < totalPages;
    }


}
