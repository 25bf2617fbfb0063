// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, not served on Maven Central): ItemManager, which edits an adapter's rows (l gives the data position of an adapter position).
package i2;

import java.util.List;

public abstract class ItemManager<T> {

    public abstract void addItem(T item);

    public abstract void addItems(int position, List<T> items);

    public abstract void addItems(List<T> items);

    public abstract void removeItem(T item);

    public abstract void removeItems(List<T> items);

    public abstract void replaceAllItem(List<T> items);

    public abstract int getDataPosition(int position);
}
