package app.picker;

/**
 * OptionsPicker联动监听器
 */
public interface LinkageListener {
    /**
     * 选项选择事件（联动）
     *
     * @param options1    选中的第一个选项位置
     * @param options2    选中的第二个选项位置
     * @param options3    选中的第三个选项位置
     * @param options4    选中的第四个选项位置
     * @param hasNextItem 是否有下一级选项
     */
    void onLinkageSelected(int options1, int options2, int options3, int options4, boolean hasNextItem);
}
