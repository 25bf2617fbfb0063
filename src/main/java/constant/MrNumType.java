package constant;

/**
 * 卡表运行状态：code 存入抄表明细（新明细默认为 "1"），desc 显示在表单上。
 */
public enum MrNumType {
    NORMAL("1", "正常"),
    OVERTURN("2", "翻转"),
    REVERSE("3", "倒转"),
    OVERTURN_REVERSE("4", "翻转倒转");

    private final String code;
    private final String desc;

    MrNumType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 根据编码取描述，未知编码返回空串
     */
    public static String getDesc(String code) {
        for (MrNumType type : values()) {
            if (type.code.equals(code)) {
                return type.desc;
            }
        }
        return "";
    }

    /**
     * 根据描述取编码，未知描述返回空串
     */
    public static String getCodeByDesc(String desc) {
        for (MrNumType type : values()) {
            if (type.desc.equals(desc)) {
                return type.code;
            }
        }
        return "";
    }
}
