package constant;

import android.graphics.Color;

/**
 * 表具审核状态：本期水量是否在校验规则之内，desc 和 color 用于表单展示。
 */
public enum ApproveStatus {
    NORMAL("正常", Color.parseColor("#333333")),
    ERROR("异常", Color.RED);

    private final String desc;
    private final int color;

    ApproveStatus(String desc, int color) {
        this.desc = desc;
        this.color = color;
    }

    public String getDesc() {
        return desc;
    }

    public int getColor() {
        return color;
    }
}
