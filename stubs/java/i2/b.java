// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, not served on Maven Central): ItemManager, which edits an adapter's rows (c addItem, d/e addItems, p removeItem, q removeItems, r replaceAllItem, l data position).
package i2;

import java.util.List;

public abstract class b<T> {

    public abstract void c(T item);

    public abstract void d(int position, List<T> items);

    public abstract void e(List<T> items);

    public abstract void p(T item);

    public abstract void q(List<T> items);

    public abstract void r(List<T> items);

    public abstract int l(int position);
}
