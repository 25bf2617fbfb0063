package event;

/**
 * 稽查模块事件
 */
public class CheckEvents {

    /**
     * 稽查记录提交成功：稽查计划和稽查名单刷新
     */
    public static class RefreshEvent {
    }
}
