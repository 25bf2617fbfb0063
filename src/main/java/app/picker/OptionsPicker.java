/*
 * Drives up to four WheelView columns taken from one root view: it fills them from lists, hides
 * any column whose list is null, and reports positions to a LinkageListener. setOptions stores the
 * lists and, while linkage is on, connects each wheel's selection to a handler. That handler
 * reports the new index and resets deeper positions to zero when the next level's list exists.
 * setLinkageOptions connects similar handlers without storing the lists, and only if a listener is
 * already set. setCurrentItems and getCurrentItems read the stored lists, and most other setters
 * apply one value to all four wheels.
 */
package app.picker;

import android.graphics.Typeface;
import android.view.View;

import com.lorderen.lib.charge.R;
import com.contrarywind.view.WheelView;

import com.lxj.xpopupext.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * 条件选择器
 */
public class OptionsPicker<T> {

    /**
     * The four wheels are looked up once, in the constructor, from the root view given there.
     */
    private WheelView wheel1;

    private WheelView wheel2;

    private WheelView wheel3;

    private WheelView wheel4;

    /**
     * Only setOptions assigns these lists. refreshAdapters and getCurrentItems read them, so after
     * setLinkageOptions alone they stay null.
     */
    private List<T> options1Items;

    private List<T> options2Items;

    private List<T> options3Items;

    private List<T> options4Items;

    /**
     * 根布局View
     */
    private View rootView;

    private boolean centerLabel;

    /**
     * Read when setOptions attaches listeners and when setCurrentItems chooses its path. Changing
     * it later does not detach listeners that are already attached.
     */
    private boolean linkage = true;

    /**
     * Listeners attached by setLinkageOptions capture this field's value at call time, so set the
     * listener first or no selection handlers are attached.
     */
    private LinkageListener linkageListener;

    public OptionsPicker(View rootView, boolean centerLabel) {
        this.centerLabel = centerLabel;
        this.rootView = rootView;

        wheel1 = rootView.findViewById(R.id.options1);
        wheel2 = rootView.findViewById(R.id.options2);
        wheel3 = rootView.findViewById(R.id.options3);
        wheel4 = rootView.findViewById(R.id.options4);
    }

