/*
 * Contract for a holder of one view that can be set or cleared.
 */
package util.slot;

import mvp.BaseMvpView;

public  interface Slot<T extends BaseMvpView>
{
    void clear();
    void setValue(T value);
}
