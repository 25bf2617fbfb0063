package picker;

import v3.b;

/**
 * The picker's listener under the name the screens use: the picked entry arrives in onSelect.
 */
public interface OnCommonPickerListener extends b {

    void onSelect(int position, String text);

    @Override
    default void a(int position, String text) {
        onSelect(position, text);
    }
}
