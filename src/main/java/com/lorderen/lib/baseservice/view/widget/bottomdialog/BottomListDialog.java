/*
 * Bottom dialog that lists items of type T in a vertical RecyclerView and closes as soon as one is
 * picked. The caller supplies row binding and the selection callback through
 * OnBottomDialogListener, and may add an OnCheckedListener for a second notification. The adapter
 * is created inside getContentView, which the base class calls on every inflate. So setDataList
 * and invalid do nothing before build(), and data must be set again after each re-inflate such as
 * showWithInValid().
 */
package com.lorderen.lib.baseservice.view.widget.bottomdialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BottomListDialog<T> extends BottomDialog {

    private BaseQuickAdapter<T, BaseViewHolder> dataAdapter;
    private OnBottomDialogListener<T> onBottomDialogListener;
    private BottomListDialog.OnCheckedListener<T> onCheckedListener;

    public BottomListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View getContentView() {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
            LinearLayoutManager.VERTICAL, false));

        // Rows are bound only when OnBottomDialogListener is set; the listener fills the label and
        // radio button itself, so without it the rows keep the layout's defaults.
        dataAdapter = new BaseEmptyViewQuickAdapter<T, BaseViewHolder>(
            R.layout.item_bottom_dialog_list) {

            @Override
            public void convert(@NonNull BaseViewHolder holder, T item) {
                if (onBottomDialogListener != null) {
                    TextView label = holder.getView(R.id.tv_name);
                    RadioButton radioButton = holder.getView(R.id.rb_check);
                    onBottomDialogListener.bindItemView(label, radioButton, item);
                }
            }
        };
        // The radio button takes its own clicks, so it is registered as a child-click view and
        // routed to the same handler as a tap on the row.
        dataAdapter.addChildClickViewIds(R.id.rb_check);

        dataAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemClick(position);
        });

        dataAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(position);
        });

        recyclerView.setAdapter(dataAdapter);

        return recyclerView;
    }

    /**
     * Reports the item at position first to onItemSelected and then to onChecked, rebinds every
     * row through bindItemView, and dismisses the dialog, so each pick closes it.
     */
    private void onItemClick(int position) {
        if (onBottomDialogListener != null) {
            onBottomDialogListener.onItemSelected(dataAdapter.getItem(position));
        }

        if (onCheckedListener != null) {
            onCheckedListener.onChecked(dataAdapter.getItem(position));
        }

        dataAdapter.notifyDataSetChanged();
        dismiss();
    }

    public void invalid() {
        if (dataAdapter != null) {
            dataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the adapter's items; has no effect while the adapter is still null.
     */
    public void setDataList(List<T> list) {
        if (dataAdapter != null) {
            dataAdapter.setList(list);
        }
    }

    public BottomListDialog setOnBottomDialogListener(
        BottomListDialog.OnBottomDialogListener<T> onBottomDialogListener) {
        this.onBottomDialogListener = onBottomDialogListener;
        return this;
    }

    public void setOnCheckedListener(OnCheckedListener<T> onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    /**
     * These overrides only narrow the return type, so chained calls can continue with the list
     * dialog's own setters.
     */
    @Override
    public BottomListDialog build() {
        super.build();
        return this;
    }

    @Override
    public BottomListDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    /**
     * bindItemView runs on every row bind; onItemSelected runs once per pick, before
     * OnCheckedListener.onChecked.
     */
    public interface OnBottomDialogListener<T> {

        void bindItemView(TextView label, RadioButton radioButton, T item);

        void onItemSelected(T item);
    }

    public interface OnCheckedListener<T> {
        void onChecked(T item);
    }
}
