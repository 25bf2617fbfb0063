package app.picker;

import android.view.View;

/**
 * options picker selection listener
 */
public interface SelectionListener {
    /**
     * 选项选择事件
     *
     * @param options1 选中的第一个选项位置
     * @param options2 选中的第二个选项位置
     * @param options3 选中的第三个选项位置
     * @param options4 选中的第四个选项位置
     */
    void onItemsSelected(int options1, int options2, int options3, int options4);

    /**
     * 选项选择事件
     *
     * @param label1 选中的第一个选项标签
     * @param label2 选中的第二个选项标签
     * @param label3 选中的第三个选项标签
     * @param label4 选中的第四个选项标签
     * @param v      选中的View对象
     */
    void onLabelsSelected(String label1, String label2, String label3, String label4, View v);

    /**
     * 取消事件
     */
    void onCancel();
}