    /**
     * Wheel1 keeps its adapter and only moves its position. Wheels 2 to 4 get fresh adapters built
     * from the stored lists before moving, so each position applies to the current data. A null
     * list leaves that wheel untouched.
     */
    private void refreshAdapters(int opt1, int opt2, int opt3, int opt4) {
        if (options1Items != null) {
            wheel1.setCurrentItem(opt1);
        }
        if (options2Items != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(options2Items));
            wheel2.setCurrentItem(opt2);
        }
        if (options3Items != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(options3Items));
            wheel3.setCurrentItem(opt3);
        }
        if (options4Items != null) {
            wheel4.setAdapter(new ArrayWheelAdapter<>(options4Items));
            wheel4.setCurrentItem(opt4);
        }
    }

    /**
     * These linked handlers are attached only when a listener exists, so they call it without a
     * null check. hasNextItem is true exactly when the next level's list passed to
     * setLinkageOptions was non-null.
     */
    private void onFirstWheelLinked(List data, int index) {
        linkageListener.onLinkageSelected(index,
                wheel2.getCurrentItem(),
                wheel3.getCurrentItem(),
                wheel4.getCurrentItem(),
                data != null);
    }

    private void onSecondWheelLinked(List data, int index) {
        linkageListener.onLinkageSelected(wheel1.getCurrentItem(),
                index,
                wheel3.getCurrentItem(),
                wheel4.getCurrentItem(),
                data != null);
    }

    private void onThirdWheelLinked(List data, int index) {
        linkageListener.onLinkageSelected(wheel1.getCurrentItem(),
                wheel2.getCurrentItem(),
                index,
                wheel4.getCurrentItem(),
                data != null);
    }

    /**
     * The fourth column has no deeper level, so hasNextItem is always false.
     */
    private void onFourthWheelLinked(int index) {
        linkageListener.onLinkageSelected(wheel1.getCurrentItem(),
                wheel2.getCurrentItem(),
                wheel3.getCurrentItem(),
                index,
                false);
    }

    /**
     * When the next level exists, the deeper positions are reported as 0. For example, selecting
     * index 2 gives (2, 0, 0, 0, true). Without a next level, the wheels' current positions are
     * passed through and hasItems is false.
     */
    private void onFirstWheelChanged(List data, int index) {
        boolean hasItems = data != null;

        int newOption2 = hasItems ? 0 : wheel2.getCurrentItem();
        int newOption3 = hasItems ? 0 : wheel3.getCurrentItem();
        int newOption4 = hasItems ? 0 : wheel4.getCurrentItem();

        // setOptions attaches this handler even when no listener is set, so the null check is
        // required here.
        if (linkageListener != null) {
            linkageListener.onLinkageSelected(index, newOption2, newOption3, newOption4, hasItems);
        }
    }

    private void onSecondWheelChanged(List data, int index) {
        boolean hasItems = data != null;
        int newOption3 = hasItems ? 0 : wheel3.getCurrentItem();
        int newOption4 = hasItems ? 0 : wheel4.getCurrentItem();
        if (linkageListener != null) {
            linkageListener.onLinkageSelected(wheel1.getCurrentItem(), index, newOption3, newOption4, hasItems);
        }
    }

    private void onThirdWheelChanged(List data, int index) {
        boolean hasItems = data != null;
        int newOption4 = hasItems ? 0 : wheel4.getCurrentItem();
        if (linkageListener != null) {
            linkageListener.onLinkageSelected(wheel1.getCurrentItem(), wheel2.getCurrentItem(), index, newOption4, hasItems);
        }
    }

    /**
     * Attached only when a listener was set at setOptions time, which is why there is no null
     * check.
     */
    private void onFourthWheelChanged(int index) {
        linkageListener.onLinkageSelected(wheel1.getCurrentItem(),
                wheel2.getCurrentItem(),
                wheel3.getCurrentItem(),
                index,
                false);
    }


    /**
     * 设置可见条目数量
     */
    public void setVisibleItemCount(int visibleCount) {
        wheel1.setItemsVisibleCount(visibleCount);
        wheel2.setItemsVisibleCount(visibleCount);
        wheel3.setItemsVisibleCount(visibleCount);
        wheel4.setItemsVisibleCount(visibleCount);
    }

    /**
     * 设置文字
     *
     * @param label1 单位
     */
    public void setLabels(String label1, String label2, String label3, String label4) {
        // A null label leaves that wheel's existing label unchanged.
        if (label1 != null) {
            wheel1.setLabel(label1);
        }

        if (label2 != null) {
            wheel2.setLabel(label2);
        }

        if (label3 != null) {
            wheel3.setLabel(label3);
        }

        if (label4 != null) {
            wheel4.setLabel(label4);
        }
    }

    /**
     * 设置间距倍数
     */
    public void setLineSpacing(float lineSpacingMultiplier) {
        wheel1.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheel2.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheel3.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheel4.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    /**
     * 联动开关
     */
    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    /**
     * 联动设置选项数据
     */
    public void setLinkageOptions(List<T> options1Items,
                                  List<T> options2Items,
                                  List<T> options3Items,
                                  List<T> options4Items) {
        // The first wheel always gets an adapter and starts at position 0. Wheels 2 to 4 re-apply
        // their existing position to the new adapter instead of resetting it.
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));//设置显示数据
        wheel1.setCurrentItem(0);//初始化时显示的数据

        if (options2Items != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(options2Items));
        }
        wheel2.setCurrentItem(wheel2.getCurrentItem());

        if (options3Items != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(options3Items));
        }
        wheel3.setCurrentItem(wheel3.getCurrentItem());

        if (options4Items != null) {
            wheel4.setAdapter(new ArrayWheelAdapter<>(options4Items));
        }
        wheel4.setCurrentItem(wheel4.getCurrentItem());

        wheel1.setIsOptions(true);
        wheel2.setIsOptions(true);
        wheel3.setIsOptions(true);
        wheel4.setIsOptions(true);

        // Only wheels with a non-null list stay visible and get a selection handler. Wheel1 is
        // handled the same way whatever its list.
        if (this.linkageListener != null) {
            wheel1.setOnItemSelectedListener(index -> onFirstWheelLinked(options2Items, index));
        }

        if (options2Items == null) {
            wheel2.setVisibility(View.GONE);
        } else {
            wheel2.setVisibility(View.VISIBLE);
            if (this.linkageListener != null) {
                wheel2.setOnItemSelectedListener(index -> onSecondWheelLinked(options3Items, index));
            }
        }

        if (options3Items == null) {
            wheel3.setVisibility(View.GONE);
        } else {
            wheel3.setVisibility(View.VISIBLE);
            if (this.linkageListener != null) {
                wheel3.setOnItemSelectedListener(index -> onThirdWheelLinked(options4Items, index));
            }
        }

        if (options4Items == null) {
            wheel4.setVisibility(View.GONE);
        } else {
            wheel4.setVisibility(View.VISIBLE);
            if (this.linkageListener != null) {
                wheel4.setOnItemSelectedListener(index -> onFourthWheelLinked(index));
            }
        }
    }

    /**
     * IsLinked 选项变化监听接口
     */
    public void setLinkageListener(LinkageListener listener) {
        this.linkageListener = listener;
    }

    /**
     * 设置选项的数据
     */
    public void setOptions(List<T> options1Items,
                           List<T> options2Items,
                           List<T> options3Items,
                           List<T> options4Items) {
        // Storing the lists here is what lets setCurrentItems and getCurrentItems work from them
        // later.
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.options4Items = options4Items;

        wheel1.setAdapter(new ArrayWheelAdapter<>(this.options1Items));//设置显示数据
        // Each wheel re-applies its current position instead of resetting, so an earlier selection
        // survives new data.
        wheel1.setCurrentItem(wheel1.getCurrentItem());
        if (this.options2Items != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(this.options2Items));
        }

        wheel2.setCurrentItem(wheel2.getCurrentItem());
        if (this.options3Items != null) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(this.options3Items));
        }
        wheel3.setCurrentItem(wheel3.getCurrentItem());
        if (this.options4Items != null) {
            wheel4.setAdapter(new ArrayWheelAdapter<>(this.options4Items));
        }
        wheel4.setCurrentItem(wheel4.getCurrentItem());

        wheel1.setIsOptions(true);
        wheel2.setIsOptions(true);
        wheel3.setIsOptions(true);
        wheel4.setIsOptions(true);
        if (this.options2Items == null) {
            wheel2.setVisibility(View.GONE);
        } else {
            wheel2.setVisibility(View.VISIBLE);
        }
        if (this.options3Items == null) {
            wheel3.setVisibility(View.GONE);
        } else {
            wheel3.setVisibility(View.VISIBLE);
        }
        if (this.options4Items == null) {
            wheel4.setVisibility(View.GONE);
        } else {
            wheel4.setVisibility(View.VISIBLE);
        }

        // The lambdas capture the parameter lists, not the fields. A later call to setOptions
        // replaces them only for listeners it attaches again. A wheel whose list is now null keeps
        // its previous listener.
        if (options1Items != null && this.linkage) {
            wheel1.setOnItemSelectedListener(index -> onFirstWheelChanged(options2Items, index));
        }

        if (options2Items != null && this.linkage) {
            wheel2.setOnItemSelectedListener(index -> onSecondWheelChanged(options3Items, index));
        }

        if (options3Items != null && this.linkage) {
            wheel3.setOnItemSelectedListener(index -> onThirdWheelChanged(options4Items, index));
        }

        // Unlike wheels 1 to 3, the fourth handler is attached only if a listener already exists,
        // because onFourthWheelChanged calls it without a null check.
        if (options4Items != null && this.linkage) {
            if (linkageListener != null) {
                wheel4.setOnItemSelectedListener(index -> onFourthWheelChanged(index));
            }
        }
    }

    /**
     * 设置选中的item位置
     */
    public void setCurrentItems(int option1, int option2, int option3, int option4) {
        // With linkage on, adapters for wheels 2 to 4 are rebuilt from the stored lists before
        // positioning. With linkage off, the positions are applied directly to the existing
        // adapters.
        if (linkage) {
            refreshAdapters(option1, option2, option3, option4);
        } else {
            wheel1.setCurrentItem(option1);
            wheel2.setCurrentItem(option2);
            wheel3.setCurrentItem(option3);
            wheel4.setCurrentItem(option4);
        }
    }

    /**
     * 是否循环滚动
     */
    public void setCyclic(boolean cyclic) {
        wheel1.setCyclic(cyclic);
        wheel2.setCyclic(cyclic);
        wheel3.setCyclic(cyclic);
        wheel4.setCyclic(cyclic);
    }

    /**
     * 是否循环滚动,分别设置
     */
    public void setCyclicPerWheel(boolean cyclic1, boolean cyclic2, boolean cyclic3, boolean cyclic4) {
        wheel1.setCyclic(cyclic1);
        wheel2.setCyclic(cyclic2);
        wheel3.setCyclic(cyclic3);
        wheel4.setCyclic(cyclic4);
    }

    /**
     * 设置分割线的颜色
     */
    public void setDividerColor(int dividerColor) {
        wheel1.setDividerColor(dividerColor);
        wheel2.setDividerColor(dividerColor);
        wheel3.setDividerColor(dividerColor);
        wheel4.setDividerColor(dividerColor);
    }

    /**
     * 设置分割线的类型
     */
    public void setDividerType(WheelView.DividerType dividerType) {
        wheel1.setDividerType(dividerType);
        wheel2.setDividerType(dividerType);
        wheel3.setDividerType(dividerType);
        wheel4.setDividerType(dividerType);
    }

    /**
     * 设置分割线之间的文字的颜色
     */
    public void setTextColorCenter(int textColorCenter) {
        wheel1.setTextColorCenter(textColorCenter);
        wheel2.setTextColorCenter(textColorCenter);
        wheel3.setTextColorCenter(textColorCenter);
        wheel4.setTextColorCenter(textColorCenter);
    }

    /**
     * 设置分割线以外文字的颜色
     */
    public void setTextColorOut(int textColorOut) {
        wheel1.setTextColorOut(textColorOut);
        wheel2.setTextColorOut(textColorOut);
        wheel3.setTextColorOut(textColorOut);
        wheel4.setTextColorOut(textColorOut);
    }

    /**
     * 设置选项的文字大小
     */
    public void setTextSize(int textSize) {
        wheel1.setTextSize(textSize);
        wheel2.setTextSize(textSize);
        wheel3.setTextSize(textSize);
        wheel4.setTextSize(textSize);
    }

    /**
     * 设置item之间单位文字 的x偏移值,可用来微调单位文字的x值
     */
    public void setTextXOffsets(int x_offset_one, int x_offset_two, int x_offset_three, int x_offset_four) {
        wheel1.setTextXOffset(x_offset_one);
        wheel2.setTextXOffset(x_offset_two);
        wheel3.setTextXOffset(x_offset_three);
        wheel4.setTextXOffset(x_offset_four);
    }

    /**
     * 设置选项的字体样式
     */
    public void setTypeface(Typeface font) {
        wheel1.setTypeface(font);
        wheel2.setTypeface(font);
        wheel3.setTypeface(font);
        wheel4.setTypeface(font);
    }

    /**
     * 设置根布局View
     */
    public void setRootView(View rootView) {
        // Only the stored reference changes. The wheels are still the ones found in the
        // constructor's root view.
        this.rootView = rootView;
    }

    /**
     * 分别返回四级选项当前选中的位置
     */
    public int[] getCurrentItems() {
        // Positions past the end of a stored non-empty list are reported as 0. For example, with a
        // list of size 3 and wheel position 5, 5 > 2 gives 0. When a list is null or empty, the
        // raw wheel position is returned.
        int[] currentItems = new int[4];
        currentItems[0] = wheel1.getCurrentItem();

        if (options2Items != null && options2Items.size() > 0) {
            currentItems[1] = wheel2.getCurrentItem() > options2Items.size() - 1 ? 0 : wheel2.getCurrentItem();
        } else {
            currentItems[1] = wheel2.getCurrentItem();
        }

        if (options3Items != null && options3Items.size() > 0) {
            currentItems[2] = wheel3.getCurrentItem() > options3Items.size() - 1 ? 0 : wheel3.getCurrentItem();
        } else {
            currentItems[2] = wheel3.getCurrentItem();
        }

        if (options4Items != null && options4Items.size() > 0) {
            currentItems[3] = wheel4.getCurrentItem() > options4Items.size() - 1 ? 0 : wheel4.getCurrentItem();
        } else {
            currentItems[3] = wheel4.getCurrentItem();
        }

        return currentItems;
    }

    /**
     * 获取根布局View
     */
    public View getRootView() {
        return rootView;
    }

    public void setCenterLabel(boolean centerLabel) {
        // Passes the same flag to each of the four wheels.
        wheel1.i(centerLabel);
        wheel2.i(centerLabel);
        wheel3.i(centerLabel);
        wheel4.i(centerLabel);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        wheel1.setAlphaGradient(alphaGradient);
        wheel2.setAlphaGradient(alphaGradient);
        wheel3.setAlphaGradient(alphaGradient);
        wheel4.setAlphaGradient(alphaGradient);
    }
}
