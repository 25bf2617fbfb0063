// Stand-in for TreeRecyclerView (com.baozi.treerecyclerview, not served on Maven Central): ItemManageImpl, which edits the adapter's list and tells the RecyclerView.
package i2;

import com.baozi.treerecyclerview.base.BaseRecyclerAdapter;

import java.util.List;

public class a<T> extends b<T> {

    private final BaseRecyclerAdapter<T> adapter;

    public a(BaseRecyclerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void c(T item) {
        adapter.getData().add(item);
        adapter.notifyItemInserted(adapter.getData().size() - 1);
    }

    @Override
    public void d(int position, List<T> items) {
        adapter.getData().addAll(position, items);
        adapter.notifyItemRangeInserted(position, items.size());
    }

    @Override
    public void e(List<T> items) {
        int start = adapter.getData().size();
        adapter.getData().addAll(items);
        adapter.notifyItemRangeInserted(start, items.size());
    }

    @Override
    public void p(T item) {
        int position = adapter.getData().indexOf(item);
        if (position >= 0) {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void q(List<T> items) {
        adapter.getData().removeAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void r(List<T> items) {
        adapter.setData(items);
    }

    @Override
    public int l(int position) {
        return adapter.checkPosition(position);
    }
}
