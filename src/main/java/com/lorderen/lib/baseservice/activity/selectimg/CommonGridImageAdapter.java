/*
 * Shows the chosen images in a RecyclerView grid, with an extra add tile at the end while the
 * count is below selectMax and editing is allowed. getItemCount and getItemViewType together
 * decide that extra slot, and onBindViewHolder wires it to the add-picture callback. Every other
 * position loads the bean's url, or its local path when the url is empty, through Glide and shows
 * a delete icon. Deleting removes the bean from the shared list, notifies the RecyclerView, then
 * hands the removed bean to the delete listener. readOnly hides both the add tile and every delete
 * icon.
 */
package com.lorderen.lib.baseservice.activity.selectimg;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.bean.ImageBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的图片选择的适配器
 */
public class CommonGridImageAdapter extends RecyclerView.Adapter<CommonGridImageAdapter.ViewHolder> {

    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    /**
     * setList swaps this reference without notifying, so the grid only reflects the new list after
     * a notify call.
     */
    private List<ImageBean> list = new ArrayList<>();
    /**
     * Defaults to 9. Once the list holds this many beans, the add tile is no longer counted.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private AddPicClickListener mOnAddPicClickListener;
    private ItemDeleteListener onDeletePickClickListener;
    /**
     * Read on every count, type and bind call, so changing it needs a notify before the grid shows
     * the change.
     */
    private boolean readOnly = false;

    public interface AddPicClickListener {
        void onAddPicClick();
    }

    public interface ItemDeleteListener {
        void onDelete(ImageBean imageBean);
    }

    public CommonGridImageAdapter(Context context, AddPicClickListener mOnAddPicClickListener, ItemDeleteListener onDeletePickClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.onDeletePickClickListener = onDeletePickClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public List<ImageBean> getData() {
        return list;
    }

    public void setList(List<ImageBean> list) {
        this.list = list;
    }

    /**
     * Positions at or past the end are ignored. Nothing is notified and the delete listener is not
     * called.
     */
    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * Applies the same steps as tapping a delete icon, and skips NO_POSITION and positions past
     * the end. The listener runs only after the notifications. Any exception, including one thrown
     * by the listener, is caught and printed.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                ImageBean remove = list.get(position);
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
                onDeletePickClickListener.onDelete(remove);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_image_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (readOnly) {
            return TYPE_PICTURE;
        }
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    /**
     * 图片列表项的ViewHolder
     */

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImg;
        public ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }

    /**
     * Only positions below list.size() are TYPE_PICTURE, so list.get(position) in the else branch
     * stays within range.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 数量未达上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.icon_add_image);
            holder.mImg.setOnClickListener(v -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at tap time, because earlier removals can shift this row
                // away from the position it was bound with.
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                    ImageBean remove = list.get(adapterPosition);
                    list.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    notifyItemRangeChanged(adapterPosition, list.size());
                    onDeletePickClickListener.onDelete(remove);
                }
            });
            ImageBean imageBean = list.get(position);
            String url = imageBean.getUrl();
            String localPath = imageBean.getLocalPath();
            String path;
            // TextUtils.isEmpty treats null as empty, so a missing url falls back to the local
            // path.
            if (!TextUtils.isEmpty(url)) {
                path = url;
            } else {
                path = localPath;
            }
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .centerCrop()
                    .placeholder(R.color._666666)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mImg);
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
        // Runs after both branches, so it overrides the VISIBLE set for pictures.
        if (readOnly) {
            holder.mIvDel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (readOnly) {
            return list.size();
        }
        // For example, with selectMax 9 and 4 images this returns 5 (4 images plus the add tile).
        // With 9 images it returns 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    /**
     * When the list is full, the count equals list.size(), so no position matches and the add tile
     * is never shown.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

}
