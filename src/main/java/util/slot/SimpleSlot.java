/*
 * Keeps one view of the slot's type in a public field, which setValue replaces and clear sets to
 * null; hasValue reports whether a view is held. Size is always 10.
 */
package util.slot;

import mvp.BaseMvpView;

public class SimpleSlot<T extends BaseMvpView> implements Slot<T>
{
    public T value;

    public final int size;

    public SimpleSlot()
    {
        size = 10;
    }

    public boolean hasValue()
    {
        return value != null;
    }

    /////////////////////////////////////////////////////////
    // Slot
    @Override
    public void setValue(T value)
    {
        this.value = value;
    }

    @Override
    public void clear()
    {
        this.value = null;
    }
}
