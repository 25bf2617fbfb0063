/*
 * Holds event types. The empty classes signal printing and printer-connection events by their type
 * alone, while the others carry tab, photo, printer-state or title data through Lombok @Data
 * accessors.
 */
package app.printer.event;

import com.lorderen.lib.baseservice.activity.printer.PrinterStatus;

import lombok.AllArgsConstructor;
import lombok.Data;

public class CommonEventManager {
    public static class PrintStarted {
    } // 打印开始事件

    public static class PrintFinished {
    } // 打印完成事件

    public static class PrintFailed {
    } // 打印失败事件

    @Data
    public static class UpdataBillTabTitle { // 账单标签页标题更新
        public UpdataBillTabTitle(int tabIndex, int dataCount) {
            this.tabIndex = tabIndex;
            this.dataCount = dataCount;
        }
        private int tabIndex;
        private int dataCount;
    }

    @Data
    public static class CheckDeletePhoto  {
        public CheckDeletePhoto(int index) {
            this.index = index;
        }
        private int index;
    }
    @Data
    @AllArgsConstructor
    public static class PrinterStateChanged{
        @PrinterStatus
        private int state;
    }
    @Data
    @AllArgsConstructor
    public static class TitleRightClick{

        private String title;
        private String url;
    }
    public static class PrinterConnected {
    } // 蓝牙连接事件

    public static class PrinterDisconnected {
    } // 蓝牙断开事件
}
