// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, not served on Maven Central): ItemManageImpl, which edits the adapter's list and tells the RecyclerView.
package i2;

import com.baozi.treerecyclerview.base.BaseRecyclerAdapter;

import java.util.List;

public class ItemManageImpl<T> extends ItemManager<T> {

    private final BaseRecyclerAdapter<T> adapter;

    public ItemManageImpl(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void addItem(T item) {
        adapter.getData().add(item);
        adapter.notifyItemInserted(adapter.getData().size() - 1);
    }

    @Override
    public void addItems(int position, List<T> items) {
        adapter.getData().addAll(position, items);
        adapter.notifyItemRangeInserted(position, items.size());
    }

    @Override
    public void addItems(List<T> items) {
        int start = adapter.getData().size();
        adapter.getData().addAll(items);
        adapter.notifyItemRangeInserted(start, items.size());
    }

    @Override
    public void removeItem(T item) {
        int position = adapter.getData().indexOf(item);
        if (position >= 0) {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void removeItems(List<T> items) {
        adapter.getData().removeAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void replaceAllItem(List<T> items) {
        adapter.setData(items);
    }

    @Override
    public int getDataPosition(int position) {
        return adapter.checkPosition(position);
    }
}
