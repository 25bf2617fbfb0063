package constant;

/**
 * 可修改的客户/表具信息项：key 在修改页、修改事件间传递，title 作为修改页的标题。
 */
public enum ConsInfoItem {
    NAME("consName", "用户名称"),
    MOBILE("mobile", "联系电话"),
    ADDRESS("addr", "用户地址"),
    METER_REMARK("meterRemark", "表具备注"),
    METER_LOCATION("meterLocation", "表具位置");

    private final String key;
    private final String title;

    ConsInfoItem(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    /**
     * 根据 key 取标题，未知 key 返回空串
     */
    public static String getTitleByKey(String key) {
        for (ConsInfoItem item : values()) {
            if (item.key.equals(key)) {
                return item.title;
            }
        }
        return "";
    }
}
