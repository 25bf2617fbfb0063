/*
 * Groups event types for tabs: three empty marker classes, and one Lombok-generated value class
 * carrying a tab index and a data count.
 */
package event;

import lombok.AllArgsConstructor;
import lombok.Data;

public class EventManager
{
    /**
     * 页签重新被选中事件
     */
    public static class TabReloadEvent {
    }

    /**
     * 页签被选中事件
     */
    public static class TabSelectedEvent {
    }

    /**
     * 页签删除事件
     */
    public static class TabClosedEvent {
    }


    @Data
    @AllArgsConstructor
    public static class UpdateTabTitle
    {
        //下标，哪个页签需要更新
        private int tabIndex;
        private int dataCount;
    }
}
