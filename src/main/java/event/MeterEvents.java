package event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 抄表模块的 EventBus 事件
 */
public class MeterEvents {

    /**
     * 客户信息修改成功，key 为 ConsInfoItem 的 key
     */
    @Data
    @AllArgsConstructor
    public static class ConsInfoUpdatedEvent {
        private String key;
        private String value;
    }

    /**
     * 表具信息修改成功，key 为 ConsInfoItem 的 key
     */
    @Data
    @AllArgsConstructor
    public static class MeterInfoUpdatedEvent {
        private String key;
        private String value;
    }

    /**
     * 抄表提交成功，抄表列表需要刷新
     */
    public static class MeterReadSubmittedEvent {
    }

    /**
     * 抄表页自动跳转下一户
     */
    public static class AutoReadNextEvent {
    }

    /**
     * 抄表审核提交完成，审核列表需要刷新
     */
    public static class CheckResultEvent {
    }
}
