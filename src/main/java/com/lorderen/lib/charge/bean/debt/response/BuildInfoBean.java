/*
 * Holds one building as a nested tree of value/children lists, with units under the building,
 * floors under each unit and rooms under each floor, where each level names itself through value.
 */
package com.lorderen.lib.charge.bean.debt.response;

import java.util.List;

import lombok.Data;

/**
 * description:楼栋信息
 */
@Data
public class BuildInfoBean {


    /**
     * value : 栋名
     * children : [{"value":"单元名","children":[{"value":"楼层名","children":[{"value":"房间名"},{"value":"房间名"}]},{"value":"楼层名","children":[{"value":"房间名"},{"value":"房间名"}]}]}]
     */

    private String value;
    /**
     * Stays null until set, since none of these list fields has an initializer.
     */
    private List<UnitBean> children;

    @Data
    public static class UnitBean {
        /**
         * value : 单元名
         * children : [{"value":"楼层名","children":[{"value":"房间名"},{"value":"房间名"}]},{"value":"楼层名","children":[{"value":"房间名"},{"value":"房间名"}]}]
         */
        private String value;
        private List<FloorBean> children;
    }


    @Data
    public static class FloorBean {
        /**
         * value : 楼层名
         * children : [{"value":"房间名"},{"value":"房间名"}]
         */

        private String value;
        private List<RoomBean> children;
    }


    /**
     * Leaf level with no children field, so the nesting stops at rooms.
     */
    @Data
    public static class RoomBean {
        /**
         * value : 房间名
         */

        private String value;

    }
}
